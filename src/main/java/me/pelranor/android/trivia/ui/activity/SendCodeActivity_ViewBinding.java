/*
 * Binds SendCodeActivity's resend link and code input to views found by id, and sets both fields
 * back to null on unbind. The one-argument constructor searches the window's decor view.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.Link;

public class SendCodeActivity_ViewBinding implements Unbinder {
  private SendCodeActivity target;

  @UiThread
  public SendCodeActivity_ViewBinding(SendCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeActivity_ViewBinding(SendCodeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mResendCode = Utils.findRequiredViewAsType(source, R.id.send_again, "field 'mResendCode'", Link.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'mCodeInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCodeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResendCode = null;
    target.mCodeInput = null;
  }
}
