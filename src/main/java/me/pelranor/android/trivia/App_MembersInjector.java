package me.pelranor.android.trivia;

import android.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public App_MembersInjector(
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<App> create(
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new App_MembersInjector(
        mLocationManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectMLocationManager(instance, mLocationManagerProvider.get());
    // App.onCreate registers this handler with RxJava right after injection, so it must be set by
    // the time injectMembers returns.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMLocationManager(App instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMErrorHandler(App instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
