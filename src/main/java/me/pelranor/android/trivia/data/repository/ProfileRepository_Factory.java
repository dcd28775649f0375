/*
 * Builds ProfileRepository instances for Dagger: get creates an empty repository through its
 * no-argument constructor, then sets its three store fields through the static methods of
 * ProfileRepository_MembersInjector, taking one value from each provider. Each call to get makes a
 * new object, and this class keeps no instance of its own.
 */
package me.pelranor.android.trivia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public ProfileRepository_Factory(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  @Override
  public ProfileRepository get() {
    // The constructor runs before any field is set, so the stores stay null until the three inject
    // calls below finish.
    ProfileRepository instance = new ProfileRepository();
    ProfileRepository_MembersInjector.injectMNetworkStore(
        instance, mNetworkStoreProvider.get());
    ProfileRepository_MembersInjector.injectMMemoryDataStore(
        instance, mMemoryDataStoreProvider.get());
    ProfileRepository_MembersInjector.injectMSPStore(instance, mSPStoreProvider.get());
    return instance;
  }

  public static Factory<ProfileRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new ProfileRepository_Factory(
        mNetworkStoreProvider, mMemoryDataStoreProvider, mSPStoreProvider);
  }

  /** Proxies {@link ProfileRepository#ProfileRepository()}. */
  public static ProfileRepository newProfileRepository() {
    // The object returned here has no stores set; they must be injected before any repository
    // method is used.
    return new ProfileRepository();
  }
}
