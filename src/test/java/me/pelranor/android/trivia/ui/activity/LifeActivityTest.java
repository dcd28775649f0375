/*
 * Checks that the lobby's hints and lives screens show the user's counts, and that the lives
 * screen's referral code is shared. The user is logged in on the test server first, so the app
 * launches straight into the lobby. The test then checks the sent text twice: once from the share
 * button and once from the invite button. Each must leave the app with the same send intent.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void hintsAndLivesScreensShowTheCountsAndTheReferralCodeIsShared() {
    // The referral code the screen must show is "REF" followed by the server's user id, so a user
    // id of 42 gives "REF42".
    JsonObject user = TestServer.logIn("79175550601", "life601");
    String code = "REF" + user.get("user_id").getAsString();
    Device phone = new Device();
    phone.launch();
    assertTrue(phone.waitUntil(() -> phone.currentActivity() instanceof WaitingActivity, 30));

    phone.tap("link_hints");
    assertTrue(phone.currentActivity() instanceof HintsActivity);
    // The counts load after the screen opens, so the test polls for "1" instead of reading the
    // view at once.
    assertTrue(phone.waitUntil(() -> "1".equals(text(phone, R.id.count)), 10));
    phone.back();
    phone.tap("link_life");
    assertTrue(phone.currentActivity() instanceof LifeActivity);
    assertTrue(phone.waitUntil(() -> code.equals(text(phone, R.id.promo_code)), 10));
    assertEquals("1", text(phone, R.id.count));
    phone.tap("share");
    // Each intent that left the app is kept in order, so the share intent is entry 0 and the later
    // invite intent is entry 1.
    Intent share = phone.leftApp().get(0);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Play trivia with me, my code: " + code + " \n\n" + TestServer.get().url(),
        share.getStringExtra(Intent.EXTRA_TEXT));

    phone.back();
    phone.tap("invite");
    // The invite button must send exactly the same text as the share button.
    assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), phone.leftApp().get(1).getStringExtra(Intent.EXTRA_TEXT));
    phone.quit();
  }

  private static String text(Device phone, int id) {
    return ((TextView) phone.currentActivity().findViewById(id)).getText().toString();
  }
}
