// Stand-in for ExoPlayer 2.8 (not served in a version with this API): plays nothing; prepare(source) reports READY then ENDED.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.util.EventLogger;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final List<Player.EventListener> mListeners = new ArrayList<>();
  private boolean mPlayWhenReady;

  @Override public void addListener(Player.EventListener listener) {
    mListeners.add(listener);
  }

  public void addMetadataOutput(EventLogger output) {
  }

  public void addAudioDebugListener(EventLogger listener) {
  }

  public void addVideoDebugListener(EventLogger listener) {
  }

  @Override public void setPlayWhenReady(boolean playWhenReady) {
    mPlayWhenReady = playWhenReady;
  }

  public boolean getPlayWhenReady() {
    return mPlayWhenReady;
  }

  @Override public void prepare(ExtractorMediaSource mediaSource) {
    mHandler.post(() -> report(Player.STATE_READY));
    mHandler.post(() -> report(Player.STATE_ENDED));
  }

  // Used for the live stream, which never ends: stays silent so the caller does not re-prepare
  // in a loop on STATE_ENDED.
  public void prepare(ExtractorMediaSource mediaSource, boolean resetPosition, boolean resetState) {
  }

  @Override public void stop() {
    mHandler.removeCallbacksAndMessages(null);
  }

  @Override public void release() {
    mHandler.removeCallbacksAndMessages(null);
  }

  private void report(int state) {
    for (Player.EventListener listener : new ArrayList<>(mListeners)) {
      listener.onPlayerStateChanged(mPlayWhenReady, state);
    }
  }
}
