/*
 * Exercises the profile screen reached during sign-up: uploading an avatar and the error text
 * shown under each field. signUp walks a fresh number from the start screen through the SMS code
 * to ProfileActivity, reading the code from the stub server. JUnit builds a new test instance for
 * each test, so every test gets its own Device and log buffer, and the @After method quits that
 * device. submit retypes both fields before each tap, so every call checks one error on its own.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  /**
   * The device log goes into mLog, which becomes the message of a failed wait.
   */
  private final Device mPhone = new Device(new PrintStream(mLog, true));

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @After
  public void quit() {
    mPhone.quit();
  }

  @Test
  public void avatarPickedWhileSigningUpIsCroppedAndUploaded() throws IOException {
    signUp("9175550301");
    mPhone.tap("add_photo");
    WaitingActivityTest.pickAndCrop(mPhone);
    // Builds the same user_id and user_token pair that a server login returns, read from the app's
    // stored prefs, so the shared avatar helper can query this user's profile.
    SharedPreferencesDataStore prefs = ((App) RuntimeEnvironment.getApplication())
        .getApplicationComponent().getSpsDataStore();
    JsonObject auth = new JsonObject();
    auth.addProperty("user_id", prefs.getUserId());
    auth.addProperty("user_token", prefs.getUserToken());
    assertTrue(mPhone.waitUntil(() -> WaitingActivityTest.avatar(auth).endsWith("-1.jpg"), 10));
    assertTrue(mPhone.waitUntil(() -> !mPhone.screen().contains("\ndialog\n"), 10));
    assertTrue(mPhone.currentActivity() instanceof ProfileActivity);
  }

  @Test
  public void loginAndReferralErrorsShowUnderTheirFields() {
    // Registers "taken302" on the server, then clears the app's auth so that the next launch
    // starts signing up a new number.
    TestServer.logIn("79175550302", "taken302");
    ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().getRepository().clearAuth();
    signUp("9175550303");
    submit("no spaces", "");
    assertError(R.id.error_username, R.string.profile__error_wrong_login);
    // This is the taken login in upper case, and the test expects the taken error, not an
    // acceptance.
    submit("TAKEN302", "");
    assertError(R.id.error_username, R.string.profile__login_taken);
    // Twenty-one letters, which must trigger the too-long error.
    submit("abcdefghijklmnopqrstu", "");
    assertError(R.id.error_username, R.string.profile__error_login_to_long);
    // A valid new login with an unknown promo code must put the error under the promo field and
    // keep the user on the profile screen.
    submit("fresh303", "NOSUCHCODE");
    assertError(R.id.error_promo_code, R.string.profile__promo_code_does_not_exist);
    assertTrue(mPhone.currentActivity() instanceof ProfileActivity);
  }

  private void signUp(String number) {
    mPhone.launch();
    await(StartActivity.class);
    mPhone.tap("login");
    mPhone.type("phone_number", number);
    assertTrue(mPhone.waitUntil(() -> mPhone.currentActivity().findViewById(R.id.button).isEnabled(), 10));
    mPhone.tap("button");
    // Waits for the server to record an SMS code for this number, since the code is sent after the
    // tap.
    assertTrue(mPhone.waitUntil(() -> TestServer.get().smsCode("7" + number) != null, 10));
    mPhone.type("input_code", TestServer.get().smsCode("7" + number));
    assertTrue(mPhone.waitUntil(() -> mPhone.currentActivity().findViewById(R.id.button).isEnabled(), 10));
    mPhone.tap("button");
    await(ProfileActivity.class);
  }

  private void submit(String login, String code) {
    mPhone.type("username", login);
    mPhone.type("promo_code", code);
    mPhone.waitFor(0.5);
    mPhone.tap("button");
  }

  private void assertError(int view, int message) {
    String text = mPhone.currentActivity().getString(message);
    // The error view fills in after the server replies, so the test polls its text, with the
    // device log as the failure message.
    assertTrue(mLog.toString(), mPhone.waitUntil(() ->
        text.equals(((TextView) mPhone.currentActivity().findViewById(view)).getText().toString()), 10));
  }

  private void await(Class<?> screen) {
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
