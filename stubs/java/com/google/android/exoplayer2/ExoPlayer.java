// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public interface ExoPlayer extends Player {
  void addListener(Player.EventListener listener);

  void prepare(ExtractorMediaSource mediaSource);

  void setPlayWhenReady(boolean playWhenReady);

  void stop();

  void release();
}
