/*
 * Binds SplashActivity's motto, server radio group and connect button to views found by id, and
 * sets all three fields back to null on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The motto field is typed as a plain View, so only its presence is checked and not its class.
    target.mMotto = Utils.findRequiredView(source, R.id.motto, "field 'mMotto'");
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_server, "field 'mRadioGroup'", RadioGroup.class);
    target.mConnect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'mConnect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMotto = null;
    target.mRadioGroup = null;
    target.mConnect = null;
  }
}
