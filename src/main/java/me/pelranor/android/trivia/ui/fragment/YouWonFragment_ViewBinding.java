/*
 * Binds the four YouWonFragment views by id from a given root view and clears them again on
 * unbind. Every lookup is required, so the constructor throws if the layout lacks one of these ids
 * or holds a view of the wrong type there.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.Link;

public class YouWonFragment_ViewBinding implements Unbinder {
  private YouWonFragment target;

  @UiThread
  public YouWonFragment_ViewBinding(YouWonFragment target, View source) {
    this.target = target;

    target.mMoney = Utils.findRequiredViewAsType(source, R.id.won_money, "field 'mMoney'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_user, "field 'mAvatar'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", Button.class);
    target.mContinue = Utils.findRequiredViewAsType(source, R.id.continue_, "field 'mContinue'", Link.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouWonFragment target = this.target;
    // The target reference is dropped on the first unbind, so a second unbind throws rather than
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mAvatar = null;
    target.mShare = null;
    target.mContinue = null;
  }
}
