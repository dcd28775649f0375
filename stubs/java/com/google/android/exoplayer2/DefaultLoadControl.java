// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {
  public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
      int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes,
      boolean prioritizeTimeOverSizeThresholds) {
  }
}
