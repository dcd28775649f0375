// Stand-in for the trivia game's real server (HTTP API under /api/mobile/v1/ and the game WebSocket).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One process on 127.0.0.1: HTTP and the socket (/ws) on one port, all state in memory.
 */
public class StubServer {
  private static final String API = "/api/mobile/v1/";
  private static final String CURRENCY = "RUB";
  private static final Object NOT_FOUND = new Object();
  private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
  private static final int CODE_TTL = 60;
  private static final int HINTS_TARGET = 3;
  private static final int POLL_INTERVAL = 5;
  // seconds between game steps, times mScale
  private static final int START_DELAY = 10;
  private static final int GAP = 5;
  private static final int WINNERS_TIME = 10;

  private final Gson mGson = new Gson();
  private final MockWebServer mServer = new MockWebServer();
  private final Random mRandom = new Random();
  private final int mPort;
  private final Quiz mQuiz;
  private double mScale = 1;

  private final Map<String, User> mUsers = new LinkedHashMap<>();
  private final Map<String, User> mUsersByPhone = new HashMap<>();
  private final Map<String, Reg> mRegs = new HashMap<>();
  private final Map<String, String> mSms = new HashMap<>();
  private final Set<WebSocket> mSockets = new HashSet<>();
  private int mPaymentSeq;

  private String mGameId = "";
  private int mGameSeq;
  private long mStartTs;
  private long mNextTs = now() + 3600;
  private int mRound;
  private boolean mAnswering;
  private String mBonusHash;
  private Thread mThread;
  private final Map<String, Integer> mAnswers = new HashMap<>();
  private final Map<String, Integer> mProgress = new HashMap<>();
  private final Set<String> mHintUsed = new HashSet<>();
  private final Set<String> mLifeUsed = new HashSet<>();
  private final Set<String> mBonusClaimed = new HashSet<>();

  static class Quiz {
    String title;
    String description;
    int prize;
    List<Q> questions;
  }

  static class Q {
    String text;
    int interval;
    boolean hint_allowed;
    boolean life_allowed;
    boolean sponsored;
    List<String> answers;
    int correct;
  }

  static class User {
    String id, token, phone, referralCode, pushToken;
    String login = "", name = "", avatar = "";
    int lives = 1, hints = 1, hintsProgress, progressMax, balance, avatarVersion;
    boolean referralUsed;
    byte[] avatarBytes;
    List<long[]> wins = new ArrayList<>();
    List<Map<String, Object>> payments = new ArrayList<>();
  }

  static class Reg {
    String phone, code;
    long expires;
  }

  static class Fail extends Exception {
    final int code;
    final Object data;

    Fail(int code, String message) {
      this(code, message, null);
    }

    Fail(int code, String message, Object data) {
      super(message);
      this.code = code;
      this.data = data;
    }
  }

  public StubServer(int port, Path questions) throws IOException {
    mPort = port;
    mQuiz = mGson.fromJson(new String(Files.readAllBytes(questions), StandardCharsets.UTF_8), Quiz.class);
  }

  public void start() throws IOException {
    LOG.setLevel(Level.WARNING);
    mServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return StubServer.this.dispatch(request);
      }
    });
    mServer.start(InetAddress.getByName("127.0.0.1"), mPort);
  }

  public String url() {
    return "http://127.0.0.1:" + mServer.getPort() + "/";
  }

  /** Seconds of every game step are multiplied by this (tests: e.g. 0.05). */
  public synchronized void setTimeScale(double scale) {
    mScale = scale;
  }

  /** The last code sent by SMS to this phone. */
  public synchronized String smsCode(String phone) {
    return mSms.get(phone);
  }

  /** Moves a cash-out request on as the payment desk would: processed, cancelled, returned, paid_out. */
  public synchronized void setPaymentStatus(String id, String status) {
    for (User u : mUsers.values()) {
      for (Map<String, Object> p : u.payments) {
        if (p.get("id").equals(id)) {
          p.put("status", status);
          p.put("updated_at", now());
        }
      }
    }
  }

  public synchronized void startGame() {
    if (!mGameId.isEmpty()) return;
    mGameId = "g" + (++mGameSeq);
    mStartTs = now();
    mRound = 0;
    mAnswering = false;
    mBonusHash = null;
    mProgress.clear();
    mHintUsed.clear();
    mLifeUsed.clear();
    mBonusClaimed.clear();
    mThread = new Thread(this::play);
    mThread.setDaemon(true);
    mThread.start();
  }

  public void stop() throws IOException {
    if (mThread != null) mThread.interrupt();
    mServer.shutdown();
  }

  public static void main(String[] args) throws IOException {
    StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
        Paths.get(args.length > 1 ? args[1] : "stubs/server/questions.json"));
    server.start();
    System.out.println("Stub server at " + server.url() + " - type start (game) or quit");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      if (line.trim().equals("start")) {
        server.startGame();
      } else if (line.trim().equals("quit")) {
        server.stop();
        System.exit(0);
      }
    }
  }

  // region HTTP

  private MockResponse dispatch(RecordedRequest req) {
    HttpUrl url = req.getRequestUrl();
    String path = url.encodedPath();
    if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(new Player());
    if (path.startsWith("/pages/")) {
      return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
          .setBody("<html><body><h1>" + path.substring(7) + "</h1><p>Stand-in page.</p></body></html>");
    }
    synchronized (this) {
      if (path.startsWith("/avatars/")) {
        User u = mUsers.get(path.substring(9, path.indexOf('-')));
        if (u == null || u.avatarBytes == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(u.avatarBytes));
      }
      if (!path.startsWith(API)) return new MockResponse().setResponseCode(404);
      Object reply;
      try {
        Object data = handle(path.substring(API.length()), req, url);
        if (data == NOT_FOUND) return new MockResponse().setResponseCode(404);
        reply = m("success", true, "data", data);
      } catch (Fail e) {
        reply = m("success", false, "error", m("code", e.code, "message", e.getMessage(), "data", e.data));
      }
      return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
          .setBody(mGson.toJson(reply));
    }
  }

  private Object handle(String call, RecordedRequest req, HttpUrl url) throws Fail {
    if (call.equals("config")) return config();
    if (call.equals("game/now")) return gameNow();
    if (call.matches("rating/(user-)?(all|week)")) return rating(call, url);
    if (call.equals("user/set-avatar")) return setAvatar(req);
    JsonObject b = req.getBodySize() > 0
        ? mGson.fromJson(req.getBody().clone().readUtf8(), JsonObject.class) : new JsonObject();
    if (call.equals("registration/request")) return requestCode(str(b, "phone"));
    if (call.equals("registration/confirm")) return confirm(str(b, "phone"), str(b, "registration_id"), str(b, "code"));
    User u = auth(str(b, "user_id"), str(b, "user_token"));
    switch (call) {
      case "user/profile":
        return profile(u);
      case "user/set-login":
        setLogin(u, str(b, "user_login"), str(b, "user_name"), str(b, "user_referral_code_life"));
        return null;
      case "user/set-name":
        if (str(b, "user_name").length() > 32) throw new Fail(2111010, "name too long");
        u.name = str(b, "user_name");
        return null;
      case "user/use-referral-code-life":
        useReferral(u, referrer(u, str(b, "user_referral_code_life")));
        return null;
      case "push/register":
        u.pushToken = str(b, "push_token");
        return null;
      case "push/unregister":
        u.pushToken = null;
        return null;
      case "payment/request":
        long now = now();
        u.payments.add(m("id", String.valueOf(++mPaymentSeq), "created_at", now, "updated_at", now,
            "method", str(b, "method"), "status", "created", "amount", u.balance, "currency", CURRENCY,
            "detail", m("bank_card_number", b.get("bank_card_number"),
                "mobile_phone_number", b.get("mobile_phone_number"))));
        u.balance = 0;
        return null;
      case "payment/history":
        return m("user_id", u.id, "payments", u.payments);
      default:
        return NOT_FOUND;
    }
  }

  private Object config() {
    return m("chat", m("timeout", 5, "max_length", 140),
        "feedback", m("email", "support@example.com"),
        "url", m("faq", url() + "pages/faq", "privacy_policy", url() + "pages/privacy_policy",
            "terms_of_use", url() + "pages/terms_of_use"),
        "payments", Arrays.asList(
            m("method", "bank_card", "minimal", 10000, "maximum", 1500000, "currency", CURRENCY),
            m("method", "mobile_phone", "minimal", 5000, "maximum", 500000, "currency", CURRENCY)),
        "hints_free", m("enable", true, "target", HINTS_TARGET),
        "api", Collections.singletonList(url()),
        "phone_country_codes", Arrays.asList(
            m("country_name", "Russia", "country_code", "RU", "phone_code", "7"),
            m("country_name", "United States", "country_code", "US", "phone_code", "1"),
            m("country_name", "United Kingdom", "country_code", "GB", "phone_code", "44")));
  }

  private Object gameNow() {
    boolean live = !mGameId.isEmpty();
    long now = now();
    if (mNextTs <= now) mNextTs = now + 3600;
    return m("game_active", live, "game_reg_finished", mRound > 0,
        "game_title", mQuiz.title, "game_description", mQuiz.description,
        "game_started_ts", live ? mStartTs : mNextTs, "game_started_before", live ? 0 : mNextTs - now,
        "request_interval", poll(), "game_prize", mQuiz.prize, "game_prize_currency", CURRENCY,
        "game_id", mGameId,
        "url_stream", live ? Collections.singletonList("rtmp://127.0.0.1/live/" + mGameId) : new ArrayList<>(),
        "url_ws", live ? Collections.singletonList("ws://127.0.0.1:" + mServer.getPort() + "/ws") : new ArrayList<>());
  }

  private Object requestCode(String phone) throws Fail {
    if (!phone.matches("\\d{10,15}")) throw new Fail(1111002, "wrong number");
    long now = System.currentTimeMillis();
    for (Reg r : mRegs.values()) {
      if (r.phone.equals(phone) && r.expires > now) {
        throw new Fail(1111003, "code not expired yet", m("expire_interval", (r.expires - now + 999) / 1000));
      }
    }
    Reg r = new Reg();
    r.phone = phone;
    r.code = String.format("%06d", mRandom.nextInt(1000000));
    r.expires = now + CODE_TTL * 1000L;
    String id = UUID.randomUUID().toString();
    mRegs.put(id, r);
    mSms.put(phone, r.code);
    System.out.println("SMS to " + phone + ": " + r.code);
    return m("registration_id", id, "expire_interval", CODE_TTL);
  }

  private Object confirm(String phone, String regId, String code) throws Fail {
    Reg r = mRegs.get(regId);
    if (r == null || !r.phone.equals(phone)) throw new Fail(1111007, "code not found");
    if (r.expires < System.currentTimeMillis()) throw new Fail(1111008, "code expired");
    if (!r.code.equals(code)) throw new Fail(1111005, "wrong code");
    mRegs.remove(regId);
    User u = mUsersByPhone.get(phone);
    if (u == null) {
      u = new User();
      u.id = String.valueOf(mUsers.size() + 1);
      u.token = UUID.randomUUID().toString().replace("-", "");
      u.phone = phone;
      u.referralCode = "REF" + u.id;
      mUsers.put(u.id, u);
      mUsersByPhone.put(phone, u);
    }
    return m("user_id", u.id, "user_token", u.token, "user_login", u.login);
  }

  private User auth(String id, String token) throws Fail {
    User u = mUsers.get(id);
    if (u == null || !u.token.equals(token)) throw new Fail(111001, "auth failed");
    return u;
  }

  private Object profile(User u) {
    return m("id", u.id, "user_login", u.login, "user_name", u.name, "user_avatar", u.avatar,
        "user_lives", u.lives, "user_hints", u.hints, "user_hints_progress", u.hintsProgress,
        "user_hints_target", HINTS_TARGET, "user_balance", u.balance, "user_balance_currency", CURRENCY,
        "user_referrer_code_life", u.referralCode, "user_referral_code_life_used", u.referralUsed,
        "user_game_progress_max", u.progressMax, "rating_place", ranked(false).indexOf(u) + 1,
        "push_token", u.pushToken, "share_link", url(),
        "share_text", "Play trivia with me, my code: " + u.referralCode,
        "share_text_game_progress_max", "I reached question " + u.progressMax,
        "share_text_game_winner", "I won at trivia!");
  }

  private void setLogin(User u, String login, String name, String code) throws Fail {
    if (login.isEmpty()) throw new Fail(2111001, "empty login");
    if (login.length() > 20) throw new Fail(2111007, "login too long");
    if (!login.matches("[\\p{L}\\d_.]+")) throw new Fail(2111002, "wrong login");
    for (User o : mUsers.values()) {
      if (o != u && o.login.equalsIgnoreCase(login)) throw new Fail(2111003, "login taken");
    }
    User owner = code.isEmpty() ? null : referrer(u, code);
    u.login = login;
    u.name = name.isEmpty() ? login : name;
    if (owner != null) useReferral(u, owner);
  }

  private User referrer(User u, String code) throws Fail {
    User owner = null;
    for (User o : mUsers.values()) {
      if (o.referralCode.equalsIgnoreCase(code)) owner = o;
    }
    if (owner == null) throw new Fail(2112001, "code does not exist");
    if (owner == u) throw new Fail(2112002, "own code");
    if (u.referralUsed) throw new Fail(2112003, "code already used");
    return owner;
  }

  private void useReferral(User u, User owner) {
    u.referralUsed = true;
    u.lives++;
    owner.lives++;
  }

  private Object setAvatar(RecordedRequest req) throws Fail {
    String type = req.getHeader("Content-Type");
    String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
    Map<String, byte[]> parts = new HashMap<>();
    String body = new String(req.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
    for (String p : body.split(Pattern.quote(boundary))) {
      int head = p.indexOf("\r\n\r\n");
      int name = p.indexOf("name=\"");
      if (head < 0 || name < 0 || name > head) continue;
      parts.put(p.substring(name + 6, p.indexOf('"', name + 6)),
          p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
    }
    User u = auth(text(parts.get("user_id")), text(parts.get("user_token")));
    byte[] avatar = parts.get("user_avatar");
    if (avatar == null || avatar.length == 0) throw new Fail(2111014, "wrong avatar format");
    u.avatarBytes = avatar;
    u.avatar = url() + "avatars/" + u.id + "-" + (++u.avatarVersion) + ".jpg";
    return null;
  }

  private Object rating(String call, HttpUrl url) throws Fail {
    boolean week = call.endsWith("week");
    List<User> list = ranked(week);
    if (call.contains("user-")) {
      User u = mUsers.get(url.queryParameter("user_id"));
      if (u == null) throw new Fail(111001, "auth failed");
      return m("user_rating", score(u, week), "user_place", list.indexOf(u) + 1, "user_rating_currency", CURRENCY);
    }
    int offset = Integer.parseInt(url.queryParameter("offset"));
    int limit = Integer.parseInt(url.queryParameter("limit"));
    List<Object> users = new ArrayList<>();
    for (int i = offset; i < Math.min(list.size(), offset + limit); i++) {
      User u = list.get(i);
      users.add(m("user_id", u.id, "user_login", u.login, "user_name", u.name, "user_avatar", u.avatar,
          "user_place", i + 1, "user_rating", score(u, week), "user_rating_currency", CURRENCY));
    }
    return m("all_users_count", list.size(), "limit", limit, "offset", offset, "users", users);
  }

  /** Users with a login, by winnings (all time or the last 7 days), most first. */
  private List<User> ranked(boolean week) {
    List<User> list = new ArrayList<>();
    for (User u : mUsers.values()) {
      if (!u.login.isEmpty()) list.add(u);
    }
    list.sort((a, b) -> score(b, week) - score(a, week));
    return list;
  }

  private int score(User u, boolean week) {
    int sum = 0;
    for (long[] win : u.wins) {
      if (!week || win[0] > now() - 7 * 86400) sum += win[1];
    }
    return sum;
  }

  // endregion

  // region Game

  private class Player extends WebSocketListener {
    @Override
    public void onOpen(WebSocket ws, Response response) {
      synchronized (StubServer.this) {
        mSockets.add(ws);
        broadcast("players_count", m("count", mSockets.size()));
      }
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
      synchronized (StubServer.this) {
        onFrame(text);
      }
    }

    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
      ws.close(1000, null);
      gone(ws);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
      gone(ws);
    }
  }

  private synchronized void gone(WebSocket ws) {
    if (mSockets.remove(ws)) broadcast("players_count", m("count", mSockets.size()));
  }

  private void broadcast(String method, Object params) {
    String frame = mGson.toJson(m("method", method, "params", params));
    for (WebSocket ws : mSockets) ws.send(frame);
  }

  private void onFrame(String text) {
    JsonObject f = mGson.fromJson(text, JsonObject.class);
    String method = str(f, "method");
    JsonObject d = mGson.fromJson(str(f, "data"), JsonObject.class);
    if (method.equals("chat_message")) {
      broadcast("chat_messages", m("interval", 1, "messages", Collections.singletonList(
          m("name", str(d, "name"), "avatar", str(d, "avatar"), "message", str(d, "message"), "ts", now()))));
      return;
    }
    User u = mUsers.get(str(d, "user_id"));
    if (u == null || !u.token.equals(str(d, "user_token")) || mGameId.isEmpty() || !mGameId.equals(str(d, "game_id"))) {
      return;
    }
    Q q = mRound > 0 ? mQuiz.questions.get(mRound - 1) : null;
    boolean thisRound = q != null && str(d, "round_id").equals(mGameId + "q" + mRound);
    switch (method) {
      case "round_answer":
        if (thisRound && mAnswering) mAnswers.putIfAbsent(u.id, d.get("answer_number").getAsInt());
        break;
      case "round_hint":
        if (thisRound && mAnswering && q.hint_allowed && u.hints > 0 && mHintUsed.add(u.id)) u.hints--;
        break;
      case "round_life":
        // after the round's result, for a user who was still in before this round
        if (thisRound && !mAnswering && q.life_allowed && u.lives > 0
            && mProgress.getOrDefault(u.id, 0) == mRound - 1 && mLifeUsed.add(u.id)) {
          u.lives--;
          advance(u, mRound);
        }
        break;
      case "game_bonus_hint":
        if (str(d, "bonus_hash").equals(mBonusHash) && mBonusClaimed.add(u.id) && ++u.hintsProgress >= HINTS_TARGET) {
          u.hints++;
          u.hintsProgress = 0;
        }
        break;
    }
  }

  private void advance(User u, int round) {
    mProgress.put(u.id, round);
    u.progressMax = Math.max(u.progressMax, round);
  }

  private void play() {
    try {
      pause(START_DELAY);
      int n = mQuiz.questions.size();
      for (int r = 1; r <= n; r++) {
        synchronized (this) {
          mRound = r;
          mAnswering = true;
          mAnswers.clear();
          broadcast("round_question", question(r, false));
        }
        pause(mQuiz.questions.get(r - 1).interval);
        synchronized (this) {
          mAnswering = false;
          for (Map.Entry<String, Integer> e : mAnswers.entrySet()) {
            if (e.getValue() == mQuiz.questions.get(r - 1).correct && mProgress.getOrDefault(e.getKey(), 0) == r - 1) {
              advance(mUsers.get(e.getKey()), r);
            }
          }
          broadcast("round_result", question(r, true));
        }
        pause(GAP);
      }
      synchronized (this) {
        mBonusHash = UUID.randomUUID().toString();
        broadcast("game_bonus_hint", m("id", "b" + mGameId, "hash", mBonusHash));
      }
      pause(GAP);
      synchronized (this) {
        List<User> winners = new ArrayList<>();
        for (User u : mUsers.values()) {
          if (mProgress.getOrDefault(u.id, 0) == n) winners.add(u);
        }
        List<Object> list = new ArrayList<>();
        for (User u : winners) {
          int prize = mQuiz.prize / winners.size();
          u.balance += prize;
          u.wins.add(new long[] {now(), prize});
          list.add(m("id", u.id, "login", u.login, "name", u.name, "avatar", u.avatar,
              "prize", prize, "prize_currency", CURRENCY));
        }
        broadcast("game_winners", m("winners", list));
      }
      pause(WINNERS_TIME);
      synchronized (this) {
        broadcast("game_winners_hide", m());
      }
      pause(GAP);
      synchronized (this) {
        broadcast("game_finish", m());
        mGameId = "";
        mRound = 0;
        mBonusHash = null;
        mNextTs = now() + 3600;
      }
    } catch (InterruptedException e) {
      // stopped
    }
  }

  private Object question(int r, boolean result) {
    Q q = mQuiz.questions.get(r - 1);
    String id = mGameId + "q" + r;
    List<Object> answers = new ArrayList<>();
    StringBuilder hint = new StringBuilder();
    for (int i = 1; i <= q.answers.size(); i++) {
      Map<String, Object> a = m("id", id + "a" + i, "number", i, "text", q.answers.get(i - 1));
      if (result) {
        a.put("votes", Collections.frequency(mAnswers.values(), i));
        a.put("correct", i == q.correct);
      }
      answers.add(a);
      // the hint keeps the correct answer and the first other one, joined as HintDetector expects
      boolean kept = i == q.correct || i == (q.correct == 1 ? 2 : 1);
      if (kept) hint.append(hint.length() > 0 ? id : "").append(i).append(id).append("a").append(i);
    }
    String h = sha1(hint.toString());
    return m("id", id, "text", q.text, "interval", q.interval, "number", r, "sponsored", q.sponsored,
        "rounds_count", mQuiz.questions.size(), "hint_allowed", q.hint_allowed, "life_allowed", q.life_allowed,
        "hash", q.hint_allowed ? h.substring(0, 10) + "2" + h.substring(10) : "", "answers", answers);
  }

  /** The lobby's poll interval: whole seconds, scaled, at least 1. */
  private synchronized int poll() {
    return Math.max(1, (int) Math.round(POLL_INTERVAL * mScale));
  }

  /** In steps that re-read the scale, so a test can shorten a wait already begun. */
  private void pause(int seconds) throws InterruptedException {
    for (double left = seconds; left > 0; ) {
      Thread.sleep(10);
      synchronized (this) {
        left -= 0.01 / mScale;
      }
    }
  }

  // endregion

  private static long now() {
    return System.currentTimeMillis() / 1000;
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  private static String text(byte[] bytes) {
    return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
  }

  private static String sha1(String s) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
    return map;
  }
}
