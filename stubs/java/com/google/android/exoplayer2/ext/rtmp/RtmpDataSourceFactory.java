// Stand-in for the ExoPlayer 2.8 RTMP extension (not served in a version with this API).
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RtmpDataSourceFactory implements DataSource.Factory {
  @Override public DataSource createDataSource() {
    return null;
  }
}
