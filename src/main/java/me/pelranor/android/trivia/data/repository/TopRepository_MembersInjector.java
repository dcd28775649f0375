/*
 * Sets the four dependency fields of an existing TopRepository: the network, memory and
 * shared-preferences stores plus an AuthRepository. injectMembers takes one value from each
 * provider it was built with and passes it to the static setter for that field, in that order. The
 * static setters do a plain field write and are also what TopRepository_Factory calls after
 * construction.
 */
package me.pelranor.android.trivia.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class TopRepository_MembersInjector
    implements MembersInjector<TopRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<MemoryDataStore> mMemoryDataStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  private final Provider<AuthRepository> mAuthRepoProvider;

  public TopRepository_MembersInjector(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider,
      Provider<AuthRepository> mAuthRepoProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mMemoryDataStoreProvider = mMemoryDataStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
    this.mAuthRepoProvider = mAuthRepoProvider;
  }

  /**
   * The four providers have distinct types, so passing them in the wrong order fails to compile
   * rather than putting the wrong object on a field.
   */
  public static MembersInjector<TopRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<MemoryDataStore> mMemoryDataStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider,
      Provider<AuthRepository> mAuthRepoProvider) {
    return new TopRepository_MembersInjector(
        mNetworkStoreProvider,
        mMemoryDataStoreProvider,
        mSPStoreProvider,
        mAuthRepoProvider);
  }

  @Override
  public void injectMembers(TopRepository instance) {
    // Each call asks every provider again, so injecting twice can leave the repository holding
    // different objects if a provider does not return the same one.
    injectMNetworkStore(instance, mNetworkStoreProvider.get());
    injectMMemoryDataStore(instance, mMemoryDataStoreProvider.get());
    injectMSPStore(instance, mSPStoreProvider.get());
    injectMAuthRepo(instance, mAuthRepoProvider.get());
  }

  public static void injectMNetworkStore(
      TopRepository instance, NetworkDataStore mNetworkStore) {
    instance.mNetworkStore = mNetworkStore;
  }

  public static void injectMMemoryDataStore(
      TopRepository instance, MemoryDataStore mMemoryDataStore) {
    instance.mMemoryDataStore = mMemoryDataStore;
  }

  public static void injectMSPStore(
      TopRepository instance, SharedPreferencesDataStore mSPStore) {
    instance.mSPStore = mSPStore;
  }

  public static void injectMAuthRepo(
      TopRepository instance, AuthRepository mAuthRepo) {
    // Writing the field directly needs mAuthRepo in TopRepository to stay non-private.
    instance.mAuthRepo = mAuthRepo;
  }
}
