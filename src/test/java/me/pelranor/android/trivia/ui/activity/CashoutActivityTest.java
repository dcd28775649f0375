/*
 * Covers CashoutActivity and CashoutHistoryActivity against the shared server. Each test logs in
 * its own phone number and may win a game through TestGame, which leaves a 10 000 ₽ balance. It
 * then opens cashout from the lobby's money button and reads the activity's fields directly. The
 * tests check which method is picked and what limits apply, which detail goes out with a request,
 * and how each payment status looks in the history. Payments are checked on the server through
 * payment/history with the same auth JSON.
 */
package me.pelranor.android.trivia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.TestGame;
import me.pelranor.android.trivia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CashoutActivityTest {

  private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
  private Device mPhone;

  @BeforeClass
  public static void server() {
    TestServer.get();
  }

  @Test
  public void cardRequestShowsTheDialogThenTheHistory() throws Exception {
    // The win gives 10 000 ₽, inside the card's range of 100 to 15 000 ₽, so the whole balance can
    // go out.
    TestGame.win(TestServer.logIn("79163100001", "cashcard"));
    CashoutActivity screen = openCashout();
    assertTrue(mPhone.waitUntil(() -> screen.mBalance.getText().toString().equals("10 000 ₽")
        && screen.mInput.isShown(), 10));
    // A sixteen-digit card number; the button enables only once the field accepts it.
    mPhone.type("input", "4111111111111111");
    assertTrue(mPhone.waitUntil(screen.mCashout::isEnabled, 5));
    mPhone.tap("cash_out");
    // The history button appears once the request succeeds; the whole balance was requested, so it
    // drops to 0 ₽.
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.screen().contains("button_history"), 10));
    assertEquals("0 ₽", screen.mBalance.getText().toString());
    mPhone.tap("button_history");
    await(CashoutHistoryActivity.class);
    assertEquals(1, statuses().size());
    assertTrue(mPhone.screen().contains("money AppCompatTextView \"10 000 ₽\""));
    assertEquals("Created", statuses().get(0).getText().toString());
  }

  @Test
  public void withTooLittleEveryMethodIsOffAndTheSmallestMinimumShows() {
    TestServer.logIn("79163100002", "cashpoor");
    CashoutActivity poor = openCashout();
    // With no win, the input is replaced by the note about the minimum.
    assertTrue(mPhone.waitUntil(poor.mCashoutInsufficient::isShown, 10));
    // the smallest minimum of all methods (the phone's 50, not the card's 100 listed first)
    assertEquals("You can cash out from 50 ₽", poor.mCashoutInsufficient.getText().toString());
    // Both method buttons are disabled.
    assertFalse(poor.mButtons.getChildAt(0).isEnabled() || poor.mButtons.getChildAt(1).isEnabled());
    assertFalse(poor.mInput.isShown());
  }

  @Test
  public void firstAffordableMethodIsPickedAndTheSwitchSendsThePhone() throws Exception {
    JsonObject user = TestServer.logIn("79163100003", "cashphone");
    TestGame.win(user);
    CashoutActivity screen = openCashout();
    assertTrue(mPhone.waitUntil(screen.mInput::isShown, 10));
    // The card is listed first and is affordable, so it is selected.
    assertTrue(screen.mButtons.getChildAt(0).isSelected());
    assertEquals("Bank card: from 100 ₽ to 15 000 ₽", screen.mInfos.getText().toString());
    // The shorter input keeps the button off after half a second, and the longer one turns it on
    // within five.
    mPhone.type("input", "123");
    mPhone.waitFor(0.5);
    assertFalse(screen.mCashout.isEnabled());
    mPhone.type("input", "1234");
    assertTrue(mPhone.waitUntil(screen.mCashout::isEnabled, 5));

    // Switching to the phone method clears the input, turns the button off and sets a phone input
    // type.
    screen.mButtons.getChildAt(1).performClick();
    assertTrue(screen.mButtons.getChildAt(1).isSelected());
    assertFalse(screen.mButtons.getChildAt(0).isSelected());
    assertEquals("", screen.mInput.getText().toString());
    assertFalse(screen.mCashout.isEnabled());
    assertEquals(InputType.TYPE_CLASS_PHONE, screen.mInput.getInputType());
    assertEquals("Mobile phone: from 50 ₽ to 5 000 ₽", screen.mInfos.getText().toString());
    mPhone.type("input", "9161234567");
    assertTrue(mPhone.waitUntil(screen.mCashout::isEnabled, 5));
    mPhone.tap("cash_out");
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> mPhone.screen().contains("button_history"), 10));
    // The user has made one payment, so entry 0 is it.
    JsonObject payment = TestServer.post("payment/history", auth(user))
        .getAsJsonArray("payments").get(0).getAsJsonObject();
    assertEquals("mobile_phone", payment.get("method").getAsString());
    assertEquals("", payment.getAsJsonObject("detail").get("bank_card_number").getAsString());
    assertEquals(screen.mInput.getText().toString(),
        payment.getAsJsonObject("detail").get("mobile_phone_number").getAsString());
    // 1000000 in hundredths matches the 10 000 ₽ balance sent in full.
    assertEquals(1000000, payment.get("amount").getAsInt());
  }

  @Test
  public void historyMapsEachStatusNewestFirst() throws Exception {
    JsonObject user = TestServer.logIn("79163100004", "cashstatus");
    StubServer server = TestServer.get();
    // Makes five card requests. The last one comes more than a second after the others, so it
    // sorts as the newest.
    String[] states = {"processed", "cancelled", "returned", "paid_out", "created"};
    for (int i = 0; i < states.length; i++) {
      // A pause of 1100 ms before the fifth request only.
      if (i == states.length - 1) {
        Thread.sleep(1100);
      }
      TestServer.post("payment/request", auth(user).replace("}", ",\"method\":\"bank_card\"}"));
    }
    JsonObject history = TestServer.post("payment/history", auth(user));
    // Gives the first four payments the server lists the first four states. The remaining one,
    // requested last, stays created and must head the app's list.
    for (int i = 0; i < states.length - 1; i++) {
      server.setPaymentStatus(history.getAsJsonArray("payments").get(i).getAsJsonObject()
          .get("id").getAsString(), states[i]);
    }
    openCashout();
    mPhone.tap("cash_out_history");
    await(CashoutHistoryActivity.class);
    assertTrue(mPhone.waitUntil(() -> statuses().size() == states.length, 10));
    List<TextView> rows = statuses();
    assertEquals("Created", rows.get(0).getText().toString());
    int white = color(R.color.white);
    int sage = color(R.color.light_sage);
    int pink = color(R.color.warm_pink);
    String[] texts = {"Processing", "Cancelled", "Returned", "Paid out"};
    int[] colors = {white, pink, pink, sage};
    float[] alphas = {0.6f, 1f, 1f, 1f};
    // For each label, takes the row showing it (the last match wins) and checks its color and
    // alpha. Processing is white at 0.6, cancelled and returned are pink, and paid out is sage,
    // each of those three at full alpha.
    for (int i = 0; i < texts.length; i++) {
      TextView row = null;
      for (TextView t : rows) {
        row = t.getText().toString().equals(texts[i]) ? t : row;
      }
      assertEquals(texts[i], colors[i], row.getCurrentTextColor());
      assertEquals(texts[i], alphas[i], row.getAlpha(), 0.01);
    }
    // Created looks like processing: white at 0.6 alpha.
    assertEquals(0.6f, rows.get(0).getAlpha(), 0.01);
    assertEquals(white, rows.get(0).getCurrentTextColor());
  }

  private CashoutActivity openCashout() {
    mPhone = new Device(new PrintStream(mLog, true));
    mPhone.launch();
    await(WaitingActivity.class);
    mPhone.tap("money");
    await(CashoutActivity.class);
    return (CashoutActivity) mPhone.currentActivity();
  }

  private List<TextView> statuses() {
    RecyclerView list = mPhone.currentActivity().findViewById(R.id.cash_out_history_recycler);
    List<TextView> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Reads only the rows the RecyclerView has laid out; callers wait until five are present.
      rows.add(list.getChildAt(i).findViewById(R.id.status));
    }
    return rows;
  }

  private int color(int id) {
    return ContextCompat.getColor(mPhone.currentActivity(), id);
  }

  /**
   * The brace closing this JSON is replaced to add a method field when a request is posted.
   */
  private static String auth(JsonObject user) {
    return "{\"user_id\":\"" + user.get("user_id").getAsString() + "\",\"user_token\":\""
        + user.get("user_token").getAsString() + "\"}";
  }

  private void await(Class<? extends Activity> screen) {
    assertTrue(mLog.toString(), mPhone.waitUntil(() -> screen.isInstance(mPhone.currentActivity()), 30));
  }
}
