/*
 * Builds the app-wide dependency graph and starts global libraries when the process starts.
 * getApplicationComponent creates the ApplicationComponent on its first call and publishes it to
 * AppComponentContainer, so static callers and this object share one graph. getActivityComponent
 * derives a child component for each activity from that graph. attachBaseContext runs before
 * onCreate and installs MultiDex. onCreate then injects this object's fields, and only after that
 * registers the injected ErrorHandler with RxJava, because the handler would still be null before
 * injection.
 */
package me.pelranor.android.trivia;

import android.content.Context;
import android.location.LocationManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.yandex.metrica.YandexMetrica;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import me.pelranor.android.trivia.data.repository.AppComponentContainer;
import me.pelranor.android.trivia.di.components.ActivityComponent;
import me.pelranor.android.trivia.di.components.ApplicationComponent;
import me.pelranor.android.trivia.di.components.DaggerApplicationComponent;
import me.pelranor.android.trivia.di.modules.ActivityModule;
import me.pelranor.android.trivia.di.modules.ApplicationModule;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.ui.activity.BaseActivity;

import net.danlew.android.joda.JodaTimeAndroid;

public class App extends MultiDexApplication {

  /**
   * Null until the first getApplicationComponent call; after that the same graph is returned for
   * the life of the process.
   */
  private ApplicationComponent mApplicationComponent;

  @Inject LocationManager mLocationManager;
  @Inject ErrorHandler mErrorHandler;

  public ApplicationComponent getApplicationComponent() {
    if (mApplicationComponent == null) {
      mApplicationComponent = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(App.this))
        .build();
      // Until this line has run once, AppComponentContainer.get returns null, so static lookups
      // depend on something having called getApplicationComponent first.
      AppComponentContainer.init(mApplicationComponent);
    }
    return mApplicationComponent;
  }

  public ActivityComponent getActivityComponent(BaseActivity baseActivity) {
    // Each call makes a new ActivityComponent bound to the given activity, while the parent graph
    // stays shared.
    return getApplicationComponent().plusActivityComponent(new ActivityModule(baseActivity));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must come before the next line: the bound reference mErrorHandler::handle reads the field
    // right away and throws NullPointerException if injection has not filled it.
    getApplicationComponent().inject(this);
    RxJavaPlugins.setErrorHandler(mErrorHandler::handle);
    JodaTimeAndroid.init(this);
    YandexMetrica.activate(getApplicationContext(), AppConfig.APPMETRICA_API_KEY);
    YandexMetrica.enableActivityAutoTracking(this);
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }
}
