/*
 * Chaining interface for building a TabsModel row. The id, layout, bind, unbind and span methods
 * match the loader builder. The other methods set the two tab click listeners and the selected
 * Top.Type, and each returns the builder.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.domain.model.Top;

public interface TabsModelBuilder {
  TabsModelBuilder id(long id);

  TabsModelBuilder id(@NonNull Number... ids);

  TabsModelBuilder id(long id1, long id2);

  TabsModelBuilder id(@NonNull CharSequence key);

  TabsModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  TabsModelBuilder id(@NonNull CharSequence key, long id);

  TabsModelBuilder layout(@LayoutRes int layoutRes);

  TabsModelBuilder onBind(
      OnModelBoundListener<TabsModel_, TabsModel.Holder> listener);

  TabsModelBuilder onUnbind(
      OnModelUnboundListener<TabsModel_, TabsModel.Holder> listener);

  TabsModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  TabsModelBuilder weekTabListener(View.OnClickListener weekTabListener);

  /**
   * Takes an OnModelClickListener typed on TabsModel_ and TabsModel.Holder in place of a plain
   * View.OnClickListener; allTabListener has the same pair of forms.
   */
  TabsModelBuilder weekTabListener(
      OnModelClickListener<TabsModel_, TabsModel.Holder> weekTabListener);

  TabsModelBuilder allTabListener(View.OnClickListener allTabListener);

  TabsModelBuilder allTabListener(
      OnModelClickListener<TabsModel_, TabsModel.Holder> allTabListener);

  /**
   * Chooses which tab bind shows as selected and not clickable; TabsModel starts with WEEKLY.
   */
  TabsModelBuilder type(Top.Type type);
}
