/*
 * Wires the views of a WaitingActivity's layout into its fields and clears them again. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. The one-argument constructor uses the activity window's decor view as that source.
 * unbind() may be called once after construction: it clears the stored target first and then nulls
 * each bound field, so a second call throws.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.Link;

public class WaitingActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(), then null; unbind() uses that null to detect a repeated
   * call.
   */
  private WaitingActivity target;

  @UiThread
  public WaitingActivity_ViewBinding(WaitingActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found, provided the content view is already set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingActivity_ViewBinding(WaitingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class, so a layout change that drops or retypes one of these views
    // fails here at binding time.
    target.mPrize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'mPrize'", TextView.class);
    target.mNextGameTime = Utils.findRequiredViewAsType(source, R.id.next_game_time, "field 'mNextGameTime'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mPush = Utils.findRequiredViewAsType(source, R.id.push_btn, "field 'mPush'", ImageView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayerName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", TextView.class);
    target.mLife = Utils.findRequiredViewAsType(source, R.id.life, "field 'mLife'", TextView.class);
    target.mIconLife = Utils.findRequiredViewAsType(source, R.id.icon_life, "field 'mIconLife'", ImageView.class);
    target.mHints = Utils.findRequiredViewAsType(source, R.id.hints, "field 'mHints'", TextView.class);
    target.mWatchedGames = Utils.findRequiredViewAsType(source, R.id.watched_games, "field 'mWatchedGames'", ViewGroup.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", Button.class);
    target.mHelp = Utils.findRequiredViewAsType(source, R.id.help, "field 'mHelp'", ImageButton.class);
    // These three fields take the app's own Link view, so the layout must declare link_hints,
    // link_life and link_rating with that class.
    target.mHintsLink = Utils.findRequiredViewAsType(source, R.id.link_hints, "field 'mHintsLink'", Link.class);
    target.mLifeLink = Utils.findRequiredViewAsType(source, R.id.link_life, "field 'mLifeLink'", Link.class);
    target.mTopLink = Utils.findRequiredViewAsType(source, R.id.link_rating, "field 'mTopLink'", Link.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingActivity target = this.target;
    // Clearing the reference before nulling fields makes a second unbind() throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields hold null, so any activity code that touches them
    // after unbind() sees null views.
    target.mPrize = null;
    target.mNextGameTime = null;
    target.mAvatar = null;
    target.mPush = null;
    target.mPlayerName = null;
    target.mMoney = null;
    target.mRating = null;
    target.mLife = null;
    target.mIconLife = null;
    target.mHints = null;
    target.mWatchedGames = null;
    target.mInvite = null;
    target.mHelp = null;
    target.mHintsLink = null;
    target.mLifeLink = null;
    target.mTopLink = null;
    target.mSettings = null;
  }
}
