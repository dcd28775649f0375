/*
 * Binds the history list and the progress view by id, with each lookup required. unbind nulls both
 * fields and throws on a second call.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;

public class CashoutHistoryActivity_ViewBinding implements Unbinder {
  private CashoutHistoryActivity target;

  @UiThread
  public CashoutHistoryActivity_ViewBinding(CashoutHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashoutHistoryActivity_ViewBinding(CashoutHistoryActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.cash_out_history_recycler, "field 'mRecycler'", EpoxyRecyclerView.class);
    // The progress view is bound as a plain View with no type check, since only its visibility is
    // changed.
    target.mProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashoutHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mProgress = null;
  }
}
