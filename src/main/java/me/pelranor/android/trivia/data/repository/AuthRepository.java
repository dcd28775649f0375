package me.pelranor.android.trivia.data.repository;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.AppConfig;
import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequest;
import me.pelranor.android.trivia.data.store.http.model.config.ConfigData;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;
import me.pelranor.android.trivia.domain.exception.ApplicationException;

/**
 * Reads and stores sign-in and startup data through a network store, an in-memory cache and shared
 * preferences. Config comes from memory after the first successful network fetch. Sign-in must
 * happen in order: requestCode stores a registration id for the phone, and confirmCode reads it
 * back for that same phone. A successful confirmation saves the user id and token, and
 * hasSavedAuth then reports true.
 */
@Singleton
public class AuthRepository {

  @Inject NetworkDataStore mNetworkStore;
  @Inject MemoryDataStore mMemoryDataStore;
  @Inject SharedPreferencesDataStore mSharedPreferencesStore;

  @Inject
  public AuthRepository(){
  }

  public void setBaseUrlProduction() {
    mNetworkStore.updateBaseUrl(AppConfig.START_HOST_PRODUCTION);
  }

  public void setBaseUrlDev() {
    mNetworkStore.updateBaseUrl(AppConfig.START_HOST_DEV);
  }

  public void clear() {
    // Only shared preferences are wiped; the config held in MemoryDataStore stays as it is.
    mSharedPreferencesStore.clear();
  }

  public Single<ConfigData> getConfig() {
    final ConfigData configData = mMemoryDataStore.getConfig();
    if (configData == null) {
      // The config is cached only on success, so after a failed fetch the cache stays null and the
      // next call tries the network again.
      return mNetworkStore.getConfig()
        .doOnSuccess(mMemoryDataStore::setConfig);
    } else {
      return Single.just(configData);
    }
  }

  public Single<Boolean> hasSavedAuth() {
    // Both values are read when the method is called, not when the Single is subscribed, so a
    // Single kept across sign-in reports the old state.
    return Single.just(mSharedPreferencesStore.getUserId() != null
      && mSharedPreferencesStore.getUserToken() != null);
  }

  public Single<Boolean> isLaunchVideoPlayed(){
    return Single.just(mSharedPreferencesStore.isLaunchVideoPlayed());
  }

  public Completable setLaunchVideoPlayed(){
    // The flag is written right away, even if the returned Completable is never subscribed.
    mSharedPreferencesStore.setLaunchVideoPlayed(true);
    return Completable.complete();
  }

  public Single<CodeRequest> requestCode(final String phone) {
    return mNetworkStore.requestCode(phone)
      .doOnSuccess(request ->
        mSharedPreferencesStore.setRegistrationId(phone, request.getRegistrationId()));
  }
  
  /**
   * Confirms the sms code and saves the received user id and token.
   * @return true - the user has no login yet, go to profile setup
   */
  public Single<Boolean> confirmCode(final String phone, final String code) {
    // If requestCode never succeeded for this exact phone string, the id is empty and subscribers
    // get REGISTRATION_ID_EMPTY without any network call.
    if(TextUtils.isEmpty(mSharedPreferencesStore.getRegistrationId(phone))) {
      return Single.create(e ->
        e.onError(new ApplicationException(ApplicationException.Type.REGISTRATION_ID_EMPTY,
          "Registration id is empty")));
    }
    return mNetworkStore.confirmCode(phone, mSharedPreferencesStore.getRegistrationId(phone), code)
      .doOnSuccess(confirmData -> {
        mSharedPreferencesStore.setUserId(confirmData.getUserId());
        mSharedPreferencesStore.setUserToken(confirmData.getUserToken());
      })
      .flatMap(confirmData -> Single.just(TextUtils.isEmpty(confirmData.getUserLogin())));
  }
}
