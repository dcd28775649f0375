/*
 * Wraps a code request response into a RegistrationRequest holding its registration id and expire
 * interval.
 */
package me.pelranor.android.trivia.domain.transform;

import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequest;
import me.pelranor.android.trivia.domain.model.RegistrationRequest;

public class RegistrationRequestTransform {
    public static RegistrationRequest transform(CodeRequest codeRequest) {
        return new RegistrationRequest(
                codeRequest.getRegistrationId(),
                codeRequest.getExpireInterval()
        );
    }
}
