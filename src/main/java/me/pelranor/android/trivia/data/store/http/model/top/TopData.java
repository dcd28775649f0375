/*
 * Gson model of one page of ratings: the total user count, the page's limit and offset, and its
 * rows read from the users key. When a key is missing, Gson leaves the rows list null and the ints
 * at 0.
 */
package me.pelranor.android.trivia.data.store.http.model.top;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a rating list.
 */
public class TopData {
    @SerializedName("all_users_count")
    private int allUsersCount;

    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("users")
    private List<TopUserData> topUserData;

    public int getAllUsersCount() {
        return allUsersCount;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public List<TopUserData> getTopUserData() {
        return topUserData;
    }
}
