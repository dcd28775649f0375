/*
 * Robolectric test that a fresh install launched through the stub Device reaches StartActivity and
 * shows the next game's prize taken from the test server.
 */
package me.pelranor.android.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import me.pelranor.android.trivia.ui.activity.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @BeforeClass
  public static void server() {
    // Gets the shared TestServer before any test in the class runs.
    TestServer.get();
  }

  @Test
  public void freshInstallPassesTheLaunchVideoAndShowsTheNextPrize() {
    Device phone = new Device();
    phone.launch();
    assertTrue(phone.waitUntil(() -> phone.currentActivity() instanceof StartActivity, 30));
    // questions.json holds a prize of 1000000 kopecks.
    TextView prize = phone.currentActivity().findViewById(R.id.next_game_prize);
    assertTrue(phone.waitUntil(() -> prize.getText().length() > 0, 10));
    // Expects 1000000 kopecks shown as 10 000: the amount divided by 100, grouped by thousands
    // with a space, then the ruble sign.
    assertEquals("10 000 ₽", prize.getText().toString().trim());
  }
}
