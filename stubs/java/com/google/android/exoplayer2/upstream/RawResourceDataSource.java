// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

public final class RawResourceDataSource implements DataSource {
  public RawResourceDataSource(Context context) {
  }

  public static Uri buildRawResourceUri(int rawResourceId) {
    return Uri.parse("rawresource:///" + rawResourceId);
  }
}
