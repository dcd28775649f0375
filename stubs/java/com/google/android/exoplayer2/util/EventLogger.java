// Stand-in for ExoPlayer 2.8 (not served in a version with this API): logs nothing.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class EventLogger extends Player.DefaultEventListener {
  public EventLogger(DefaultTrackSelector trackSelector) {
  }
}
