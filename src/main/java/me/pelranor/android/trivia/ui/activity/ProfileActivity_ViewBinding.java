/*
 * Binds the five ProfileActivity view fields to views from its layout and clears them again on
 * unbind. ButterKnife.bind(activity) constructs it with the activity.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.mAddPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'mAddPhoto'", ImageView.class);
    target.mUsernameInput = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameInput'", EditText.class);
    target.mUsernameError = Utils.findRequiredViewAsType(source, R.id.error_username, "field 'mUsernameError'", TextView.class);
    target.mPromocode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'mPromocode'", EditText.class);
    target.mPromoCodeError = Utils.findRequiredViewAsType(source, R.id.error_promo_code, "field 'mPromoCodeError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPhoto = null;
    target.mUsernameInput = null;
    target.mUsernameError = null;
    target.mPromocode = null;
    target.mPromoCodeError = null;
  }
}
