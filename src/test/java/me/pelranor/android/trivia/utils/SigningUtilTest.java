/*
 * Checks that SigningUtil, built with SHA-1 and UTF-8, produces the same hashes as strings this
 * test builds itself. Socket requests must hash the method name, then the data, then the socket
 * secret. HTTP requests must hash the platform, the version, the path without its outer slashes,
 * the query pairs sorted by name, any text body, and then the HTTP secret.
 */
package me.pelranor.android.trivia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

public class SigningUtilTest {

  /**
   * Must equal the HTTP secret that SigningUtil appends, or every HTTP assertion here fails.
   */
  private static final String HTTP_SECRET = "YOUR_HTTP_SECRET";
  private final SigningUtil mSigning = new SigningUtil(Hashing.sha1(), StandardCharsets.UTF_8);

  @Test
  public void socketRequestSignsMethodThenDataThenSecret() {
    String data = "{\"user_id\":\"1\",\"round_id\":\"g1q1\"}";
    // The second assertion shows that the method name is part of the hash, so the same data sent
    // under another method gets a different signature.
    assertEquals(sha1("round_answer" + data + "YOUR_SOCKET_SECRET"), mSigning.signWsRequest("round_answer", data));
    assertNotEquals(mSigning.signWsRequest("round_answer", data), mSigning.signWsRequest("round_hint", data));
  }

  @Test
  public void httpRequestSignsPathSortedQueryAndTextBody() {
    Request get = new Request.Builder().url("http://127.0.0.1:8080/api/mobile/v1/rating/all?offset=0&limit=20").build();
    // The query offset=0&limit=20 is sorted by name, so limit20 comes before offset0; each pair is
    // its name followed by its value, with no separators.
    assertEquals(sha1("android1.0.9api/mobile/v1/rating/alllimit20offset0" + HTTP_SECRET),
        mSigning.signHttpRequest("android", "1.0.9", get));

    String json = "{\"phone\":\"79161234567\"}";
    Request post = new Request.Builder().url("http://127.0.0.1:8080/api/mobile/v1/registration/request")
        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
    // A JSON body counts as text, so it goes in unchanged right after the path.
    assertEquals(sha1("android1.0.9api/mobile/v1/registration/request" + json + HTTP_SECRET),
        mSigning.signHttpRequest("android", "1.0.9", post));

    // a binary body is left out
    Request image = new Request.Builder().url("http://127.0.0.1:8080/api/mobile/v1/user/set-avatar")
        .post(RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {(byte) 0xff, (byte) 0xd8, 0, 1})).build();
    assertEquals(sha1("android1.0.9api/mobile/v1/user/set-avatar" + HTTP_SECRET),
        mSigning.signHttpRequest("android", "1.0.9", image));
  }

  @Test
  public void httpRequestDropsTheSlashesAroundThePath() {
    Request root = new Request.Builder().url("http://127.0.0.1:8080/").build();
    // A root URL has an empty path, so only the platform and version come before the secret.
    assertEquals(sha1("android1.0.9" + HTTP_SECRET), mSigning.signHttpRequest("android", "1.0.9", root));
    Request trailing = new Request.Builder().url("http://127.0.0.1:8080/api/mobile/v1/game/now/").build();
    assertEquals(sha1("android1.0.9api/mobile/v1/game/now" + HTTP_SECRET),
        mSigning.signHttpRequest("android", "1.0.9", trailing));
  }

  /**
   * Builds the expected value without going through SigningUtil, as the lowercase hex SHA-1 of the
   * string's UTF-8 bytes.
   */
  private static String sha1(String s) {
    return Hashing.sha1().hashString(s, StandardCharsets.UTF_8).toString();
  }
}
