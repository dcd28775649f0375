/*
 * Tests ResponseParser on raw websocket frames. parseMethod and parseParams split a frame, and the
 * typed parsers map snake_case fields to the Server models. params may be a JSON object or a
 * string holding JSON, and a frame with no params must throw JSONException.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

  @Test
  public void readsMethodAndParamsGivenAsObjectOrAsJsonText() throws JSONException {
    // Two answers, where only the second is correct and has 5 votes; the flags mix true and false,
    // so crossed fields would show.
    String frame = "{\"method\":\"round_result\",\"params\":{\"id\":\"g1q2\",\"text\":\"Q?\",\"interval\":10,"
        + "\"number\":2,\"sponsored\":true,\"rounds_count\":4,\"hint_allowed\":true,\"life_allowed\":false,"
        + "\"hash\":\"h\",\"answers\":[{\"id\":\"g1q2a1\",\"number\":1,\"text\":\"A\",\"votes\":3,\"correct\":false},"
        + "{\"id\":\"g1q2a2\",\"number\":2,\"text\":\"B\",\"votes\":5,\"correct\":true}]}}";
    assertEquals("round_result", ResponseParser.parseMethod(frame));
    // The same two steps a live frame goes through: params are taken out first, then parsed into a
    // result.
    ServerResult r = ResponseParser.parseResult(ResponseParser.parseParams(frame));
    assertEquals("g1q2", r.id);
    assertEquals(2, r.number);
    assertEquals(4, r.roundsCount);
    assertTrue(r.hintAllowed && r.sponsored && !r.lifeAllowed);
    assertEquals(5, r.answers.get(1).votes);
    assertTrue(r.answers.get(1).correct);
    assertFalse(r.answers.get(0).correct);

    // Here params is a quoted string of JSON, which parseParams must unwrap to the same shape as
    // an object.
    String quoted = "{\"method\":\"players_count\",\"params\":\"{\\\"count\\\":12}\"}";
    assertEquals(12, ResponseParser.parsePlayersCount(ResponseParser.parseParams(quoted)).count);
  }

  @Test
  public void readsWinnersChatAndBonus() throws JSONException {
    ServerWinners w = ResponseParser.parseWinners(ResponseParser.parseParams("{\"method\":\"game_winners\",\"params\":"
        + "{\"winners\":[{\"id\":\"7\",\"login\":\"ann\",\"name\":\"Ann\",\"avatar\":\"\",\"prize\":500000,"
        + "\"prize_currency\":\"RUB\"}]}}"));
    assertEquals("7", w.winners.get(0).id);
    assertEquals(500000, w.winners.get(0).prize);
    assertEquals("RUB", w.winners.get(0).prizeCurrency);

    // The chat and bonus parsers take the params text directly, without a frame around it.
    ServerChatMessages c = ResponseParser.parseChatMessages(
        "{\"interval\":2,\"messages\":[{\"name\":\"bob\",\"avatar\":\"\",\"message\":\"hi\",\"ts\":40}]}");
    assertEquals(2, c.interval);
    assertEquals("hi", c.messages.get(0).message);
    assertEquals(40, c.messages.get(0).ts);

    ServerBonus b = ResponseParser.parseBonus("{\"id\":\"bg1\",\"hash\":\"x1\"}");
    assertEquals("x1", b.hash);
  }

  @Test(expected = JSONException.class)
  public void aFrameWithoutParamsIsRejected() throws JSONException {
    // game_finish with no params key must throw rather than yield empty params.
    ResponseParser.parseParams("{\"method\":\"game_finish\"}");
  }
}
