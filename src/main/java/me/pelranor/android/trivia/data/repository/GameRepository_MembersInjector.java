/*
 * Fills the three store fields of an already built GameRepository from Dagger providers. The
 * constructor or create keeps the providers, and injectMembers asks each one for a value once per
 * call and hands it to the static inject method for that field, which writes the field directly.
 * The static methods can also be called alone to set a single field, as the factories in this
 * package do for their own repositories.
 */
package me.pelranor.android.trivia.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class GameRepository_MembersInjector implements MembersInjector<GameRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public GameRepository_MembersInjector(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  public static MembersInjector<GameRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new GameRepository_MembersInjector(
        mNetworkStoreProvider, mMemoryDataStoreProvider, mSPStoreProvider);
  }

  @Override
  public void injectMembers(GameRepository instance) {
    // Fields are set in the order network, memory, shared preferences, and each provider is asked
    // at injection time, so the values come from the providers as they are then, not when this
    // injector was made.
    injectMNetworkStore(instance, mNetworkStoreProvider.get());
    injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    injectMSPStore(instance, mSPStoreProvider.get());
  }

  public static void injectMNetworkStore(
      GameRepository instance, NetworkDataStore mNetworkStore) {
    instance.mNetworkStore = mNetworkStore;
  }

  public static void injectMMemoryDataStore(
      GameRepository instance, MemoryDataStore mMemoryDataStore) {
    instance.mMemoryDataStore = mMemoryDataStore;
  }

  public static void injectMSPStore(
      GameRepository instance, SharedPreferencesDataStore mSPStore) {
    instance.mSPStore = mSPStore;
  }
}
