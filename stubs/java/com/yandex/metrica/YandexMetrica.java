// Stand-in for Yandex AppMetrica (not served in a version with this API): does nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
  public static void activate(Context context, String apiKey) {
  }

  public static void enableActivityAutoTracking(Application application) {
  }
}
