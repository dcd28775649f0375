/*
 * Tests that TopTransform and MyTopTransform turn top-list replies into domain models. Ratings are
 * divided by 100 with the remainder dropped: 1234599 becomes 12345.0, 99 becomes 0.0, and 250050
 * becomes 2500.0. Count, limit and offset pass through unchanged, and users keep the order the
 * server sent.
 */
package me.pelranor.android.trivia.domain.transform;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import me.pelranor.android.trivia.data.store.http.model.top.MyTopData;
import me.pelranor.android.trivia.data.store.http.model.top.TopData;
import me.pelranor.android.trivia.domain.model.Top;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.domain.model.User;

import org.junit.Test;

public class TopTransformTest {

  @Test
  public void ratingsTurnKopecksIntoWholeRublesAndKeepTheServersOrder() {
    TopData data = new Gson().fromJson("{\"all_users_count\":7,\"limit\":2,\"offset\":4,\"users\":["
        + "{\"user_id\":\"9\",\"user_name\":\"Ann\",\"user_place\":5,\"user_rating\":1234599,\"user_rating_currency\":\"RUB\"},"
        + "{\"user_id\":\"3\",\"user_name\":\"Bob\",\"user_place\":6,\"user_rating\":99}]}", TopData.class);
    // The requested type is carried into the Top and is not read from the reply.
    Top top = TopTransform.transform(data, Top.Type.ALL);
    assertEquals(Top.Type.ALL, top.getType());
    assertEquals(Integer.valueOf(7), top.getCount());
    assertEquals(Integer.valueOf(2), top.getLimit());
    assertEquals(Integer.valueOf(4), top.getOffset());
    TopUser ann = top.getTopUsers().get(0);
    assertEquals("Ann", ann.getName());
    assertEquals(Integer.valueOf(5), ann.getPlace());
    assertEquals(12345.0, ann.getRating(), 0);
    assertEquals("RUB", ann.getRatingCurrency());
    // 99 is under 100, so the second user's rating truncates to zero; this user has no currency in
    // the reply.
    assertEquals(0.0, top.getTopUsers().get(1).getRating(), 0);

    MyTopData mine = new Gson().fromJson(
        "{\"user_rating\":250050,\"user_place\":12,\"user_rating_currency\":\"RUB\"}", MyTopData.class);
    // Id, name and avatar come from the User, and place, rating and currency come from the reply.
    TopUser me = MyTopTransform.transform(User.newBuilder().id("4").name("Me").avatar("a.jpg").build(), mine);
    assertEquals("4", me.getId());
    assertEquals("Me", me.getName());
    assertEquals("a.jpg", me.getAvatar());
    assertEquals(Integer.valueOf(12), me.getPlace());
    assertEquals(2500.0, me.getRating(), 0);
    assertEquals("RUB", me.getRatingCurrency());
  }
}
