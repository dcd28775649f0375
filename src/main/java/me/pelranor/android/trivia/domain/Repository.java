/*
 * Gives a single entry point that passes calls to five data repositories, for auth, game, profile,
 * top and cashout. Where a result needs converting, it maps it to a domain model through a
 * transform class. Every method relies on the injected fields, which are set after the no-argument
 * constructor runs, so none may be called before injection. The push methods combine saved-auth
 * state, the stored profile and a Firebase analytics event to decide when to re-register a push
 * token.
 */
package me.pelranor.android.trivia.domain;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.data.repository.AuthRepository;
import me.pelranor.android.trivia.data.repository.CashoutRepository;
import me.pelranor.android.trivia.data.repository.GameRepository;
import me.pelranor.android.trivia.data.repository.ProfileRepository;
import me.pelranor.android.trivia.data.repository.TopRepository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.model.CashoutRequest;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.domain.model.Game;
import me.pelranor.android.trivia.domain.model.RegistrationRequest;
import me.pelranor.android.trivia.domain.model.Top;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.domain.transform.CashoutRequestTransform;
import me.pelranor.android.trivia.domain.transform.ConfigTransform;
import me.pelranor.android.trivia.domain.transform.GameTransform;
import me.pelranor.android.trivia.domain.transform.MyTopTransform;
import me.pelranor.android.trivia.domain.transform.RegistrationRequestTransform;
import me.pelranor.android.trivia.domain.transform.TopTransform;
import me.pelranor.android.trivia.domain.transform.UserTransform;

/**
 * Proxy to concrete repositories.
 */
@Singleton
public class Repository {

    /**
     * Serves the base URL switches, config, saved-auth checks, the launch-video flag and phone
     * code request and confirmation.
     */
    @Inject
    AuthRepository mAuthRepository;

    @Inject
    GameRepository mGameRepository;

    @Inject
    ProfileRepository mProfileRepository;

    @Inject
    TopRepository mTopRepository;

    @Inject
    CashoutRepository mCashoutRepository;

    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Used only to log the "remote_push_enabled" event after a push registration completes.
     */
    @Inject
    FirebaseAnalytics mFirebase;

    /**
     * Builds an instance with every field still null; the injector fills the fields afterwards.
     */
    @Inject
    public Repository() {}

    /**
     * Only the auth repository is told to switch its base URL here.
     */
    public void setBaseUrlProduction() {
        mAuthRepository.setBaseUrlProduction();
    }

    public void setBaseUrlDev() {
        mAuthRepository.setBaseUrlDev();
    }

    public void clearAuth() {
        mAuthRepository.clear();
    }

    /**
     * The map converts a successful value only; an error from the auth repository passes through
     * unchanged.
     */
    public Single<Config> getConfig() {
        return mAuthRepository.getConfig()
                .map(ConfigTransform::transform);
    }

    // region AUTH

    public Single<Boolean> hasSavedAuth() {
        return mAuthRepository.hasSavedAuth();
    }

    public Single<Boolean> isLaunchVideoPlayed() {
        return mAuthRepository.isLaunchVideoPlayed();
    }

    public Completable setLaunchVideoPlayed() {
        return mAuthRepository.setLaunchVideoPlayed();
    }

    /**
     * The intro-video flag is read from the profile repository, while the launch-video flag comes
     * from the auth repository.
     */
    public Single<Boolean> isIntroVideoPlayed() {
        return mProfileRepository.isIntroVideoPlayed();
    }

    public Completable setIntroVideoPlayed() {
        return mProfileRepository.setIntroVideoPlayed();
    }

    // endregion

    // region GAME

    public Single<Game> getCurrentGame() {
        // Passes forceUpdate as false.
        return getCurrentGame(false);
    }

    public Single<Game> getCurrentGame(boolean forceUpdate) {
        return mGameRepository.getCurrentGame(forceUpdate)
                .map(GameTransform::transform);
    }

    // endregion

    // region AUTH

    public Single<RegistrationRequest> requestCode(String phone) {
        return mAuthRepository.requestCode(phone)
                .map(RegistrationRequestTransform::transform);
    }

    public Single<Boolean> confirmCode(String phone, String code) {
        return mAuthRepository.confirmCode(phone, code);
    }

    // endregion

    // region USER

    public Single<User> getUser(boolean forceUpdate) {
        return mProfileRepository.getProfile(forceUpdate)
                .map(UserTransform::transform);
    }

    public Single<User> getUser() {
        return getUser(false);
    }

    public Completable setAvatar(File avatar) {
        return mProfileRepository.setAvatar(avatar);
    }

    public Completable setLogin(String login, String referralCode) {
        return mProfileRepository.setLogin(login, referralCode);
    }

    public Completable addReferralCode(String referralCode) {
        return mProfileRepository.addReferralCode(referralCode);
    }

    public Completable setName(String name) {
        return mProfileRepository.setName(name);
    }

    // endregion

    // region TOP

    public Single<Top> getTopAll(int page, int perPage) {
        // The page and perPage values are forwarded unchanged, and the Type tag records which list
        // the result came from.
        return mTopRepository.getTopAll(page, perPage)
                .map(data -> TopTransform.transform(data, Top.Type.ALL));
    }

    public Single<Top> getTopWeek(int page, int perPage) {
        return mTopRepository.getTopWeek(page, perPage)
                .map(data -> TopTransform.transform(data, Top.Type.WEEKLY));
    }

    /**
     * Single.zip runs getUser(), with forceUpdate false, alongside the rating request and combines
     * the two results. If either one fails, the zipped Single fails.
     */
    public Single<TopUser> getMyRatingAll() {
        return Single.zip(
                getUser(), mTopRepository.getMyRatingAll(),
                MyTopTransform::transform);
    }

    public Single<TopUser> getMyRatingWeek() {
        return Single.zip(
                getUser(), mTopRepository.getMyRatingWeek(),
                MyTopTransform::transform);
    }

    // endregion

    // region PUSH

    public Completable registerPush(String token) {
        // doOnComplete logs the event only on success, with an empty Bundle, so a failed
        // registration logs nothing.
        return mProfileRepository.registerPush(token)
                .doOnComplete(() -> mFirebase.logEvent("remote_push_enabled", new Bundle()));
    }

    public Completable unregisterPush() {
        return mProfileRepository.unregisterPush();
    }

    // re-registers push only for an authorized user whose stored token differs from the new one
    public void onFirebaseTokenUpdate(String refreshedToken) {
        // When there is no saved auth, the filter empties the chain and nothing happens. Otherwise
        // the profile is read with forceUpdate false. A profile whose stored token is empty is
        // also skipped. For example, a stored "a" with a refreshed "b" triggers registerPush("b")
        // and then stores "b" on the profile object. A stored "" with a refreshed "b" does
        // nothing. Errors from the lookup and from the registration both go to mErrorHandler.
        mAuthRepository.hasSavedAuth()
                .filter(isAuthorized -> isAuthorized)
                .flatMap(isAuthorized -> mProfileRepository.getProfile(false).toMaybe())
                .subscribeOn(Schedulers.io())
                .filter(data -> data != null
                        && !TextUtils.isEmpty(data.getPushToken())
                        && !refreshedToken.equals(data.getPushToken()))
                .subscribe(
                        data -> registerPush(refreshedToken)
                                .subscribe(() -> data.setPushToken(refreshedToken), mErrorHandler::handle),
                        mErrorHandler::handle);

    }

    public void onFirstGetUserProfile() {
        // TextUtils.isEmpty treats both null and "" as empty, so no token means no re-registration
        // check.
        String token = FirebaseInstanceId.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            onFirebaseTokenUpdate(token);
        }
    }

    // endregion

    public Completable requestCashout(String method, String bankCardNumber, String mobilePhone) {
        return mCashoutRepository.requestCashout(method, bankCardNumber, mobilePhone);
    }

    public Single<List<CashoutRequest>> cashoutHistory() {
        // The transform converts the whole list in one step.
        return mCashoutRepository.cashoutHistory()
                .map(CashoutRequestTransform::transform);
    }

}
