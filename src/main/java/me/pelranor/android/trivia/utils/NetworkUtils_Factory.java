/*
 * Dagger factory for NetworkUtils. Each get() call builds a new instance with the no-arg
 * constructor, then sets its mApp field through NetworkUtils_MembersInjector, using the App from
 * the provider.
 */
package me.pelranor.android.trivia.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.App;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<App> mAppProvider;

  public NetworkUtils_Factory(Provider<App> mAppProvider) {
    this.mAppProvider = mAppProvider;
  }

  @Override
  public NetworkUtils get() {
    NetworkUtils instance = newNetworkUtils();
    // The field is set after construction because mApp is field-injected, not passed to the
    // constructor.
    NetworkUtils_MembersInjector.injectMApp(instance, mAppProvider.get());
    return instance;
  }

  public static Factory<NetworkUtils> create(Provider<App> mAppProvider) {
    return new NetworkUtils_Factory(mAppProvider);
  }

  public static NetworkUtils newNetworkUtils() {
    return new NetworkUtils();
  }
}
