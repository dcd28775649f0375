/*
 * Dagger factory for NetworkDataStore. get() calls the no-argument constructor and then fills
 * serviceProvider and mNetworkUtils through the static setters of
 * NetworkDataStore_MembersInjector.
 */
package me.pelranor.android.trivia.data.store.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.utils.NetworkUtils;

public final class NetworkDataStore_Factory implements Factory<NetworkDataStore> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<NetworkUtils> mNetworkUtilsProvider;

  /**
   * Holds providers rather than instances, so each get() asks them again.
   */
  public NetworkDataStore_Factory(
      Provider<ServiceProvider> serviceProvider, Provider<NetworkUtils> mNetworkUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.mNetworkUtilsProvider = mNetworkUtilsProvider;
  }

  @Override
  public NetworkDataStore get() {
    // get() itself builds a new instance on every call.
    NetworkDataStore instance = new NetworkDataStore();
    NetworkDataStore_MembersInjector.injectServiceProvider(instance, serviceProvider.get());
    NetworkDataStore_MembersInjector.injectMNetworkUtils(instance, mNetworkUtilsProvider.get());
    return instance;
  }

  public static Factory<NetworkDataStore> create(
      Provider<ServiceProvider> serviceProvider, Provider<NetworkUtils> mNetworkUtilsProvider) {
    return new NetworkDataStore_Factory(serviceProvider, mNetworkUtilsProvider);
  }

  /**
   * Builds an instance with no injection, so both fields stay null until something injects them.
   */
  public static NetworkDataStore newNetworkDataStore() {
    return new NetworkDataStore();
  }
}
