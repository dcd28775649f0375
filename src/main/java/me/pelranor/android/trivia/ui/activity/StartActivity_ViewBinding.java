/*
 * Assigns StartActivity's four @BindView fields by finding each id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    // The description string names the field in the error that ButterKnife raises when a required
    // view is missing or has the wrong type.
    target.mMotto = Utils.findRequiredViewAsType(source, R.id.motto, "field 'mMotto'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", Button.class);
    target.mNextGamePrize = Utils.findRequiredViewAsType(source, R.id.next_game_prize, "field 'mNextGamePrize'", TextView.class);
    target.mRules = Utils.findRequiredViewAsType(source, R.id.rules, "field 'mRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // target is cleared after the first unbind, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMotto = null;
    target.mLogin = null;
    target.mNextGamePrize = null;
    target.mRules = null;
  }
}
