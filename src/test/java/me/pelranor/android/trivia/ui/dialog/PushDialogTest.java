/*
 * Checks that the push dialog registers the device's Firebase instance token with the server and
 * that unregistering removes it. After each change the test reads the user's server profile to see
 * the result, then pauses a second before opening the dialog again. The dialog must offer "apply"
 * again once the token is gone.
 */
package me.pelranor.android.trivia.ui.dialog;

import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import me.pelranor.android.trivia.TestServer;
import me.pelranor.android.trivia.ui.activity.WaitingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;

@RunWith(RobolectricTestRunner.class)
public class PushDialogTest {

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void registerSendsTheInstanceTokenAndUnregisterRemovesIt() {
    JsonObject user = TestServer.logIn("79175550401", "push401");
    Device phone = new Device();
    phone.launch();
    assertTrue(phone.waitUntil(() -> phone.currentActivity() instanceof WaitingActivity, 30));
    // The token expected on the server is the one the Firebase instance gives this test run.
    String token = FirebaseInstanceId.getInstance().getToken();

    phone.tap("push_btn");
    phone.tap("apply");
    assertTrue(phone.waitUntil(() -> token.equals(pushToken(user)), 10));
    phone.waitFor(1);
    phone.tap("push_btn");
    phone.tap("yes");
    assertTrue(phone.waitUntil(() -> pushToken(user) == null, 10));
    phone.waitFor(1);
    phone.tap("push_btn");
    assertTrue(phone.screen().contains(" apply AppCompatButton"));
    phone.quit();
  }

  private static String pushToken(JsonObject user) {
    JsonObject profile = TestServer.post("user/profile", user.toString());
    // A profile without push_token counts as unregistered, so the helper returns null.
    return profile.has("push_token") ? profile.get("push_token").getAsString() : null;
  }
}
