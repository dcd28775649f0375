// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
  public static final int EXTENSION_RENDERER_MODE_OFF = 0;

  public DefaultRenderersFactory(Context context, Object drmSessionManager, int extensionRendererMode,
      long allowedVideoJoiningTimeMs) {
  }
}
