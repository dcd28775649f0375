package me.pelranor.android.trivia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

/**
 * Supplies CashoutRepository objects. get builds one with the empty constructor and then sets the
 * network store and the preferences store from the providers. Each get call returns a new
 * instance, and the constructor and create only store the providers.
 */
public final class CashoutRepository_Factory implements Factory<CashoutRepository> {
  private final Provider<NetworkDataStore> mNetworkStoreProvider;

  private final Provider<SharedPreferencesDataStore> mSPStoreProvider;

  public CashoutRepository_Factory(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    this.mNetworkStoreProvider = mNetworkStoreProvider;
    this.mSPStoreProvider = mSPStoreProvider;
  }

  @Override
  public CashoutRepository get() {
    // The constructor runs before any field is set, so it cannot use either store.
    CashoutRepository instance = new CashoutRepository();
    CashoutRepository_MembersInjector.injectMNetworkStore(instance, mNetworkStoreProvider.get());
    CashoutRepository_MembersInjector.injectMSPStore(instance, mSPStoreProvider.get());
    return instance;
  }

  public static Factory<CashoutRepository> create(
      Provider<NetworkDataStore> mNetworkStoreProvider,
      Provider<SharedPreferencesDataStore> mSPStoreProvider) {
    return new CashoutRepository_Factory(mNetworkStoreProvider, mSPStoreProvider);
  }

  public static CashoutRepository newCashoutRepository() {
    // Both fields are null on the returned object until something injects them.
    return new CashoutRepository();
  }
}
