/*
 * Binds the five @BindView fields of EditProfileActivity. Each is looked up by view id under a
 * root view and assigned directly to the field. unbind sets them all back to null and works only
 * once per binding.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes the lookup throw; the quoted name
    // ends up in that message.
    target.mAddPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'mAddPhoto'", ImageView.class);
    target.mUsernameInput = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameInput'", EditText.class);
    target.mUsernameError = Utils.findRequiredViewAsType(source, R.id.error_username, "field 'mUsernameError'", TextView.class);
    target.mPromocode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'mPromocode'", EditText.class);
    target.mPromoCodeError = Utils.findRequiredViewAsType(source, R.id.error_promo_code, "field 'mPromoCodeError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPhoto = null;
    target.mUsernameInput = null;
    target.mUsernameError = null;
    target.mPromocode = null;
    target.mPromoCodeError = null;
  }
}
