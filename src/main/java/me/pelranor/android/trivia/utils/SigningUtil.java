/*
 * Builds request signatures by hashing one joined string with the given hash function and charset.
 * Socket calls hash method, params and the socket secret. HTTP calls hash platform, app version,
 * trimmed URL path, sorted query parameters, body text and the HTTP secret. getParams and getBody
 * turn the OkHttp request into those strings, and isPlaintext decides whether the body is
 * included.
 */
package me.pelranor.android.trivia.utils;

import android.support.annotation.NonNull;

import com.google.common.hash.HashFunction;

import java.io.EOFException;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public class SigningUtil {

    /**
     * Each secret is always appended last to the string being hashed for its channel.
     */
    private static final String SECRET_SOCKET = "YOUR_SOCKET_SECRET";
    private static final String SECRET_HTTP = "YOUR_HTTP_SECRET";

    private HashFunction mHashFunction;
    private Charset mCharSet;

    public SigningUtil(HashFunction hashFunction, Charset charSet) {
        this.mHashFunction = hashFunction;
        this.mCharSet = charSet;
    }

    /**
     * The signature is the text form of the hash code that the given function produces over str
     * encoded in mCharSet.
     */
    public String hash(@NonNull String str) {
        return mHashFunction.hashString(str, mCharSet).toString();
    }

    @NonNull
    public String signWsRequest(@NonNull String method, @NonNull String params) {
        // Order is method, params, then secret. Any other order gives a different signature.
        return hash(method + params + SECRET_SOCKET);
    }

    @NonNull
    public String signHttpRequest(@NonNull String platform, @NonNull String appVersion, @NonNull okhttp3.Request request) {
        final HttpUrl httpUrl = request.url();
        final URI uri = httpUrl.uri();
        String urlPath = uri.getPath();
        // Слеш в начале вырезаем.
        if (urlPath.charAt(0) == '/') urlPath = urlPath.substring(1);
        // Слеш в конце тоже вырезаем; от корневого пути остаётся пустая строка.
        if (!urlPath.isEmpty() && urlPath.charAt(urlPath.length()-1) == '/') urlPath = urlPath.substring(0, urlPath.length() - 1);
        // Order is platform, app version, URL path, sorted parameters, body, then secret. Changing
        // it breaks matching signatures.
        return hash(platform + appVersion + urlPath + getParams(httpUrl) + getBody(request.body()) + SECRET_HTTP);
    }

    @NonNull
    private String getParams(@NonNull HttpUrl httpUrl) {
        // Names come back once each. Sorting them makes the signature independent of the parameter
        // order in the URL.
        List<String> keysList = new ArrayList<>(httpUrl.queryParameterNames());
        Collections.sort(keysList);
        StringBuilder builder = new StringBuilder();
        for (String key: keysList) {
            builder.append(key);
            // Only the first value of a repeated name is used. A name with no value, such as
            // "?flag", adds only "flag", so "?b=2&a=1&flag" gives "a1b2flag".
            String value = httpUrl.queryParameter(key);
            if (value == null) value = "";
            builder.append(value);
        }
        return builder.toString();
    }

    @NonNull
    private String getBody(RequestBody body) {
        // A request with no body, such as a GET, adds nothing to the signed string.
        if (body != null) {
            final Buffer buffer = new Buffer();
            try {
                // Сначала копируем RequestBody в Buffer.
                body.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                // If the body cannot be copied, it is signed as empty.
                return "";
            }
            Charset charset = mCharSet;
            MediaType contentType = body.contentType();
            // If the media type names no charset, the signer's own charset is used.
            if (contentType != null) charset = contentType.charset(mCharSet);
            // A body that looks binary is left out of the signature. readString consumes only this
            // local copy, not the request body.
            if (charset != null && isPlaintext(buffer)) {
                return buffer.readString(charset);
            }
        }
        return "";
    }

    /**
     * Inspects at most the first 64 bytes and 16 code points. Any control character that is not
     * whitespace marks the data as binary, so an empty buffer counts as plain text.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
