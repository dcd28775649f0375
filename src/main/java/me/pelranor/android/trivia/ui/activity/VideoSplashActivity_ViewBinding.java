/*
 * Binds VideoSplashActivity's toolbar and player view fields to their views by id, and clears
 * those fields again on unbind.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class VideoSplashActivity_ViewBinding implements Unbinder {
  private VideoSplashActivity target;

  @UiThread
  public VideoSplashActivity_ViewBinding(VideoSplashActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSplashActivity_ViewBinding(VideoSplashActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when no view with this id exists.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolbar.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSplashActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPlayerView = null;
  }
}
