/*
 * Gson target for the user's rating entry; missing keys leave rating and place at 0 and currency
 * null.
 */
package me.pelranor.android.trivia.data.store.http.model.top;

import com.google.gson.annotations.SerializedName;

public class MyTopData {

    public MyTopData() {
    }

    @SerializedName("user_rating")
    public int rating;

    @SerializedName("user_place")
    public int place;

    @SerializedName("user_rating_currency")
    public String currency;
}
