/*
 * Looks up StreamActivity's views by id and stores them in its fields, then clears those fields on
 * unbind. The counter list groups three views, and two of them are the same objects already held
 * in mOnline and mStreamLogo.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class StreamActivity_ViewBinding implements Unbinder {
  private StreamActivity target;

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target, View source) {
    this.target = target;

    target.mOverlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'mOverlay'", ViewGroup.class);
    target.mShadow = Utils.findRequiredView(source, R.id.shadow, "field 'mShadow'");
    target.mStreamLogo = Utils.findRequiredView(source, R.id.stream_logo, "field 'mStreamLogo'");
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", TextView.class);
    // Every view in the list is required, so a layout lacking the online icon fails here even
    // though no single field holds that view.
    target.mCounter = Utils.listOf(
        Utils.findRequiredView(source, R.id.icon_online, "field 'mCounter'"), 
        Utils.findRequiredView(source, R.id.online, "field 'mCounter'"), 
        Utils.findRequiredView(source, R.id.stream_logo, "field 'mCounter'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamActivity target = this.target;
    // A second unbind fails fast instead of silently succeeding. The target reference is dropped
    // before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverlay = null;
    target.mShadow = null;
    target.mStreamLogo = null;
    target.mOnline = null;
    target.mCounter = null;
  }
}
