// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
  public static class DecoderQueryException extends Exception {
  }
}
