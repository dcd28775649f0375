package me.pelranor.android.trivia.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

public final class CashoutRepository_MembersInjector implements MembersInjector<CashoutRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public CashoutRepository_MembersInjector(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  public static MembersInjector<CashoutRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new CashoutRepository_MembersInjector(mNetworkStoreProvider, mSPStoreProvider);
  }

  @Override
  public void injectMembers(CashoutRepository instance) {
    // Calling this again on the same instance fetches new values and overwrites the fields.
    injectMNetworkStore(instance, mNetworkStoreProvider.get());
    injectMSPStore(instance, mSPStoreProvider.get());
  }

  public static void injectMNetworkStore(CashoutRepository instance, NetworkDataStore mNetworkStore) {
    instance.mNetworkStore = mNetworkStore;
  }

  /**
   * Plain assignment with no null check. A null store only fails later, when requestCashout or
   * cashoutHistory use it.
   */
  public static void injectMSPStore(CashoutRepository instance, SharedPreferencesDataStore mSPStore) {
    instance.mSPStore = mSPStore;
  }
}
