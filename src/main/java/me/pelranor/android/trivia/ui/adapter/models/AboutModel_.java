/*
 * Concrete about row model that adds chainable setters, bind and unbind listener hooks, a default
 * layout, and equality rules to AboutModel. Each setter calls onMutation before writing, so the
 * library can catch a change made after the model was added to a controller. The list relies on
 * equals and hashCode to tell whether a row changed between builds.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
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

public class AboutModel_ extends AboutModel implements GeneratedModel<AboutModel.Holder>,
                                                       AboutModelBuilder {
  private OnModelBoundListener<AboutModel_, AboutModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AboutModel_, AboutModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, so the later bind checks have something to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_AboutModel,
      final AboutModel.Holder holder, final int position) {
    // Fails with this message if the model's state differs from what was recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AboutModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that mutates the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AboutModel_ onBind(
      OnModelBoundListener<AboutModel_, AboutModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(AboutModel.Holder object) {
    // The parent unbind runs first, then the unbound listener, if any.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AboutModel_ onUnbind(
      OnModelUnboundListener<AboutModel_, AboutModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AboutModel_ iconRes(@DrawableRes int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @DrawableRes
  public int iconRes() {
    return iconRes;
  }

  @Override
  public AboutModel_ textRes(@StringRes int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @StringRes
  public int textRes() {
    return textRes;
  }

  @Override
  public AboutModel_ onClickListener(
      OnModelClickListener<AboutModel_, AboutModel.Holder> onClickListener) {
    onMutation();
    // The library-style listener is wrapped so it receives the model and holder; passing null
    // clears any click handling.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public AboutModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout, span and show overrides only narrow the return type, so a chain keeps
   * AboutModel_ methods available.
   */
  @Override
  public AboutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AboutModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AboutModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AboutModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AboutModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AboutModel_ id(@NonNull CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public AboutModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AboutModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AboutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AboutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AboutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AboutModel.Holder createNewHolder() {
    return new AboutModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout was set with layout().
    return R.layout.model_about;
  }

  @Override
  public AboutModel_ reset() {
    // Clears every attribute to null or zero before the parent reset, so a reused model starts
    // without stale listeners or resources.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    iconRes = 0;
    textRes = 0;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AboutModel_)) return false;
    if (!super.equals(o)) return false;
    AboutModel_ that = (AboutModel_) o;
    // Bind and unbind listeners are compared only by presence. Swapping one bound listener for
    // another does not count as a change, while a different click listener does.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. Replacing one non-null bound listener with
    // another leaves the hash unchanged.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + iconRes;
    _result = 31 * _result + textRes;
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out of the text.
    return "AboutModel_{"
        + "iconRes=" + iconRes
        + ", textRes=" + textRes
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
