// Stand-in for Firebase Instance ID's service (not served in a version with this API).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
  // The token-change event the manifest's INSTANCE_ID_EVENT filter delivers.
  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && "com.google.firebase.INSTANCE_ID_EVENT".equals(intent.getAction())) {
      onTokenRefresh();
    }
    return START_NOT_STICKY;
  }

  public void onTokenRefresh() {
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }
}
