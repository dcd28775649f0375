// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
  public static class DecoderInitializationException extends Exception {
    public String mimeType;
    public String decoderName;
  }
}
