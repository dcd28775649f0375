/*
 * Fills a cashout holder's time, money and status text fields from views found by id in the row,
 * and clears them again on unbind.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class CashoutModel$Holder_ViewBinding implements Unbinder {
  private CashoutModel.Holder target;

  @UiThread
  public CashoutModel$Holder_ViewBinding(CashoutModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashoutModel.Holder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.money = null;
    target.status = null;
  }
}
