package me.pelranor.android.trivia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

/**
 * Supplies fresh AuthRepository objects. get builds one with the empty constructor and then sets
 * its three fields from the providers in the order network store, memory store, preferences store.
 * Each get call produces a new, separate instance, and this class keeps none between calls. The
 * constructor and create only keep the providers.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider;

  public AuthRepository_Factory(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSharedPreferencesStoreProvider = mSharedPreferencesStoreProvider;
  }

  @Override
  public AuthRepository get() {
    // The fields are still null inside the constructor because they are filled only afterwards, so
    // the constructor cannot use them.
    AuthRepository instance = new AuthRepository();
    AuthRepository_MembersInjector.injectMNetworkStore(instance, mNetworkStoreProvider.get());
    AuthRepository_MembersInjector.injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    AuthRepository_MembersInjector.injectMSharedPreferencesStore(instance, mSharedPreferencesStoreProvider.get());
    return instance;
  }

  public static Factory<AuthRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSharedPreferencesStoreProvider) {
    return new AuthRepository_Factory(mNetworkStoreProvider, mMemoryDataStoreProvider, mSharedPreferencesStoreProvider);
  }

  public static AuthRepository newAuthRepository() {
    // The returned object has all three fields null and needs injection before any of its methods
    // are called.
    return new AuthRepository();
  }
}
