/*
 * Fetches leaderboard pages and the current user's own standing from the network store, through
 * its all and week calls. Each method passes the user id read from the shared-preferences store at
 * the moment it is called.
 */
package me.pelranor.android.trivia.data.repository;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.model.top.MyTopData;
import me.pelranor.android.trivia.data.store.http.model.top.TopData;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

@Singleton
public class TopRepository {
    @Inject
    NetworkDataStore mNetworkStore;
    @Inject
    MemoryDataStore mMemoryDataStore;
    @Inject
    SharedPreferencesDataStore mSPStore;

    @Inject
    AuthRepository mAuthRepo;

    @Inject
    public TopRepository() {
    }

    public Single<TopData> getTopAll(int page, int limit) {
        // page and limit are passed to the network store unchanged. No range check happens here.
        return mNetworkStore.getTopAll(page, limit, mSPStore.getUserId());
    }

    /**
     * Works like getTopAll but calls the network store's week list; page and limit also go through
     * unchecked.
     */
    public Single<TopData> getTopWeek(int page, int limit) {
        return mNetworkStore.getTopWeek(page, limit, mSPStore.getUserId());
    }

    public Single<MyTopData> getMyRatingAll() {
        return mNetworkStore.getUserTopAll(mSPStore.getUserId());
    }

    public Single<MyTopData> getMyRatingWeek() {
        return mNetworkStore.getUserTopWeek(mSPStore.getUserId());
    }

}
