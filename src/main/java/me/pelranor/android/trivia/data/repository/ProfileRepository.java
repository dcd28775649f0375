/*
 * Serves the user's profile and profile edits as RxJava types over three stores. The
 * shared-preferences store supplies the user id and token passed to each network call, and the
 * memory store keeps the last fetched profile so getProfile can skip the network.
 */
package me.pelranor.android.trivia.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.model.user_profile.UserProfileData;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

@Singleton
public class ProfileRepository {

    @Inject
    NetworkDataStore mNetworkStore;
    @Inject
    MemoryDataStore mMemoryDataStore;
    @Inject
    SharedPreferencesDataStore mSPStore;

    @Inject
    public ProfileRepository() {
    }

    public Single<Boolean> isIntroVideoPlayed() {
        // The flag is read when this method runs, not when the Single is subscribed.
        return Single.just(mSPStore.isIntroVideoPlayed());
    }

    public Completable setIntroVideoPlayed() {
        // The preference is written right away, before any subscription; the returned Completable
        // only signals that it is done.
        mSPStore.setIntroVideoPlayed(true);
        return Completable.complete();
    }

    public Single<UserProfileData> getProfile(boolean isRefresh) {
        Single<UserProfileData> chain;

        UserProfileData profileData = mMemoryDataStore.getUserProfileData();
        // A null cached profile or isRefresh set to true goes to the network; for example
        // getProfile(false) after a successful fetch returns the cached object with no request.
        // This check runs at call time, not on subscription.
        if (profileData == null || isRefresh) {
            chain = mNetworkStore.getProfile(mSPStore.getUserId(), mSPStore.getUserToken())
                    .map(data -> {
                        // The stored user id is set on the response before it is cached, so the
                        // cached copy carries that id.
                        data.setId(mSPStore.getUserId());
                        return data;
                    })
                    .doOnSuccess(mMemoryDataStore::setUserProfileData);
        } else {
            chain = Single.just(profileData);
        }

        return chain;
    }

    public Completable setLogin(@NonNull String login, @Nullable String referralCode) {
        String refcode = referralCode == null ? "" : referralCode;
        // The login is also sent as the display name.
        return mNetworkStore.setLogin(mSPStore.getUserId(), mSPStore.getUserToken(), login, login, refcode).toCompletable();
    }

    public Completable addReferralCode(@NonNull String referralCode) {
        return mNetworkStore.addReferralCode(mSPStore.getUserId(), mSPStore.getUserToken(), referralCode);
    }

    public Completable setName(@NonNull String name) {
        return mNetworkStore.setName(mSPStore.getUserId(), mSPStore.getUserToken(), name).toCompletable();
    }

    public Completable setAvatar(File file) {
        return mNetworkStore.setAvatar(mSPStore.getUserId(), mSPStore.getUserToken(), file).toCompletable();
    }

    public Completable registerPush(String fbToken) {
        return mNetworkStore.registerPush(mSPStore.getUserId(), mSPStore.getUserToken(), fbToken).toCompletable();
    }

    public Completable unregisterPush() {
        return mNetworkStore.unregisterPush(mSPStore.getUserId(), mSPStore.getUserToken()).toCompletable();
    }
}
