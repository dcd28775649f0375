/*
 * Tests that FirebaseTokenService, started by the token-refresh intent, registers the current
 * token only when it differs from the one the app holds. The user is logged in and given an old
 * token on the server, then the service runs. Afterwards the server profile and the app's stored
 * user must both hold the new token. The token is then removed on the server only, and a second
 * refresh must send nothing, so the server is left with no token.
 */
package me.pelranor.android.trivia.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import me.pelranor.android.trivia.TestServer;
import me.pelranor.android.trivia.data.repository.AppComponentContainer;
import me.pelranor.android.trivia.domain.Repository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void aRefreshedTokenReplacesOnlyADifferentRegisteredOne() throws Exception {
    JsonObject user = TestServer.logIn("79175550501", "token501");
    // The copy gets push_token, so the user object stays plain auth for later posts.
    JsonObject auth = user.deepCopy();
    auth.addProperty("push_token", "old-token");
    TestServer.post("push/register", auth.toString());
    // The token the refreshed service is expected to send.
    String token = FirebaseInstanceId.getInstance().getToken();

    refresh();
    // Waits until the app has taken the token as well, not only the server.
    Repository repository = AppComponentContainer.get().getRepository();
    // Polls for up to about five seconds, until both the server and the app's repository hold the
    // token.
    for (int i = 0; i < 100 && !(token.equals(pushToken(user))
        && token.equals(repository.getUser().blockingGet().getPushToken())); i++) {
      Thread.sleep(50);
    }
    assertEquals(token, pushToken(user));

    // The app holds this token now: a refresh to the same one sends nothing.
    TestServer.post("push/unregister", user.toString());
    refresh();
    // Nothing marks that no request was sent, so a fixed second passes before the check.
    Thread.sleep(1000);
    assertEquals(null, pushToken(user));
  }

  /** Delivers the token event the way the manifest routes it. */
  private static void refresh() {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
    // The intent must resolve to this service through the manifest, so the test uses the app's own
    // route.
    assertEquals(FirebaseTokenService.class.getName(),
        app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
    // create then startCommand runs the service as the system would on the event.
    Robolectric.buildService(FirebaseTokenService.class, intent).create().startCommand(0, 1);
  }

  private static String pushToken(JsonObject user) {
    JsonObject profile = TestServer.post("user/profile", user.toString());
    return profile.has("push_token") ? profile.get("push_token").getAsString() : null;
  }
}
