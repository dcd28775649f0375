/*
 * Combines the signed-in user's identity fields with that user's leaderboard place and rating into
 * one TopUser, scaling the rating down by 100.
 */
package me.pelranor.android.trivia.domain.transform;

import me.pelranor.android.trivia.data.store.http.model.top.MyTopData;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.domain.model.User;

public class MyTopTransform {
    /**
     * Avatar, id, login and name come from user; place, rating and currency come from myTopData.
     */
    public static TopUser transform(User user, MyTopData myTopData) {
        return new TopUser.Builder()
                .avatar(user.getAvatar())
                .id(user.getId())
                .login(user.getLogin())
                .name(user.getName())
                .place(myTopData.place)
                .rating(myTopData.rating / 100)
                .ratingCurrency(myTopData.currency)
                .build();
    }
}
