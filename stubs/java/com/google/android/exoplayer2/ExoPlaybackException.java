// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
  public static final int TYPE_SOURCE = 0;
  public static final int TYPE_RENDERER = 1;

  public int type;

  public IOException getSourceException() {
    return (IOException) getCause();
  }

  public Exception getRendererException() {
    return (Exception) getCause();
  }
}
