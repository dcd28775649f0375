/*
 * Request body that sends a push token as push_token, with the constructor handing the user id and
 * token to the parent body.
 */
package me.pelranor.android.trivia.data.store.http.model.push;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class PushRegisterBody extends AuthenticatedApiBody {

    public PushRegisterBody(String userId, String userToken, String push_token) {
        super(userId, userToken);
        this.push_token = push_token;
    }

    @SerializedName("push_token")
    public String push_token;

}
