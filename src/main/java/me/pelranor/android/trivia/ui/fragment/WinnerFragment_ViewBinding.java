/*
 * Assigns WinnerFragment's status view and winners list from the given view and clears them in
 * unbind; a missing id or a view of another type throws in the constructor.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.StatusView;

public class WinnerFragment_ViewBinding implements Unbinder {
  private WinnerFragment target;

  @UiThread
  public WinnerFragment_ViewBinding(WinnerFragment target, View source) {
    this.target = target;

    target.mStatus = Utils.findRequiredViewAsType(source, R.id.winner_status, "field 'mStatus'", StatusView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.winners_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerFragment target = this.target;
    // Once cleared, target is null and any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatus = null;
    target.mRecycler = null;
  }
}
