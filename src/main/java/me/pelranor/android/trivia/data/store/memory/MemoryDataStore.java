/*
 * Keeps the current config, game and user profile in fields for as long as this object lives.
 * Nothing is persisted, and each getter returns whatever the last setter stored, or null before
 * any set.
 */
package me.pelranor.android.trivia.data.store.memory;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

import me.pelranor.android.trivia.data.store.http.model.config.ConfigData;
import me.pelranor.android.trivia.data.store.http.model.game.GameData;
import me.pelranor.android.trivia.data.store.http.model.user_profile.UserProfileData;

public class MemoryDataStore {
    private ConfigData config;
    private GameData currentGameData;
    private UserProfileData userProfileData;

    @Inject
    public MemoryDataStore() {
    }

    @Nullable public ConfigData getConfig() {
        return config;
    }

    public void setConfig(ConfigData config) {
        this.config = config;
    }

    @Nullable public GameData getCurrentGameData() {
        return currentGameData;
    }

    public void setCurrentGameData(GameData currentGameData) {
        this.currentGameData = currentGameData;
    }

    public UserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setUserProfileData(UserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }
}
