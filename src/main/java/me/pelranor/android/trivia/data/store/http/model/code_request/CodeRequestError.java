/*
 * Gson model of the data of a failed code request; a missing expire_interval key leaves the value
 * at 0.
 */
package me.pelranor.android.trivia.data.store.http.model.code_request;

import com.google.gson.annotations.SerializedName;

/**
 * error.data of a failed registration/request.
 */
public class CodeRequestError {
    /**
     * Seconds.
     */
    @SerializedName("expire_interval")
    private int expireInterval;

    public int getExpireInterval() {
        return expireInterval;
    }
}
