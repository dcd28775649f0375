// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.EventLogger;

public final class ExtractorMediaSource {

  public static final class Factory {
    public Factory(DataSource.Factory dataSourceFactory) {
    }

    /**
     * Ignores the uri; real ExoPlayer builds a source that loads it.
     */
    public ExtractorMediaSource createMediaSource(Uri uri) {
      return new ExtractorMediaSource();
    }

    public ExtractorMediaSource createMediaSource(Uri uri, Handler eventHandler, EventLogger eventListener) {
      return new ExtractorMediaSource();
    }
  }
}
