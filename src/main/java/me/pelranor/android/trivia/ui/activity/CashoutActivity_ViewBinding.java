/*
 * Looks up each view that CashoutActivity annotates with @BindView and assigns it to the matching
 * field. Every lookup is required, so a missing id or wrong type fails at bind time. unbind nulls
 * those fields, and a second call throws because target has already been cleared.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.Link;

public class CashoutActivity_ViewBinding implements Unbinder {
  private CashoutActivity target;

  @UiThread
  public CashoutActivity_ViewBinding(CashoutActivity target) {
    // Without an explicit root, the activity's window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashoutActivity_ViewBinding(CashoutActivity target, View source) {
    this.target = target;

    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mButtons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtons'", LinearLayout.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    target.mCashout = Utils.findRequiredViewAsType(source, R.id.cash_out, "field 'mCashout'", Button.class);
    target.mCashoutInsufficient = Utils.findRequiredViewAsType(source, R.id.cash_out_insufficient, "field 'mCashoutInsufficient'", TextView.class);
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.cash_out_history, "field 'mHistory'", Link.class);
    target.mInfos = Utils.findRequiredViewAsType(source, R.id.infos, "field 'mInfos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashoutActivity target = this.target;
    // The target is cleared before the fields are nulled, so any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalance = null;
    target.mButtons = null;
    target.mInput = null;
    target.mCashout = null;
    target.mCashoutInsufficient = null;
    target.mHistory = null;
    target.mInfos = null;
  }
}
