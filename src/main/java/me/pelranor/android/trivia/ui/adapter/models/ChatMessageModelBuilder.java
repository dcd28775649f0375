/*
 * Declares the chainable calls a ChatMessageModel_ answers to: the id overloads, layout and span
 * size, the url, name and message attributes, and bind and unbind listeners. Each call returns the
 * builder, so a row can be described in one chain before it is added to a controller.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChatMessageModelBuilder {
  ChatMessageModelBuilder id(long id);

  ChatMessageModelBuilder id(long id1, long id2);

  ChatMessageModelBuilder id(@NonNull CharSequence key);

  ChatMessageModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

  ChatMessageModelBuilder id(@NonNull CharSequence key, long id);

  ChatMessageModelBuilder id(@NonNull Number... ids);

  ChatMessageModelBuilder layout(@LayoutRes int layoutRes);

  ChatMessageModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Attribute setters; ChatMessageModel_ stores each value and marks the model as mutated before
   * writing it.
   */
  ChatMessageModelBuilder url(String url);

  ChatMessageModelBuilder name(String name);

  ChatMessageModelBuilder message(String message);

  ChatMessageModelBuilder onBind(
      OnModelBoundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelBoundListener);

  ChatMessageModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelUnboundListener);
}
