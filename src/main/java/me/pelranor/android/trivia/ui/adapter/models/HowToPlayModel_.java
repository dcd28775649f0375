/*
 * Concrete Epoxy model for a how-to-play row that holds an icon drawable id, a caption string id
 * and a description string id, inflates R.layout.model_how_to_play and builds a
 * HowToPlayModel.Holder. Every setter calls onMutation before writing a field and returns this, so
 * calls chain as a builder. The controller adds the model through addTo, and then each bind runs
 * handlePreBind, the model's bind and handlePostBind, which fires the optional bound listener.
 * unbind fires the optional unbound listener. equals and hashCode cover the three ids and whether
 * each listener is set, and the bind-time checks compare that hash.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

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
public class HowToPlayModel_ extends HowToPlayModel
    implements GeneratedModel<HowToPlayModel.Holder>, HowToPlayModelBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode only look at whether it is null.
   */
  private OnModelBoundListener<HowToPlayModel_, HowToPlayModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HowToPlayModel_, HowToPlayModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model with the controller so the checks in handlePreBind and handlePostBind have
    // a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      HowToPlayModel.Holder object, final int position) {
    // Fails the bind if the hash changed after addTo, for example because iconRes was set on a
    // model already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HowToPlayModel.Holder object, int position) {
    // The bound listener runs only once the view is bound, and the check after it catches a
    // listener that changed this model during the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HowToPlayModel_ onBind(
      OnModelBoundListener<HowToPlayModel_, HowToPlayModel.Holder> listener) {
    // onMutation runs before the write so the library can reject a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HowToPlayModel.Holder object) {
    // The base unbind runs first, so the listener is called after it has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HowToPlayModel_ onUnbind(
      OnModelUnboundListener<HowToPlayModel_, HowToPlayModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HowToPlayModel_ iconRes(@DrawableRes int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  /**
   * Returns the stored id: 0 until it is set, and 0 again after reset.
   */
  @DrawableRes
  public int iconRes() {
    return this.iconRes;
  }

  @Override
  public HowToPlayModel_ captionRes(@StringRes int captionRes) {
    onMutation();
    this.captionRes = captionRes;
    return this;
  }

  @StringRes
  public int captionRes() {
    return this.captionRes;
  }

  @Override
  public HowToPlayModel_ descRes(@StringRes int descRes) {
    onMutation();
    this.descRes = descRes;
    return this;
  }

  @StringRes
  public int descRes() {
    return this.descRes;
  }

  /**
   * The id, layout, span and visibility overloads only forward to EpoxyModel and narrow the return
   * type to HowToPlayModel_, so chained calls keep the concrete type.
   */
  @Override
  public HowToPlayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HowToPlayModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HowToPlayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HowToPlayModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HowToPlayModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HowToPlayModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HowToPlayModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HowToPlayModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HowToPlayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HowToPlayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HowToPlayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HowToPlayModel.Holder createNewHolder() {
    return new HowToPlayModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.model_how_to_play;
  }

  @Override
  public HowToPlayModel_ reset() {
    // Clears both listeners and all three ids back to 0 before the base reset, so the model
    // matches a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.iconRes = 0;
    this.captionRes = 0;
    this.descRes = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HowToPlayModel_)) return false;
    // Listeners count only as set or unset, so swapping one non-null listener for another still
    // leaves two models equal.
    if (!super.equals(o)) return false;

    HowToPlayModel_ that = (HowToPlayModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if (captionRes != that.captionRes) {
      return false;
    }
    if (descRes != that.descRes) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() 0, no listeners, iconRes 1, captionRes 2 and descRes 3, the
    // steps give 0, 0, 1, 33, then 33*31+3 = 1026; int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + iconRes;
    result = 31 * result + captionRes;
    result = 31 * result + descRes;
    return result;
  }

  @Override
  public String toString() {
    // Prints the three ids but not the listeners, then appends the base text.
    return "HowToPlayModel_{"
        + "iconRes=" + iconRes
        + ", captionRes=" + captionRes
        + ", descRes=" + descRes
        + "}"
        + super.toString();
  }
}
