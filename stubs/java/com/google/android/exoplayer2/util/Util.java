// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
  public static final int SDK_INT = Build.VERSION.SDK_INT;
}
