/*
 * Gson model of a successful code request reply. It holds the registration id, which
 * CodeConfirmBody later sends under the same key, and the code's lifetime in seconds.
 */
package me.pelranor.android.trivia.data.store.http.model.code_request;

import com.google.gson.annotations.SerializedName;

public class CodeRequest {
    @SerializedName("registration_id")
    private String registrationId;

    /**
     * Seconds.
     */
    @SerializedName("expire_interval")
    private int expireInterval;

    public String getRegistrationId() {
        return registrationId;
    }

    public int getExpireInterval() {
        return expireInterval;
    }
}
