/*
 * Concrete Epoxy model for the loader row. It inflates R.layout.model_loader into a
 * LoaderModel.Holder and carries no data besides two optional listeners. Setters call onMutation,
 * store a value and return this for chaining. After addTo records the model, handlePreBind and
 * handlePostBind check that its hash did not move around the bind, and handlePostBind runs the
 * bound listener first. unbind runs the base unbind and then the unbound listener.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.R;

/**
 * Generated file. Do not modify! 
 */
public class LoaderModel_ extends LoaderModel
    implements GeneratedModel<LoaderModel.Holder>, LoaderModelBuilder {
  /**
   * Run after each bind when set; equality and hash see it only as set or unset.
   */
  private OnModelBoundListener<LoaderModel_, LoaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoaderModel_, LoaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the checks done at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, LoaderModel.Holder object,
      final int position) {
    // Fails if the model's hash moved since addTo, such as after a late onBind call.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoaderModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeated after the listener so that a listener which changes this model during the callback
    // is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoaderModel_ onBind(
      OnModelBoundListener<LoaderModel_, LoaderModel.Holder> listener) {
    // Called before the write so a change to an added model can be rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoaderModel.Holder object) {
    // Base unbind first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoaderModel_ onUnbind(
      OnModelUnboundListener<LoaderModel_, LoaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This and the following overloads forward to EpoxyModel and return LoaderModel_ so chained
   * calls keep the concrete type.
   */
  @Override
  public LoaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoaderModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoaderModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoaderModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoaderModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LoaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoaderModel.Holder createNewHolder() {
    return new LoaderModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout() was never called; it matches the one named on LoaderModel.
    return R.layout.model_loader;
  }

  @Override
  public LoaderModel_ reset() {
    // Drops both listeners before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoaderModel_)) return false;
    // With no fields of their own, two loader models differ only in base state or in which
    // listeners are set.
    if (!super.equals(o)) return false;

    LoaderModel_ that = (LoaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() 5 and only the bound listener set, the result is
    // (5*31+1)*31+0 = 4836.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Empty braces because there are no attributes, followed by the base text.
    return "LoaderModel_{"
        + "}"
        + super.toString();
  }
}
