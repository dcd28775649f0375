package me.pelranor.android.trivia.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider;

  public AuthRepository_MembersInjector(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSharedPreferencesStoreProvider = mSharedPreferencesStoreProvider;
  }

  public static MembersInjector<AuthRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider) {
    return new AuthRepository_MembersInjector(mNetworkStoreProvider, mMemoryDataStoreProvider, mSharedPreferencesStoreProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    // A second injectMembers call on the same instance fetches new values from the providers and
    // overwrites the earlier ones.
    injectMNetworkStore(instance, mNetworkStoreProvider.get());
    injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    injectMSharedPreferencesStore(instance, mSharedPreferencesStoreProvider.get());
  }

  /**
   * The setters only assign the fields. They do no null checks, so passing null leaves the
   * repository failing later when that store is used.
   */
  public static void injectMNetworkStore(AuthRepository instance, NetworkDataStore mNetworkStore) {
    instance.mNetworkStore = mNetworkStore;
  }

  public static void injectMMemoryDataStore(AuthRepository instance, MemoryDataStore mMemoryDataStore) {
    instance.mMemoryDataStore = mMemoryDataStore;
  }

  public static void injectMSharedPreferencesStore(AuthRepository instance, SharedPreferencesDataStore mSharedPreferencesStore) {
    instance.mSharedPreferencesStore = mSharedPreferencesStore;
  }
}
