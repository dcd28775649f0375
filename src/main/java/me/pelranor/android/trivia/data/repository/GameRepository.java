package me.pelranor.android.trivia.data.repository;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.model.game.GameData;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

@Singleton
public class GameRepository {

  @Inject NetworkDataStore mNetworkStore;
  @Inject MemoryDataStore mMemoryDataStore;
  @Inject SharedPreferencesDataStore mSPStore;

  @Inject
  public GameRepository(){
  }

  public Single<GameData> getCurrentGame(boolean forceUpdate) {
    final GameData gameData = mMemoryDataStore.getCurrentGameData();
    // For example, with a cached game and forceUpdate false, no request is made; with forceUpdate
    // true the network is asked even if a game is cached. A failed fetch leaves the earlier cached
    // game in place.
    if (gameData == null || forceUpdate) {
      return mNetworkStore.getCurrentGame()
        .doOnSuccess(mMemoryDataStore::setCurrentGameData);
    } else {
      return Single.just(gameData);
    }
  }
}
