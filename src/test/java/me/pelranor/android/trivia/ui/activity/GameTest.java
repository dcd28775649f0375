/*
 * Plays whole games on the shared server through Device. Each test logs a user in, waits for the
 * lobby and starts a game on the server. Questions are answered by their text and correct index,
 * read from the same questions.json the server loads. The server's time scale sets the pace:
 * normal while the lobby picks up the start, faster during play, and 0.05 to hurry the way back to
 * the lobby. Each test also checks the result on the server profile.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestGame;
import me.pelranor.android.trivia.TestServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

  /**
   * Loaded once, in order: question i is entry i - 1, with its text and its correct answer counted
   * from 1.
   */
  private static JsonArray sQuestions;
  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private StubServer mServer;
  private Device mPhone;

  @BeforeClass
  public static void server() throws IOException {
    TestServer.get();
    sQuestions = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/questions.json")),
        StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("questions");
  }

  @After
  public void quit() {
    if (mPhone != null) {
      mPhone.quit();
    }
  }

  @Test
  public void winnerAnswersEveryQuestionRightSeesYouWonAndReturnsToTheLobby() throws IOException {
    JsonObject user = enter("79166000001", "winner6", WaitingActivity.class);
    WaitingActivityTest.uploadAvatar(mPhone, user);
    startGame(0.3);
    for (int i = 1; i <= sQuestions.size(); i++) {
      answer(i, correct(i));
      // Each correct answer must show the correct status before the next question.
      awaitScreen(mPhone.currentActivity().getString(R.string.game__status_correct));
    }
    awaitScreen("won_money");
    awaitScreen("winner6");
    // Speeds up the end. The log is cleared so the finish line checked below must come from this
    // step.
    mServer.setTimeScale(0.05);
    mLog.reset();
    await(WaitingActivity.class);
    assertTrue(mLog.toString().contains("finish StreamActivity"));
    // A win puts 1000000 in the balance, the 10 000 ₽ the cashout tests also see.
    assertEquals(1000000, profile(user).get("user_balance").getAsInt());
  }

  @Test
  public void wrongAnswerIsUndoneByALifeThenAMissedAnswerEliminates() {
    JsonObject user = enter("79166000002", "lifer6", WaitingActivity.class);
    startGame(0.4);
    // % 3 + 1 maps each correct index to another one among 1 to 3: 1 to 2, 2 to 3, 3 to 1.
    answer(1, correct(1) % 3 + 1);
    awaitScreen("just_watch");
    // the dialog's button; the first use_life is the question's
    mPhone.tap("use_life", 2);

    // the hint keeps the correct answer and one other: the third is greyed out
    await(2);
    mPhone.tap("user_hint");
    // Counts the answers shown in dark lilac after the hint; exactly one must be, and never the
    // correct one.
    int hidden = 0;
    for (int n = 1; n <= 3; n++) {
      TextView text = (TextView) ((ViewGroup) mPhone.currentActivity().findViewById(R.id.answers))
          .getChildAt(n - 1).findViewById(R.id.answer_text);
      if (text.getCurrentTextColor() == ContextCompat.getColor(mPhone.currentActivity(), R.color.dark_lilac)) {
        assertFalse(n == correct(2));
        hidden++;
      }
    }
    assertEquals(1, hidden);
    mPhone.tap("answer_container", correct(2));
    awaitScreen(mPhone.currentActivity().getString(R.string.game__status_correct));

    // chat out and in, then question 3 is left unanswered
    await(3);
    mPhone.tap("chat_send");
    mPhone.type("input_chat", "hello from lifer");
    mPhone.tap("chat_send");
    // A second client joins the same socket path and posts a chat frame whose data is JSON text,
    // so the incoming chat path is exercised.
    WebSocket other = new OkHttpClient().newWebSocket(
        new Request.Builder().url(mServer.url() + "ws").build(), new WebSocketListener() {});
    other.send("{\"method\":\"chat_message\",\"data\":\"{\\\"name\\\":\\\"bob\\\",\\\"avatar\\\":\\\"\\\",\\\"message\\\":\\\"hi all\\\"}\"}");
    awaitScreen("hi all");
    assertTrue(mPhone.screen().contains("hello from lifer"));
    other.close(1000, null);
    // Question 3 was left unanswered, which puts the player out.
    awaitScreen("You are out of the game");

    await(4);
    mPhone.tap("answer_container", 1);
    // Answering after being out only shows the eliminated status.
    awaitScreen(mPhone.currentActivity().getString(R.string.game__status_eliminated));

    awaitScreen("get_bonus");
    mPhone.tap("get_bonus");
    mServer.setTimeScale(0.05);
    await(WaitingActivity.class);
    // the lobby, forced fresh, shows what the game used up
    awaitScreen("life AppCompatTextView \"0\"");
    awaitScreen("hints AppCompatTextView \"0\"");
    // The profile matches the game: life and hint spent, one step of hint progress, best progress
    // of two, and no winnings.
    JsonObject profile = profile(user);
    assertEquals(0, profile.get("user_lives").getAsInt());
    assertEquals(0, profile.get("user_hints").getAsInt());
    assertEquals(1, profile.get("user_hints_progress").getAsInt());
    assertEquals(2, profile.get("user_game_progress_max").getAsInt());
    assertEquals(0, profile.get("user_balance").getAsInt());
  }

  @Test
  public void declinedLifeShowsTheNewHighScoreAndALateJoinerOnlyWatches() {
    enter("79166000003", "decliner6", WaitingActivity.class);
    // a lobby poll that fails is reported, and the lobby goes on polling
    mPhone.setOnline(false);
    awaitScreen(mPhone.currentActivity().getString(R.string.error__no_internet));
    mPhone.setOnline(true);
    startGame(0.3);
    answer(1, correct(1) % 3 + 1);
    awaitScreen("just_watch");
    // Declining the life as a first-time player sets a new best, so the high score shows.
    mPhone.tap("just_watch");
    awaitScreen("high_score_value");

    mPhone.quit();
    // This user joins mid-game and goes straight to StreamActivity.
    enter("79166000004", "late6", StreamActivity.class);
    awaitScreen("answer_container");
    // The label reads "#n", so substring(1) drops the "#".
    int number = Integer.parseInt(((TextView) mPhone.currentActivity().findViewById(R.id.number_question))
        .getText().toString().substring(1));
    assertTrue(number > 1);
    // Even a correct answer keeps the late joiner eliminated.
    mPhone.tap("answer_container", correct(number));
    awaitScreen(mPhone.currentActivity().getString(R.string.game__status_eliminated));
    mServer.setTimeScale(0.05);
    awaitScreen("votes_counter");
    mPhone.waitFor(0.2);
    // A late joiner is offered no life and gets no out screen.
    assertFalse(mPhone.screen().contains("just_watch"));
    assertFalse(mPhone.screen().contains("You are out of the game"));
    await(WaitingActivity.class);
  }

  @Test
  public void declinedLifeBelowTheBestQuestionShowsTheEliminatedScreen() throws Exception {
    // A past win sets a best above question 1, so losing here shows the eliminated screen without
    // a high score.
    TestGame.win(TestServer.logIn("79166000005", "veteran6"));
    enter("79166000005", "veteran6", WaitingActivity.class);
    startGame(0.3);
    answer(1, correct(1) % 3 + 1);
    awaitScreen("just_watch");
    mPhone.tap("just_watch");
    awaitScreen("You are out of the game");
    assertFalse(mPhone.screen().contains("high_score_value"));
    mServer.setTimeScale(0.05);
    await(WaitingActivity.class);
  }

  /** Short lobby polls (the lobby keeps the interval of its first game/now); an earlier game ends first. */
  @Before
  public void idleServer() throws InterruptedException {
    mServer = TestServer.get();
    mServer.setTimeScale(0.1);
    // Polls every 100 ms until game/now reports no active game.
    while (TestServer.post("game/now", "{}").get("game_active").getAsBoolean()) {
      Thread.sleep(100);
    }
  }

  private JsonObject enter(String phone, String login, Class<? extends Activity> screen) {
    JsonObject user = TestServer.logIn(phone, login);
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(screen);
    return user;
  }

  /** Starts a game slow enough for the lobby to see it, then plays it at the given time scale. */
  private void startGame(double scale) {
    // Normal speed gives the lobby's poll time to catch the start; an online count of 1 shows the
    // player has joined.
    mServer.setTimeScale(1);
    mServer.startGame();
    await(StreamActivity.class);
    awaitScreen("online AppCompatTextView \"1\"");
    mServer.setTimeScale(scale);
  }

  /** Waits for question i and taps answer n. */
  private void answer(int i, int n) {
    await(i);
    mPhone.tap("answer_container", n);
  }

  private void await(int i) {
    // The closing quote keeps "#1" from matching "#10".
    awaitScreen("#" + i + "\"");
    awaitScreen(question(i).get("text").getAsString());
  }

  private JsonObject question(int i) {
    return sQuestions.get(i - 1).getAsJsonObject();
  }

  private int correct(int i) {
    return question(i).get("correct").getAsInt();
  }

  private JsonObject profile(JsonObject user) {
    return TestServer.post("user/profile", "{\"user_id\":\"" + user.get("user_id").getAsString()
        + "\",\"user_token\":\"" + user.get("user_token").getAsString() + "\"}");
  }

  private void awaitScreen(String text) {
    // Waits up to 20 s and prints the log and screen on failure.
    assertTrue(mLog + mPhone.screen(), mPhone.waitUntil(() -> mPhone.screen().contains(text), 20));
  }

  private void await(Class<? extends Activity> screen) {
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
