/*
 * Gson model of the reply to a code confirmation. It holds the user's id, token and login, read
 * from keys with a user_ prefix and exposed only through getters.
 */
package me.pelranor.android.trivia.data.store.http.model.code_confirm;

import com.google.gson.annotations.SerializedName;

public class CodeConfirm {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_token")
    private String userToken;

    @SerializedName("user_login")
    private String userLogin;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserLogin() {
        return userLogin;
    }
}
