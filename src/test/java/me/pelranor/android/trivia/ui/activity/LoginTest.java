/*
 * Drives the phone-number login flow end to end against the shared stub server. Each test starts
 * from a fresh device on the start screen. The device writes its log to a shared buffer, and the
 * tests use that buffer both to check the order of screens and as the failure message. The helpers
 * run in a fixed order: requestCode goes from the start screen to the code screen and reads the
 * code the server sent, confirm types a code and submits it, and logInAsNewUser adds the profile
 * step. Phone numbers differ between tests so that server state from one test cannot satisfy
 * another.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.phone.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

  /**
   * Collects the device log across relaunches in one test, because each new Device gets a
   * PrintStream onto this same buffer.
   */
  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private StubServer mServer;
  private Device mPhone;

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Before
  public void launch() {
    mServer = TestServer.get();
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(StartActivity.class);
  }

  @Test
  public void newUserSetsALoginWatchesTheIntroAndStaysLoggedIn() {
    logInAsNewUser("9160000001", "newbie1");
    String log = mLog.toString();
    // The search for the video splash starts only where the profile start was logged, so the intro
    // must come after the profile screen.
    assertTrue(log.indexOf("start VideoSplashActivity", log.indexOf("start ProfileActivity")) > 0);

    // A new device with no new login must land in the lobby, which shows that the saved auth
    // survived the restart.
    mPhone.quit();
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(WaitingActivity.class);
  }

  @Test
  public void returningUserGoesStraightToTheLobby() {
    logInAsNewUser("9160000002", "returning2");
    ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().getRepository().clearAuth();
    mPhone.quit();
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(StartActivity.class);
    // Dropping the earlier log means the ProfileActivity check below sees only the second login,
    // where a known user skips the profile.
    mLog.reset();

    confirm(requestCode("9160000002"));
    await(WaitingActivity.class);
    assertFalse(mLog.toString().contains("ProfileActivity"));
  }

  @Test
  public void wrongCodeShowsItsDialogAndResendStaysLocked() {
    String code = requestCode("9160000003");
    // Resending is locked as soon as a code has been sent.
    assertFalse(mPhone.currentActivity().findViewById(R.id.send_again).isEnabled());
    // turning the phone requests no second code, which the server would refuse with a dialog
    mPhone.rotate();
    mPhone.waitFor(1);
    assertFalse(mPhone.screen(), mPhone.screen().contains("\ndialog\n"));
    // Sends a code that differs from the real one: if the server sent "000000" the test types
    // "111111", and otherwise it types "000000".
    confirm(code.equals("000000") ? "111111" : "000000");
    String wrong = mPhone.currentActivity().getString(R.string.send_code__code_wrong);
    assertTrue(mPhone.waitUntil(() -> mPhone.screen().contains(wrong), 10));
    assertTrue(mPhone.currentActivity() instanceof SendCodeActivity);
  }

  @Test
  public void numberThatLibphonenumberRejectsKeepsNextDisabled() {
    mPhone.tap("login");
    await(GetCodeActivity.class);
    // Five digits fail number validation, so after a one-second pause the button must still be
    // disabled.
    mPhone.type("phone_number", "12345");
    mPhone.waitFor(1);
    assertFalse(mPhone.currentActivity().findViewById(R.id.button).isEnabled());
  }

  private void logInAsNewUser(String number, String login) {
    confirm(requestCode(number));
    await(ProfileActivity.class);
    mPhone.type("username", login);
    mPhone.tap("button");
    await(WaitingActivity.class);
  }

  /** From the start screen to the code screen; returns the code the server sent. */
  private String requestCode(String number) {
    // A returning number has an earlier code: wait for the new SMS (a new string, whatever its digits).
    String earlier = mServer.smsCode("7" + number);
    // The server stores codes under the number with a leading "7", so every lookup adds that
    // prefix.
    mPhone.tap("login");
    await(GetCodeActivity.class);
    mPhone.type("phone_number", number);
    // The button only becomes enabled once the number is accepted, so the test waits for it before
    // tapping.
    assertTrue(mPhone.waitUntil(
        () -> mPhone.currentActivity().findViewById(R.id.button).isEnabled(), 10));
    mPhone.tap("button");
    await(SendCodeActivity.class);
    assertTrue(mPhone.waitUntil(() -> mServer.smsCode("7" + number) != earlier, 10));
    return mServer.smsCode("7" + number);
  }

  private void confirm(String code) {
    mPhone.type("input_code", code);
    assertTrue(mPhone.waitUntil(
        () -> mPhone.currentActivity().findViewById(R.id.button).isEnabled(), 10));
    mPhone.tap("button");
  }

  private void await(Class<? extends Activity> screen) {
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
