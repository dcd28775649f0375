/*
 * Request body that carries a new display name as user_name, with the user id and token passed on
 * to the parent body.
 */
package me.pelranor.android.trivia.data.store.http.model.set_name;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class SetNameBody extends AuthenticatedApiBody {
    @SerializedName("user_name")
    public String userName;

    public SetNameBody(String userId, String userToken, String userName) {
        super(userId, userToken);

        this.userName = userName;
    }
}
