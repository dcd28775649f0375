/*
 * Drives the About screen through Device: log in, launch to the lobby, open help, then tap each
 * row. Row 1 opens HowToPlayActivity with six cards. Row 2 and the two links open WebViewActivity
 * on pages under the server's pages/ path. Rows 3 and 4 leave the app with a mail intent and a
 * store intent, which leftApp lists in order.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  /**
   * Collects what Device prints, so each failed wait shows the log.
   */
  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private Device mPhone;

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void rowsOpenHowToPlayAndPagesAndLeaveForMailAndStore() {
    TestServer.logIn("79163200001", "helpme");
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(WaitingActivity.class);
    mPhone.tap("help");
    await(AboutActivity.class);
    assertTrue(mPhone.waitUntil(() -> mPhone.screen().contains("Rate the app"), 10));

    // The index picks among views sharing the id "text", counted from 1.
    mPhone.tap("text", 1);
    await(HowToPlayActivity.class);
    RecyclerView cards = mPhone.currentActivity().findViewById(R.id.how_to_play_recycler);
    assertEquals(6, cards.getAdapter().getItemCount());
    assertTrue(mPhone.screen().contains("caption AppCompatTextView \""
        + mPhone.currentActivity().getString(R.string.how_to_play__caption_1) + "\""));
    mPhone.back();

    String pages = TestServer.get().url() + "pages/";
    mPhone.tap("text", 2);
    assertEquals(pages + "faq", page());
    mPhone.tapLink("links", "Terms of use");
    assertEquals(pages + "terms_of_use", page());
    mPhone.tapLink("links", "Privacy policy");
    assertEquals(pages + "privacy_policy", page());

    mPhone.tap("text", 3);
    // leftApp lists the outgoing intents in launch order, so mail is at 0 and the store link at 1.
    Intent mail = mPhone.leftApp().get(0);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:", mail.getDataString());
    assertArrayEquals(new String[] {"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    mPhone.tap("text", 4);
    assertEquals("market://details?id=me.pelranor.android.trivia", mPhone.leftApp().get(1).getDataString());
    // Leaving for mail and the store must not close About.
    assertTrue(mPhone.currentActivity() instanceof AboutActivity);
    assertTrue(mPhone.errors().isEmpty());
  }

  /** The page the web view opened; goes back to About. */
  private String page() {
    await(WebViewActivity.class);
    WebView web = mPhone.currentActivity().findViewById(R.id.web_view);
    // Read before going back, because back finishes the web view's activity.
    String url = shadowOf(web).getLastLoadedUrl();
    mPhone.back();
    await(AboutActivity.class);
    return url;
  }

  private void await(Class<? extends Activity> screen) {
    // Waits up to 30 s for the activity and prints the log on failure.
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
