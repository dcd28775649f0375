/*
 * Tabs row model for Epoxy. It adds chainable setters to TabsModel for the week-tab and all-tab
 * click listeners, the Top.Type selection, ids and layout, plus optional bound and unbound
 * callbacks. Each setter calls onMutation before it writes. addTo turns on debug validation, so
 * handlePreBind and handlePostBind can check that the state did not change after adding or during
 * bind. equals and hashCode cover the listeners and type, and Epoxy relies on them for diffing.
 * reset clears every attribute so the instance can be reused.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Top;

public class TabsModel_ extends TabsModel
    implements GeneratedModel<TabsModel.Holder>, TabsModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind. Only whether it is set counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<TabsModel_, TabsModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TabsModel_, TabsModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then records its
    // state, so later validateStateHasNotChangedSinceAdded calls have something to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TabsModel.Holder holder,
      final int position) {
    // Runs before the holder is bound. Any attribute changed after addTo shows up here as a
    // different state and is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final TabsModel.Holder object, final int position) {
    // The bound listener runs after bind, so it sees a fully bound holder. The check that follows
    // catches an attribute changed by bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TabsModel_ onBind(
      OnModelBoundListener<TabsModel_, TabsModel.Holder> listener) {
    // onMutation runs before the field write so Epoxy can flag a change to a model that is already
    // in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TabsModel.Holder object) {
    // The base unbind runs first and then the unbound listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TabsModel_ onUnbind(
      OnModelUnboundListener<TabsModel_, TabsModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when clicks occur on this model's view.
   *
   * @param listener This will receive all the callbacks for the view this model represents.
   */
  @Override
  public TabsModel_ weekTabListener(
      @Nullable OnModelClickListener<TabsModel_, TabsModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped in a
    // View.OnClickListener and stored in the same field the plain overload uses.
    if (listener == null) {
      weekTabListener = null;
    } else {
      weekTabListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TabsModel_ weekTabListener(View.OnClickListener weekTabListener) {
    onMutation();
    // Replaces whatever the model-aware overload stored, because both overloads share
    // weekTabListener.
    this.weekTabListener = weekTabListener;
    return this;
  }

  public View.OnClickListener weekTabListener() {
    return this.weekTabListener;
  }

  /**
   * Register a listener that will be called when clicks occur on this model's view.
   *
   * @param listener This will receive all the callbacks for the view this model represents.
   */
  @Override
  public TabsModel_ allTabListener(
      @Nullable OnModelClickListener<TabsModel_, TabsModel.Holder> listener) {
    onMutation();
    // Same null-or-wrap rule as weekTabListener, applied to the all-tab field.
    if (listener == null) {
      allTabListener = null;
    } else {
      allTabListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TabsModel_ allTabListener(View.OnClickListener allTabListener) {
    onMutation();
    this.allTabListener = allTabListener;
    return this;
  }

  public View.OnClickListener allTabListener() {
    return this.allTabListener;
  }

  @Override
  public TabsModel_ type(Top.Type type) {
    // type is part of equals and hashCode, so changing it makes Epoxy see a different model and
    // rebind it.
    onMutation();
    this.type = type;
    return this;
  }

  public Top.Type type() {
    return this.type;
  }

  @Override
  public TabsModel_ id(long id) {
    // The base model keeps the id. These overrides only narrow the return type so chained calls
    // stay on TabsModel_.
    super.id(id);
    return this;
  }

  @Override
  public TabsModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabsModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabsModel_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TabsModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TabsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TabsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TabsModel.Holder createNewHolder() {
    // Returns a new empty holder. Views are bound into it later.
    return new TabsModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_tabs;
  }

  @Override
  public TabsModel_ reset() {
    // Every attribute is nulled before super.reset, which returns the instance to the state of a
    // new model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    weekTabListener = null;
    allTabListener = null;
    type = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TabsModel_)) return false;
    if (!super.equals(o)) return false;
    TabsModel_ that = (TabsModel_) o;
    // Bound and unbound listeners are compared only by whether they are set, so two models holding
    // different listener objects still count as equal. Click listeners and type are compared with
    // their own equals.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (weekTabListener != null ? !weekTabListener.equals(that.weekTabListener) : that.weekTabListener != null) {
      return false;
    }
    if (allTabListener != null ? !allTabListener.equals(that.allTabListener) : that.allTabListener != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual 31 multiplier. With every attribute null, the result
    // is super.hashCode() times 31 to the fifth power, wrapping on int overflow. Setting only the
    // bound listener adds 31 to the fourth power.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (weekTabListener != null ? weekTabListener.hashCode() : 0);
    result = 31 * result + (allTabListener != null ? allTabListener.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the two click listeners and type, then the base model's own text. The bound and
    // unbound callbacks are left out.
    return "TabsModel_{"
        + "weekTabListener=" + weekTabListener
        + ", allTabListener=" + allTabListener
        + ", type=" + type
        + "}"
        + super.toString();
  }
}
