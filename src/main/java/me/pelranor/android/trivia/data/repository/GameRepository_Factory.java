package me.pelranor.android.trivia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

/**
 * Supplies GameRepository objects. get builds one with the empty constructor and then sets its
 * three fields from the providers in the order network store, memory store, preferences store.
 * Every get call produces a separate instance, and this class holds none between calls. create and
 * the constructor store the providers without calling them.
 */
public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public GameRepository_Factory(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  @Override
  public GameRepository get() {
    // The fields are assigned only after construction, so the empty constructor cannot touch any
    // store.
    GameRepository instance = new GameRepository();
    GameRepository_MembersInjector.injectMNetworkStore(instance, mNetworkStoreProvider.get());
    GameRepository_MembersInjector.injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    GameRepository_MembersInjector.injectMSPStore(instance, mSPStoreProvider.get());
    return instance;
  }

  public static Factory<GameRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new GameRepository_Factory(mNetworkStoreProvider, mMemoryDataStoreProvider, mSPStoreProvider);
  }

  public static GameRepository newGameRepository() {
    // The returned object has null fields, so calling getCurrentGame on it before injection throws
    // NullPointerException.
    return new GameRepository();
  }
}
