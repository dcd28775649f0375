// Stand-in for Firebase Analytics (not served in a version with this API): logs nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
  private static final FirebaseAnalytics sInstance = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return sInstance;
  }

  public void logEvent(String name, Bundle params) {
  }
}
