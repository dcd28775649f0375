/*
 * Connects a GetCodeActivity's mPhoneInputView field to the PhoneInput with id input_phone under a
 * root view, and clears it again on unbind. The one-argument constructor searches the activity
 * window's decor view, so it only finds the view once the activity's layout is in place; a missing
 * or wrongly typed view makes the lookup throw.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.PhoneInput;

public class GetCodeActivity_ViewBinding implements Unbinder {
  private GetCodeActivity target;

  @UiThread
  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCodeActivity_ViewBinding(GetCodeActivity target, View source) {
    this.target = target;

    target.mPhoneInputView = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mPhoneInputView'", PhoneInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneInputView = null;
  }
}
