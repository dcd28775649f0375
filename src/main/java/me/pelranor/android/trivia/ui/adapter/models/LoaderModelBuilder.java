/*
 * Chaining interface for the loader row. It offers only the id overloads, layout, bind and unbind
 * listeners and span size, because LoaderModel has no attributes. Each method returns the builder,
 * so calls can be strung together.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface LoaderModelBuilder {
  LoaderModelBuilder id(long id);

  LoaderModelBuilder id(@NonNull Number... ids);

  LoaderModelBuilder id(long id1, long id2);

  LoaderModelBuilder id(@NonNull CharSequence key);

  LoaderModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  LoaderModelBuilder id(@NonNull CharSequence key, long id);

  LoaderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * LoaderModel_ implements this interface, so the listener receives that concrete model.
   */
  LoaderModelBuilder onBind(
      OnModelBoundListener<LoaderModel_, LoaderModel.Holder> listener);

  LoaderModelBuilder onUnbind(
      OnModelUnboundListener<LoaderModel_, LoaderModel.Holder> listener);

  LoaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
