/*
 * Sets the network, memory and shared-preferences store fields of a ProfileRepository that already
 * exists. injectMembers pulls one value from each held provider per call and passes it to the
 * static setter for that field, while ProfileRepository_Factory calls those static setters
 * directly after it constructs a repository.
 */
package me.pelranor.android.trivia.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class ProfileRepository_MembersInjector
    implements MembersInjector<ProfileRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public ProfileRepository_MembersInjector(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  public static MembersInjector<ProfileRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new ProfileRepository_MembersInjector(
        mNetworkStoreProvider, mMemoryDataStoreProvider, mSPStoreProvider);
  }

  /**
   * Calling this again on the same repository replaces all three fields with values freshly taken
   * from the providers.
   */
  @Override
  public void injectMembers(ProfileRepository instance) {
    injectMNetworkStore(instance, mNetworkStoreProvider.get());
    injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    injectMSPStore(instance, mSPStoreProvider.get());
  }

  public static void injectMNetworkStore(
      ProfileRepository instance, NetworkDataStore mNetworkStore) {
    // Direct field writes like this one need ProfileRepository's fields to stay visible within the
    // package; making them private would break this class.
    instance.mNetworkStore = mNetworkStore;
  }

  public static void injectMMemoryDataStore(
      ProfileRepository instance, MemoryDataStore mMemoryDataStore) {
    instance.mMemoryDataStore = mMemoryDataStore;
  }

  public static void injectMSPStore(
      ProfileRepository instance, SharedPreferencesDataStore mSPStore) {
    instance.mSPStore = mSPStore;
  }
}
