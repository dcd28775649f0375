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
   * A null card number or phone is sent as an empty string. User id and token are read when this
   * method is called.
   */
  public Completable requestCashout(@NonNull final String method,
    @Nullable final String bankCardNumber, @Nullable final String mobilePhone) {
    // For example, method "card" with a card number and a null phone sends the card number and ""
    // as the phone.
    return mNetworkStore.requestCashout(mSPStore.getUserId(), mSPStore.getUserToken(),
      method, bankCardNumber != null ? bankCardNumber : "", mobilePhone != null ? mobilePhone : "");
  }

  public Single<PaymentData> cashoutHistory() {
    // Credentials are read now, so a Single built before sign-in carries the values stored at that
    // moment, which may be null.
    return mNetworkStore.getCashoutHistory(mSPStore.getUserId(), mSPStore.getUserToken());
  }
}
