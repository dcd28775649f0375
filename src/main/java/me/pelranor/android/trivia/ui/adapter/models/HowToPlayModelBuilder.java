/*
 * Lists the chainable calls for building a how-to-play row: the id overloads, layout and span
 * size, the icon, caption and description resource ids, and bind and unbind listeners typed with
 * HowToPlayModel_ and HowToPlayModel.Holder. Each call returns the builder, so a row can be
 * described in one chain.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HowToPlayModelBuilder {
  HowToPlayModelBuilder id(long id);

  HowToPlayModelBuilder id(long id1, long id2);

  HowToPlayModelBuilder id(@NonNull CharSequence key);

  HowToPlayModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

  HowToPlayModelBuilder id(@NonNull CharSequence key, long id);

  HowToPlayModelBuilder id(@NonNull Number... ids);

  HowToPlayModelBuilder layout(@LayoutRes int layoutRes);

  HowToPlayModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The resource annotations let lint reject an id of the wrong kind, such as a string id passed
   * as the icon.
   */
  HowToPlayModelBuilder iconRes(@DrawableRes int iconRes);

  HowToPlayModelBuilder captionRes(@StringRes int captionRes);

  HowToPlayModelBuilder descRes(@StringRes int descRes);

  HowToPlayModelBuilder onBind(
      OnModelBoundListener<HowToPlayModel_, HowToPlayModel.Holder> onModelBoundListener);

  HowToPlayModelBuilder onUnbind(
      OnModelUnboundListener<HowToPlayModel_, HowToPlayModel.Holder> onModelUnboundListener);
}
