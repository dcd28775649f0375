/*
 * Drives EditProfileActivity from the lobby's settings button, with a Device that is quit after
 * each test. Tests enter a name and a referral code made of REF plus a user id. They check the
 * lobby and the server profile afterwards, the errors shown under each field, and the save button
 * staying off. The avatar flow reuses WaitingActivityTest's helpers.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  /**
   * JUnit makes a new instance for each test, so each test gets a fresh Device, closed in quit.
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
  public void newNameAndAFriendsCodeAreSavedAndTheLobbyShowsThem() {
    JsonObject friend = TestServer.logIn("79175550201", "edit201");
    JsonObject user = TestServer.logIn("79175550202", "edit202");
    openEditProfile();
    mPhone.type("username", "New Name");
    // A friend's code is REF followed by the friend's user id.
    mPhone.type("promo_code", "REF" + friend.get("user_id").getAsString());
    save();
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.currentActivity() instanceof WaitingActivity
        && "New Name".equals(text(R.id.player)), 10));
    // After the code is used, the user's lobby and the friend's server profile both show two
    // lives.
    assertEquals("2", text(R.id.life));
    assertEquals(2, TestServer.post("user/profile", friend.toString()).get("user_lives").getAsInt());

    // The code is used: the field is locked.
    mPhone.tap("settings");
    // Reopening settings shows the field disabled with the hint for a used code.
    assertTrue(mPhone.waitUntil(() -> mPhone.screen().contains("promo_code AppCompatEditText hint \""
        + mPhone.currentActivity().getString(R.string.edit_profile__promo_code_used) + "\" [disabled]"), 10));
    assertEquals("New Name", TestServer.post("user/profile", user.toString()).get("user_name").getAsString());
  }

  @Test
  public void nameAndReferralCodeErrorsShowUnderTheirFieldsAndShortNamesCannotBeSaved() {
    JsonObject user = TestServer.logIn("79175550203", "edit203");
    openEditProfile();
    // Using one's own code is refused first, then an unknown code; each error appears under the
    // field.
    mPhone.type("promo_code", "REF" + user.get("user_id").getAsString());
    save();
    assertError(R.id.error_promo_code, R.string.profile__promo_code_own);
    mPhone.type("promo_code", "NOSUCHCODE");
    save();
    assertError(R.id.error_promo_code, R.string.profile__promo_code_does_not_exist);

    // The long name is refused under its field, the server keeps the login as the name, and the
    // screen stays open.
    mPhone.type("username", "A name that is far too long for it");
    save();
    assertError(R.id.error_username, R.string.profile__error_login_to_long);
    assertEquals("edit203", TestServer.post("user/profile", user.toString()).get("user_name").getAsString());
    assertTrue(mPhone.currentActivity() instanceof EditProfileActivity);

    // Two characters keep the save button off, so nothing can be sent.
    mPhone.type("username", "ab");
    mPhone.waitFor(0.5);
    assertFalse(mPhone.currentActivity().findViewById(R.id.button).isEnabled());
  }

  @Test
  public void avatarTappedInEditProfileIsCroppedUploadedAndReloaded() throws IOException {
    JsonObject user = TestServer.logIn("79175550204", "edit204");
    openEditProfile();
    mPhone.tap("add_photo");
    WaitingActivityTest.pickAndCrop(mPhone);
    // Waits until the server profile's avatar, read by WaitingActivityTest.avatar, ends in -1.jpg.
    assertTrue(mPhone.waitUntil(() -> WaitingActivityTest.avatar(user).endsWith("-1.jpg"), 10));
    assertTrue(mPhone.currentActivity() instanceof EditProfileActivity);
    assertTrue(mPhone.errors().toString(), mPhone.errors().isEmpty());
  }

  private void openEditProfile() {
    mPhone.launch();
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.currentActivity() instanceof WaitingActivity, 30));
    mPhone.tap("settings");
    // A filled username field means the profile has loaded.
    assertTrue(mPhone.waitUntil(() -> text(R.id.username).length() > 0, 10));
  }

  private void save() {
    // Half a second lets typed input settle before the tap.
    mPhone.waitFor(0.5);
    mPhone.tap("button");
  }

  private void assertError(int view, int message) {
    String text = mPhone.currentActivity().getString(message);
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> text.equals(text(view)), 10));
    // The error must appear inline and not as a dialog.
    assertFalse(mPhone.screen().contains("\ndialog\n"));
  }

  private String text(int id) {
    return ((TextView) mPhone.currentActivity().findViewById(id)).getText().toString();
  }
}
