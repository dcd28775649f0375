// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class DefaultTrackSelector {
  public DefaultTrackSelector() {
  }

  public DefaultTrackSelector(DefaultBandwidthMeter bandwidthMeter) {
  }
}
