/*
 * Gson model of one rating row. The string fields drop the user_ prefix of their keys, so id reads
 * user_id and login reads user_login. Place and rating are plain ints, so a missing key reads as
 * 0, while a missing string reads as null.
 */
package me.pelranor.android.trivia.data.store.http.model.top;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a rating list, keyed like MyTopData.
 */
public class TopUserData {
    @SerializedName("user_id")
    private String id;

    @SerializedName("user_login")
    private String login;

    @SerializedName("user_name")
    private String name;

    @SerializedName("user_avatar")
    private String avatar;

    @SerializedName("user_place")
    private int place;

    @SerializedName("user_rating")
    private int rating;

    @SerializedName("user_rating_currency")
    private String ratingCurrency;

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPlace() {
        return place;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingCurrency() {
        return ratingCurrency;
    }
}
