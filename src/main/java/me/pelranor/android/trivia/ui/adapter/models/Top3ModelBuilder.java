/*
 * Chainable setter interface for Top3Model_. Each method returns the builder, so id, layout,
 * callback and user calls can be chained in any order before the model is added.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.domain.model.TopUser;

public interface Top3ModelBuilder {
  Top3ModelBuilder id(long id);

  Top3ModelBuilder id(long id, long id2);

  Top3ModelBuilder id(@NonNull CharSequence key);

  Top3ModelBuilder id(@NonNull CharSequence key, long id);

  Top3ModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  Top3ModelBuilder id(@NonNull Number... ids);

  Top3ModelBuilder layout(@LayoutRes int layoutRes);

  Top3ModelBuilder onBind(OnModelBoundListener<Top3Model_, Top3Model.Holder> listener);

  Top3ModelBuilder onUnbind(OnModelUnboundListener<Top3Model_, Top3Model.Holder> listener);

  Top3ModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * bind reads top1 without a null check, so every model needs top1 set. top2 and top3 may be left
   * null to hide those ranks.
   */
  Top3ModelBuilder top1(TopUser top1);

  Top3ModelBuilder top2(TopUser top2);

  Top3ModelBuilder top3(TopUser top3);
}
