/*
 * Checks the rating screen against the server's own rating endpoints on both tabs. It registers
 * three other users and one winner, gives the winner a game win, and opens the rating screen from
 * the lobby. check asks the server for the user's place and the first four rows, then waits until
 * the screen shows them. The first three rows must appear in the podium views and the fourth as a
 * list row at position 4. The last step turns the phone offline and checks that a failed tab load
 * shows its error and removes the loader, with no errors logged by the device.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestGame;
import me.pelranor.android.trivia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {

  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private Device mPhone;

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void boardShowsTopThreeRowsAndOwnPlaceOnBothTabs() throws Exception {
    // Three extra users make sure the board has at least four rows beside the winner.
    for (int i = 1; i <= 3; i++) {
      TestServer.logIn("7916300000" + i, "topmate" + i);
    }
    JsonObject me = TestServer.logIn("79163000009", "topwinner");
    // The win gives the user the money the header must show, "10 000 ₽".
    TestGame.win(me);
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(WaitingActivity.class);
    WaitingActivityTest.uploadAvatar(mPhone, me);
    mPhone.tap("link_rating");
    await(TopActivity.class);
    // Switching week, all and back to week checks that each tab reloads its own data and is marked
    // selected.
    check("week", me);
    mPhone.tap("all_tab");
    check("all", me);
    mPhone.tap("week_tab");
    check("week", me);
    // offline, the tab's request fails: its dialog shows and the loader goes
    mPhone.setOnline(false);
    mPhone.tap("all_tab");
    String noInternet = mPhone.currentActivity().getString(R.string.error__no_internet);
    assertTrue(mPhone.waitUntil(() -> mPhone.screen().contains(noInternet), 10));
    assertFalse(mPhone.screen(), mPhone.screen().contains("ProgressBar"));
    mPhone.setOnline(true);
    // The phone is back online before this check, so only errors raised during the test are
    // counted.
    assertTrue(mPhone.errors().toString(), mPhone.errors().isEmpty());
  }

  private void check(String tab, JsonObject me) {
    String place = TestGame.get("rating/user-" + tab + "?user_id=" + me.get("user_id").getAsString())
        .get("user_place").getAsString();
    // A limit of 4 fetches the three podium rows plus the first list row.
    JsonArray top = TestGame.get("rating/" + tab + "?offset=0&limit=4").getAsJsonArray("users");
    TopActivity board = (TopActivity) mPhone.currentActivity();
    // The board loads asynchronously, so the test waits until both the user's own place and the
    // first podium name are on screen before reading anything.
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> board.mUserPos.getText().toString().equals(place)
        && mPhone.screen().contains("name_top3 AppCompatTextView"), 10));
    assertEquals("topwinner", board.mUserName.getText().toString());
    assertEquals("10 000 ₽", board.mUserMoney.getText().toString());
    String screen = mPhone.screen();
    for (int i = 0; i < 3; i++) {
      assertTrue(screen, screen.contains("name_top" + (i + 1) + " AppCompatTextView \""
          + top.get(i).getAsJsonObject().get("user_name").getAsString() + "\""));
    }
    assertTrue(screen, screen.contains("top_position AppCompatTextView \"4\""));
    assertTrue(screen, screen.contains("top_name AppCompatTextView \""
        + top.get(3).getAsJsonObject().get("user_name").getAsString() + "\""));
    // The selected tab's button must carry its label, "Week" or "All time", and the selected
    // marker.
    assertTrue(screen, screen.contains(tab + "_tab AppCompatButton \"" + (tab.equals("week") ? "Week" : "All time")
        + "\" [selected]"));
  }

  private void await(Class<? extends Activity> screen) {
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
