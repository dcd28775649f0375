/*
 * Tests the lobby screen: what it shows for a logged-in user, how it hands over to the stream when
 * the server starts a game, the watched-games dots, avatar upload, and handling of a revoked
 * token. Each test logs a user in on the stub server, then launches to WaitingActivity through
 * launch. The @After method quits the device and resets the server's time scale to 1, so a test
 * that changes it leaves no effect on the next. The static helpers avatar, pickAndCrop and
 * uploadAvatar are shared with the profile and rating tests. Those tests rely on a finished upload
 * leaving a server avatar path that ends in "-1.jpg".
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestServer;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.phone.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WaitingActivityTest {

  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private final Device mPhone = new Device(new PrintStream(mLog, true));

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @After
  public void quit() {
    mPhone.quit();
    TestServer.get().setTimeScale(1);
  }

  @Test
  public void lobbyShowsProfileAndNextGameThenOpensTheGameTheServerStarts() throws Exception {
    JsonObject user = TestServer.logIn("79175550101", "lobby101");
    // Asks the server for its next game so the expected start time can be built from
    // game_started_ts.
    JsonObject game = TestServer.post("game/now", "{}");
    launch();
    Activity lobby = mPhone.currentActivity();
    // An empty prize view means the lobby has not loaded yet, so the test waits for it before
    // reading any field.
    assertTrue(mPhone.waitUntil(() -> text(R.id.prize).length() > 0, 10));
    assertEquals("lobby101", text(R.id.player));
    assertEquals("0 ₽", text(R.id.money));
    assertEquals("1", text(R.id.life));
    assertEquals("1", text(R.id.hints));
    assertEquals(TestServer.post("user/profile", user.toString()).get("rating_place").getAsString(), text(R.id.rating));
    assertEquals("10 000 ₽", text(R.id.prize).trim());
    // The server's next game is an hour ahead: today, or tomorrow late in the evening.
    DateTime start = new DateTime(game.get("game_started_ts").getAsLong() * 1000);
    // Picks the "today" or "tomorrow" string by comparing the start date with the local date, and
    // fills in the time; a start at 23:30 tomorrow gives the tomorrow string with "23:30".
    assertEquals(lobby.getString(start.toLocalDate().equals(new LocalDate()) ? R.string.waiting_today
        : R.string.waiting__tomorrow, start.toString("HH:mm")), text(R.id.next_game_time));
    assertEquals(3, ((ViewGroup) lobby.findViewById(R.id.watched_games)).getChildCount());

    StubServer server = TestServer.get();
    // A time scale of 0.2 is set before the game starts, and the lobby must finish itself when the
    // stream screen opens.
    server.setTimeScale(0.2);
    server.startGame();
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.currentActivity() instanceof StreamActivity, 15));
    assertTrue(lobby.isFinishing());
    // After leaving, the test lowers the time scale further and waits for the game to end, so the
    // next test does not start while this game is still running.
    mPhone.quit();
    server.setTimeScale(0.01);
    waitForGameEnd();
  }

  @Test
  public void watchedDotsMarkTheHintsProgressOfTheTarget() throws Exception {
    JsonObject user = TestServer.logIn("79175550102", "lobby102");
    StubServer server = TestServer.get();
    server.setTimeScale(0.02);
    CountDownLatch finished = new CountDownLatch(1);
    // Claims the game's bonus as the app's bonus button does: one watched game of three.
    WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder()
        .url(server.url().replace("http", "ws") + "ws").build(), new WebSocketListener() {
          @Override
          public void onMessage(WebSocket ws, String text) {
            JsonObject frame = new Gson().fromJson(text, JsonObject.class);
            String method = frame.get("method").getAsString();
            if (method.equals("game_bonus_hint")) {
              JsonObject bonus = frame.getAsJsonObject("params");
              JsonObject data = user.deepCopy();
              // The bonus id minus its first character is sent as the game id, together with the
              // bonus hash and the user's auth.
              data.addProperty("game_id", bonus.get("id").getAsString().substring(1));
              data.addProperty("bonus_hash", bonus.get("hash").getAsString());
              JsonObject claim = new JsonObject();
              claim.addProperty("method", method);
              claim.addProperty("data", data.toString());
              ws.send(claim.toString());
            } else if (method.equals("game_finish")) {
              // Releases the test thread once the server reports that the game has finished.
              finished.countDown();
            }
          }
        });
    // A short pause lets the socket connect before the game starts, so the bonus message is not
    // missed.
    Thread.sleep(300);
    server.startGame();
    // Fails if the game has not finished within 20 seconds.
    assertTrue(finished.await(20, TimeUnit.SECONDS));
    socket.close(1000, null);

    launch();
    ViewGroup dots = mPhone.currentActivity().findViewById(R.id.watched_games);
    assertTrue(mPhone.waitUntil(() -> dots.getChildCount() > 0, 10));
    int watched = ContextCompat.getColor(mPhone.currentActivity(), R.color.light_mustard);
    assertEquals(3, dots.getChildCount());
    for (int i = 0; i < 3; i++) {
      // Only the first dot carries the watched colour: for i = 0 the colour must match, and for i
      // = 1 and 2 it must not.
      assertEquals(i < 1, ((ColorDrawable) dots.getChildAt(i).getBackground()).getColor() == watched);
    }
  }

  @Test
  public void avatarTappedInTheLobbyIsCroppedAndUploaded() throws IOException {
    JsonObject user = TestServer.logIn("79175550103", "lobby103");
    launch();
    // Opening the picker, backing out and opening it again checks that a cancelled pick does not
    // block the next one.
    mPhone.tap("avatar");
    mPhone.back();
    mPhone.tap("avatar");
    pickAndCrop(mPhone);
    assertTrue(mPhone.waitUntil(() -> avatar(user).endsWith("-1.jpg"), 10));
    assertTrue(mPhone.waitUntil(() -> !mPhone.screen().contains("\ndialog\n"), 10));
    assertTrue(mPhone.errors().toString(), mPhone.errors().isEmpty());
  }

  @Test
  public void authErrorClearsTheSavedAuthAndShowsTheStartScreenWithItsMessage() {
    TestServer.logIn("79175550104", "lobby104");
    launch();
    SharedPreferencesDataStore prefs = ((App) RuntimeEnvironment.getApplication())
        .getApplicationComponent().getSpsDataStore();
    // A token the server does not know makes the next authorised request fail.
    prefs.setUserToken("revoked");
    // Turning on push notifications sends that request.
    mPhone.tap("push_btn");
    mPhone.tap("apply");
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.currentActivity() instanceof StartActivity, 10));
    String message = mPhone.currentActivity().getString(R.string.error__login_again);
    assertTrue(mPhone.waitUntil(() -> mPhone.screen().contains(message), 5));
    assertTrue(mPhone.screen().contains(mPhone.currentActivity().getString(R.string.error_authorise)));
    // An auth error must clear both the stored id and the token.
    assertNull(prefs.getUserId());
    assertNull(prefs.getUserToken());
  }

  private void launch() {
    mPhone.launch();
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.currentActivity() instanceof WaitingActivity, 30));
  }

  private String text(int id) {
    return ((TextView) mPhone.currentActivity().findViewById(id)).getText().toString();
  }

  private void waitForGameEnd() throws InterruptedException {
    // Polls up to 200 times at 100 ms, about 20 seconds, until the server reports an empty game
    // id, and simply returns if the game is still running by then.
    for (int i = 0; i < 200 && !TestServer.post("game/now", "{}").get("game_id").getAsString().isEmpty(); i++) {
      Thread.sleep(100);
    }
  }

  /**
   * Reads the avatar path from the server's profile for the given auth object.
   */
  static String avatar(JsonObject user) {
    return TestServer.post("user/profile", user.toString()).get("user_avatar").getAsString();
  }

  /** Answers the pending image pick with a real image and confirms the crop once it has loaded. */
  static void pickAndCrop(Device phone) throws IOException {
    phone.pick(image());
    // Confirms the crop only when the crop screen is on top and no loading dialog covers it.
    assertTrue(phone.waitUntil(() -> phone.screen().startsWith("CropImageActivity")
        && !phone.screen().contains("\ndialog\n"), 10));
    phone.tap("btn_done");
  }

  /** Taps the lobby's avatar and uploads a new one; waits until the server has it and no dialog is left. */
  static void uploadAvatar(Device phone, JsonObject user) throws IOException {
    phone.tap("avatar");
    pickAndCrop(phone);
    assertTrue(phone.waitUntil(() -> avatar(user).endsWith("-1.jpg")
        && !phone.screen().contains("\ndialog\n"), 10));
  }

  private static File image() throws IOException {
    // The picked file is a temporary 40 by 30 PNG filled with one colour, removed when the JVM
    // exits.
    File file = File.createTempFile("avatar", ".png");
    file.deleteOnExit();
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xff336699);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
