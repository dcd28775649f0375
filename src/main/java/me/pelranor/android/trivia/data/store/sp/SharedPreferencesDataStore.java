/*
 * Persists launch flags, the user id and token, and per-phone registration ids in Hawk, keyed by
 * the string constants below. The constructor initializes Hawk, which must happen before any get
 * or put. The getters return false or null for a key that has never been written.
 */
package me.pelranor.android.trivia.data.store.sp;

import android.content.Context;
import android.support.annotation.Nullable;

import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class SharedPreferencesDataStore {
    private static final String LAUNCH_VIDEO_PLAYED = "launchVideoPlayed";
    /**
     * Stored values are found by this exact string, so editing it makes earlier flags read as
     * false.
     */
    private static final String INTRO_VIDEO_PLAYED = "intoVideoPlayed";
    private static final String USER_ID = "userId";
    private static final String USER_TOKEN = "userToken";
    private static final String REG_ID_PREFIX = "regId";

    @Inject
    public SharedPreferencesDataStore(Context context) {
        Hawk.init(context).build();
    }

    public boolean isLaunchVideoPlayed() {
        return Hawk.get(LAUNCH_VIDEO_PLAYED, false);
    }

    public void setLaunchVideoPlayed(boolean wasPlayed) {
        Hawk.put(LAUNCH_VIDEO_PLAYED, wasPlayed);
    }

    public boolean isIntroVideoPlayed() {
        return Hawk.get(INTRO_VIDEO_PLAYED, false);
    }

    public void setIntroVideoPlayed(boolean wasPlayed) {
        Hawk.put(INTRO_VIDEO_PLAYED, wasPlayed);
    }

    @Nullable public String getUserId() {
        return Hawk.get(USER_ID, null);
    }

    public void setUserId(String userId) {
        Hawk.put(USER_ID, userId);
    }

    @Nullable public String getUserToken() {
        return Hawk.get(USER_TOKEN, null);
    }

    public void setUserToken(String userToken) {
        Hawk.put(USER_TOKEN, userToken);
    }

    /**
     * Removes every Hawk entry, so the registration ids and video flags go along with the user id
     * and token.
     */
    public void clear() {
        Hawk.deleteAll();
    }

    /**
     * The key includes the phone, e.g. "regId" + "79001234567" gives "regId79001234567". For
     * another phone, getRegistrationId returns null until an id is stored for it.
     */
    public void setRegistrationId(String phone, String registrationId) {
        Hawk.put(REG_ID_PREFIX + phone, registrationId);
    }

    /**
     * Uses the same prefix plus phone as setRegistrationId; a null phone becomes the text null
     * inside the key.
     */
    @Nullable public String getRegistrationId(String phone) {
        return Hawk.get(REG_ID_PREFIX + phone, null);
    }
}
