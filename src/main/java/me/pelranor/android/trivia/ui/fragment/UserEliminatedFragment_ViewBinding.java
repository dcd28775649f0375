/*
 * Assigns UserEliminatedFragment's continue_ button in the constructor, throwing if that view is
 * missing or has another type, and clears it in unbind.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class UserEliminatedFragment_ViewBinding implements Unbinder {
  private UserEliminatedFragment target;

  @UiThread
  public UserEliminatedFragment_ViewBinding(UserEliminatedFragment target, View source) {
    this.target = target;

    target.mContinue = Utils.findRequiredViewAsType(source, R.id.continue_, "field 'mContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEliminatedFragment target = this.target;
    // A second unbind throws because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinue = null;
  }
}
