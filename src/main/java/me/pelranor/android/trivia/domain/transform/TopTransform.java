/*
 * Builds one leaderboard page from the HTTP top response. Each user entry becomes a TopUser with
 * its rating scaled down by 100, and the page keeps the total user count, limit and offset for
 * paging. The leaderboard type comes from the caller, not from the response.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.data.store.http.model.top.TopData;
import me.pelranor.android.trivia.data.store.http.model.top.TopUserData;
import me.pelranor.android.trivia.domain.model.Top;
import me.pelranor.android.trivia.domain.model.TopUser;

public class TopTransform {
    public static Top transform(TopData topData, Top.Type type) {
        final List<TopUser> topUsers = new ArrayList<>();

        // Users keep the server's order; an empty list gives a page with no users but still the
        // paging values.
        for (TopUserData topUserData : topData.getTopUserData()) {
            topUsers.add(new TopUser.Builder()
                    .avatar(topUserData.getAvatar())
                    .id(topUserData.getId())
                    .login(topUserData.getLogin())
                    .name(topUserData.getName())
                    .place(topUserData.getPlace())
                    .rating(topUserData.getRating() / 100)
                    .ratingCurrency(topUserData.getRatingCurrency())
                    .build());
        }

        return new Top.Builder()
                .topUsers(topUsers)
                .count(topData.getAllUsersCount())
                .limit(topData.getLimit())
                .offset(topData.getOffset())
                .type(type)
                .build();
    }
}
