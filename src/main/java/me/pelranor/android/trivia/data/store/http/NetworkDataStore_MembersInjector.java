/*
 * Dagger members injector that writes ServiceProvider and NetworkUtils into an existing
 * NetworkDataStore. The static setters are also used by NetworkDataStore_Factory.
 */
package me.pelranor.android.trivia.data.store.http;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.utils.NetworkUtils;

public final class NetworkDataStore_MembersInjector implements MembersInjector<NetworkDataStore> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<NetworkUtils> mNetworkUtilsProvider;

  public NetworkDataStore_MembersInjector(
      Provider<ServiceProvider> serviceProvider, Provider<NetworkUtils> mNetworkUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.mNetworkUtilsProvider = mNetworkUtilsProvider;
  }

  public static MembersInjector<NetworkDataStore> create(
      Provider<ServiceProvider> serviceProvider, Provider<NetworkUtils> mNetworkUtilsProvider) {
    return new NetworkDataStore_MembersInjector(serviceProvider, mNetworkUtilsProvider);
  }

  /**
   * Fetches one value from each provider and assigns it; it is meant for instances created outside
   * the factory.
   */
  @Override
  public void injectMembers(NetworkDataStore instance) {
    injectServiceProvider(instance, serviceProvider.get());
    injectMNetworkUtils(instance, mNetworkUtilsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class lives in the same
   * package as NetworkDataStore.
   */
  public static void injectServiceProvider(
      NetworkDataStore instance, ServiceProvider serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }

  /**
   * Same direct assignment for the connectivity helper read by checkNetwork.
   */
  public static void injectMNetworkUtils(
      NetworkDataStore instance, NetworkUtils mNetworkUtils) {
    instance.mNetworkUtils = mNetworkUtils;
  }
}
