/*
 * Declares the chainable setters for a cashout row model, each returning the builder: id keys,
 * layout, bind and unbind callbacks, span size, and the cashout request to display.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.domain.model.CashoutRequest;

public interface CashoutModelBuilder {
  /**
   * The id overloads accept numbers, a string, or a string combined with extra keys or a number,
   * so a row can be keyed by whatever identifies it.
   */
  CashoutModelBuilder id(long id);

  CashoutModelBuilder id(long id, long id2);

  CashoutModelBuilder id(@NonNull CharSequence key);

  CashoutModelBuilder id(@NonNull CharSequence key, long id2);

  CashoutModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  CashoutModelBuilder id(@NonNull Number... ids);

  CashoutModelBuilder layout(@LayoutRes int p0);

  CashoutModelBuilder onBind(OnModelBoundListener<CashoutModel_, CashoutModel.Holder> p0);

  CashoutModelBuilder onUnbind(
      OnModelUnboundListener<CashoutModel_, CashoutModel.Holder> p0);

  CashoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The request given here is what bind reads for time, amount and status, so it must be set
   * before the row is bound.
   */
  CashoutModelBuilder cashoutRequest(CashoutRequest cashoutRequest);
}
