/*
 * Dagger members injector that fills the package-visible mApp field of NetworkUtils from a
 * Provider of App. Its static injectMApp is what NetworkUtils_Factory calls after building an
 * instance, and injectMembers does the same for instances created elsewhere.
 */
package me.pelranor.android.trivia.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.App;

public final class NetworkUtils_MembersInjector implements MembersInjector<NetworkUtils> {
  private final Provider<App> mAppProvider;

  public NetworkUtils_MembersInjector(Provider<App> mAppProvider) {
    this.mAppProvider = mAppProvider;
  }

  public static MembersInjector<NetworkUtils> create(Provider<App> mAppProvider) {
    return new NetworkUtils_MembersInjector(mAppProvider);
  }

  @Override
  public void injectMembers(NetworkUtils instance) {
    injectMApp(instance, mAppProvider.get());
  }

  public static void injectMApp(NetworkUtils instance, App mApp) {
    instance.mApp = mApp;
  }
}
