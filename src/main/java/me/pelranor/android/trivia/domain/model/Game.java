/*
 * Mutable holder for a game's schedule, prize and connection addresses, filled through setters.
 * Whether a game counts as online is worked out from the id alone: any non-empty id means online.
 * Both address lists start as the shared immutable empty list, so they can be iterated without
 * null checks until a setter replaces them. Adding to a default list throws.
 */
package me.pelranor.android.trivia.domain.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class Game {
    private int requestInterval;
    private boolean active;
    private boolean regFinished;
    private DateTime startDateTime;
    private int secondsBeforeStart;
    private long prize;
    private String prizeCurrency;
    /**
     * Null until set, so a new Game reports isOnline as false.
     */
    private String id = null;
    private List<String> urlStream = Collections.emptyList();

    private List<String> urlWs = Collections.emptyList();

    public int getRequestInterval() {
        return requestInterval;
    }

    public void setRequestInterval(int requestInterval) {
        this.requestInterval = requestInterval;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isRegFinished() {
        return regFinished;
    }

    public void setRegFinished(boolean regFinished) {
        this.regFinished = regFinished;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public int getSecondsBeforeStart() {
        return secondsBeforeStart;
    }

    public void setSecondsBeforeStart(int secondsBeforeStart) {
        this.secondsBeforeStart = secondsBeforeStart;
    }

    public long getPrize() {
        return prize;
    }

    public void setPrize(long prize) {
        this.prize = prize;
    }

    public String getPrizeCurrency() {
        return prizeCurrency;
    }

    public void setPrizeCurrency(String prizeCurrency) {
        this.prizeCurrency = prizeCurrency;
    }

    /**
     * Returns null until setId is called with a value.
     */
    @Nullable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so ids null and "" both give false, while "g1"
     * gives true.
     */
    public boolean isOnline() {
        return !TextUtils.isEmpty(this.id);
    }

    public List<String> getUrlStream() {
        return urlStream;
    }

    /**
     * Stores whatever is passed, including null, which would replace the empty default.
     */
    public void setUrlStream(List<String> urlStream) {
        this.urlStream = urlStream;
    }

    public List<String> getUrlWs() {
        return urlWs;
    }

    public void setUrlWs(List<String> urlWs) {
        this.urlWs = urlWs;
    }
}
