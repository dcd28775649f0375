/*
 * Gson model of the current game returned by game/now, with private fields behind getter and
 * setter pairs. Every field is marked @Expose, so Gson reads and writes all of them whether or not
 * it was built to skip fields without that annotation. Missing keys leave primitives at zero or
 * false and strings at null, while the two URL lists default to empty.
 */
package me.pelranor.android.trivia.data.store.http.model.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class GameData {
    @SerializedName("game_active")
    @Expose
    private boolean gameActive;

    @SerializedName("game_reg_finished")
    @Expose
    private boolean gameRegFinished;

    @SerializedName("game_title")
    @Expose
    private String gameTitle;

    @SerializedName("game_description")
    @Expose
    private String gameDescription;

    /**
     * Stored as int, so a JSON number above 2147483647 cannot be read into this field.
     */
    @SerializedName("game_started_ts")
    @Expose
    private int gameStartedTs;

    @SerializedName("game_started_before")
    @Expose
    private int gameStartedBefore;

    @SerializedName("request_interval")
    @Expose
    private int requestInterval;

    /**
     * Unlike the other numeric fields this one is a long, so values past the int range fit.
     */
    @SerializedName("game_prize")
    @Expose
    private long gamePrize;

    @SerializedName("game_prize_currency")
    @Expose
    private String gamePrizeCurrency;

    @SerializedName("game_id")
    @Expose
    private String gameId;

    /**
     * Starts as an immutable empty list, so adding to the list a fresh object returns throws
     * UnsupportedOperationException; an explicit JSON null or the setter can still leave it null.
     */
    @SerializedName("url_stream")
    @Expose
    private List<String> urlStream = Collections.emptyList();

    @SerializedName("url_ws")
    @Expose
    private List<String> urlWs = Collections.emptyList();

    public boolean isGameActive() {
        return gameActive;
    }

    public void setGameActive(boolean gameActive) {
        this.gameActive = gameActive;
    }

    public boolean isGameRegFinished() {
        return gameRegFinished;
    }

    public void setGameRegFinished(boolean gameRegFinished) {
        this.gameRegFinished = gameRegFinished;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public int getGameStartedTs() {
        return gameStartedTs;
    }

    public void setGameStartedTs(int gameStartedTs) {
        this.gameStartedTs = gameStartedTs;
    }

    public int getGameStartedBefore() {
        return gameStartedBefore;
    }

    public void setGameStartedBefore(int gameStartedBefore) {
        this.gameStartedBefore = gameStartedBefore;
    }

    public long getGamePrize() {
        return gamePrize;
    }

    public void setGamePrize(long gamePrize) {
        this.gamePrize = gamePrize;
    }

    public String getGamePrizeCurrency() {
        return gamePrizeCurrency;
    }

    public void setGamePrizeCurrency(String gamePrizeCurrency) {
        this.gamePrizeCurrency = gamePrizeCurrency;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it reach this object.
     */
    public List<String> getUrlStream() {
        return urlStream;
    }

    /**
     * Stores the given reference as is, null included, replacing the empty default.
     */
    public void setUrlStream(List<String> urlStream) {
        this.urlStream = urlStream;
    }

    /**
     * Same reference behaviour as getUrlStream.
     */
    public List<String> getUrlWs() {
        return urlWs;
    }

    public void setUrlWs(List<String> urlWs) {
        this.urlWs = urlWs;
    }

    public int getRequestInterval() {
        return requestInterval;
    }

    public void setRequestInterval(int requestInterval) {
        this.requestInterval = requestInterval;
    }
}
