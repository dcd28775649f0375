/*
 * Holds a user profile that Gson fills from JSON, which is then read and updated through plain
 * getters and setters. Each field except id carries @Expose with a snake_case key, and id has
 * neither annotation. Gson starts from the no-arg constructor, so missing keys leave the ints at
 * 0, the boolean at false and the strings at null.
 */
package me.pelranor.android.trivia.data.store.http.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileData {
    private String id;

    @Expose
    @SerializedName("user_login")
    private String login;

    @Expose
    @SerializedName("user_name")
    private String name;

    @Expose
    @SerializedName("user_avatar")
    private String avatar;

    @Expose
    @SerializedName("user_lives")
    private int lives;

    @Expose
    @SerializedName("user_hints")
    private int hints;

    /**
     * hintsProgress and hintsTarget are separate ints, and nothing in this class checks that
     * progress stays at or below target.
     */
    @Expose
    @SerializedName("user_hints_progress")
    private int hintsProgress;

    @Expose
    @SerializedName("user_hints_target")
    private int hintsTarget;

    @Expose
    @SerializedName("user_balance")
    private int balance;

    @Expose
    @SerializedName("user_balance_currency")
    private String balanceCurrency;

    /**
     * Gson matches keys exactly, so this referrer key and the referral key on the next field must
     * each stay as spelled.
     */
    @Expose
    @SerializedName("user_referrer_code_life")
    private String referrerCodeLife;

    @Expose
    @SerializedName("user_referral_code_life_used")
    private boolean referrerCodeLifeUsed;

    @Expose
    @SerializedName("user_game_progress_max")
    private int gameProgressMax;

    /**
     * This key lacks the user_ prefix that most keys here share, so it must not be renamed to
     * match them.
     */
    @Expose
    @SerializedName("rating_place")
    private int ratingPlace;

    /**
     * Filled from the profile JSON under push_token, the same key that PushRegisterBody sends.
     */
    @Expose
    @SerializedName("push_token")
    private String pushToken;

    @Expose
    @SerializedName("share_link")
    private String shareLink;

    @Expose
    @SerializedName("share_text")
    private String shareText;

    /**
     * The Java name says Highscore while the JSON key is share_text_game_progress_max, which ties
     * it by name to gameProgressMax.
     */
    @Expose
    @SerializedName("share_text_game_progress_max")
    private String shareTextHighscore;

    @Expose
    @SerializedName("share_text_game_winner")
    private String shareTextWinner;

    public UserProfileData() {}

    public String getId() {
        return id;
    }

    /**
     * Setters change only this object; they mark nothing as changed and send nothing anywhere.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLives() {
        return lives;
    }

    /**
     * Setters accept any int, negatives included; this class enforces no range.
     */
    public void setLives(int lives) {
        this.lives = lives;
    }

    public int getHints() {
        return hints;
    }

    public void setHints(int hints) {
        this.hints = hints;
    }

    public int getHintsProgress() {
        return hintsProgress;
    }

    public void setHintsProgress(int hintsProgress) {
        this.hintsProgress = hintsProgress;
    }

    public int getHintsTarget() {
        return hintsTarget;
    }

    public void setHintsTarget(int hintsTarget) {
        this.hintsTarget = hintsTarget;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBalanceCurrency() {
        return balanceCurrency;
    }

    public void setBalanceCurrency(String balanceCurrency) {
        this.balanceCurrency = balanceCurrency;
    }

    public String getReferrerCodeLife() {
        return referrerCodeLife;
    }

    public void setReferrerCodeLife(String referrerCodeLife) {
        this.referrerCodeLife = referrerCodeLife;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so callers must look for it under
     * this name.
     */
    public boolean getReferrerCodeLifeUsed() {
        return referrerCodeLifeUsed;
    }

    public void setReferrerCodeLifeUsed(boolean referrerCodeLifeUsed) {
        this.referrerCodeLifeUsed = referrerCodeLifeUsed;
    }

    public int getGameProgressMax() {
        return gameProgressMax;
    }

    public void setGameProgressMax(int gameProgressMax) {
        this.gameProgressMax = gameProgressMax;
    }

    public int getRatingPlace() {
        return ratingPlace;
    }

    public void setRatingPlace(int ratingPlace) {
        this.ratingPlace = ratingPlace;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * The share link and texts are plain strings copied from the JSON, and they are null when
     * their keys are omitted.
     */
    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getShareTextHighscore() {
        return shareTextHighscore;
    }

    public void setShareTextHighscore(String shareTextHighscore) {
        this.shareTextHighscore = shareTextHighscore;
    }

    public String getShareTextWinner() {
        return shareTextWinner;
    }

    public void setShareTextWinner(String shareTextWinner) {
        this.shareTextWinner = shareTextWinner;
    }
}
