/*
 * Creates TopRepository objects for Dagger with four dependencies. get builds the repository with
 * its empty constructor, then asks each of the four providers for a value and hands it to the
 * matching static setter of TopRepository_MembersInjector, so every field is in place before the
 * object is returned. Each call to get yields a new repository, and this factory holds only the
 * providers.
 */
package me.pelranor.android.trivia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class TopRepository_Factory implements Factory<TopRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  private final Provider<AuthRepository> mAuthRepoProvider;

  public TopRepository_Factory(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider,
      Provider<AuthRepository> mAuthRepoProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
    this.mAuthRepoProvider = mAuthRepoProvider;
  }

  @Override
  public TopRepository get() {
    TopRepository instance = new TopRepository();
    TopRepository_MembersInjector.injectMNetworkStore(
        instance, mNetworkStoreProvider.get());
    TopRepository_MembersInjector.injectMMemoryDataStore(
        instance, mMemoryDataStoreProvider.get());
    TopRepository_MembersInjector.injectMSPStore(instance, mSPStoreProvider.get());
    // The AuthRepository provider is asked for a value on every get, just like the three stores,
    // so building a TopRepository also obtains an AuthRepository.
    TopRepository_MembersInjector.injectMAuthRepo(instance, mAuthRepoProvider.get());
    return instance;
  }

  public static Factory<TopRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider,
      Provider<AuthRepository> mAuthRepoProvider) {
    return new TopRepository_Factory(
        mNetworkStoreProvider,
        mMemoryDataStoreProvider,
        mSPStoreProvider,
        mAuthRepoProvider);
  }

  /** Proxies {@link TopRepository#TopRepository()}. */
  public static TopRepository newTopRepository() {
    // Returns a repository whose four fields are all still null.
    return new TopRepository();
  }
}
