/*
 * Declares the chainable setters for an about row model, each returning the builder. It covers id
 * keys, layout, bind and unbind callbacks, click handling, span size, and the icon and text
 * resources the row shows.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface AboutModelBuilder {
  /**
   * The id overloads let a row be keyed by numbers, a string, or a string combined with more keys
   * or a number.
   */
  AboutModelBuilder id(long id);

  AboutModelBuilder id(long id, long id2);

  AboutModelBuilder id(@NonNull CharSequence key);

  AboutModelBuilder id(@NonNull CharSequence key, long id2);

  AboutModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  AboutModelBuilder id(@NonNull Number... ids);

  AboutModelBuilder layout(@LayoutRes int p0);

  AboutModelBuilder onBind(OnModelBoundListener<AboutModel_, AboutModel.Holder> p0);

  AboutModelBuilder onClickListener(View.OnClickListener p0);

  AboutModelBuilder onClickListener(
      OnModelClickListener<AboutModel_, AboutModel.Holder> p0);

  AboutModelBuilder onUnbind(OnModelUnboundListener<AboutModel_, AboutModel.Holder> p0);

  AboutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * iconRes and textRes take Android resource ids, not values: a drawable for the icon and a
   * string for the text.
   */
  AboutModelBuilder iconRes(@DrawableRes int p0);

  AboutModelBuilder textRes(@StringRes int p0);
}
