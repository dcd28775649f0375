// Stand-in for ExoPlayer 2.8 (not served in a version with this API).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
  interface Factory {
    DataSource createDataSource();
  }
}
