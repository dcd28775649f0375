// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
  public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
    return new SimpleExoPlayer();
  }

  public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory,
      DefaultTrackSelector trackSelector, LoadControl loadControl) {
    return new SimpleExoPlayer();
  }
}
