package me.pelranor.android.trivia.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.model.payment.PaymentData;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

@Singleton
public class CashoutRepository {

  @Inject NetworkDataStore mNetworkStore;
  @Inject SharedPreferencesDataStore mSPStore;

  @Inject
  public CashoutRepository() {
  }

  /**
   * A null account or comment is sent as an empty string. User id and token are read when this
   * method is called.
   */
  public Completable requestCashout(@NonNull final String bankId,
    @Nullable final String bankAccount, @Nullable final String comment) {
    return mNetworkStore.requestCashout(mSPStore.getUserId(), mSPStore.getUserToken(),
      bankId, bankAccount != null ? bankAccount : "", comment != null ? comment : "");
  }

  /**
   * Credentials are read at call time, so a later login is not reflected in an already built
   * Single.
   */
  public Single<PaymentData> cashoutHistory() {
    return mNetworkStore.getCashoutHistory(mSPStore.getUserId(), mSPStore.getUserToken());
  }
}
