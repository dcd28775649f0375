/*
 * Gson request body base that writes user id and token as user_id and user_token; subclasses add
 * endpoint fields beside them.
 */
package me.pelranor.android.trivia.data.store.http.model;

import com.google.gson.annotations.SerializedName;

public class AuthenticatedApiBody {
    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_token")
    public String userToken;

    public AuthenticatedApiBody(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }
}
