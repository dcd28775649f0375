/*
 * Holds a registration id and an expire interval, both fixed by the constructor and only read
 * back, since no setters exist.
 */
package me.pelranor.android.trivia.domain.model;

public class RegistrationRequest {

    private String registrationId;

    private int expireInterval;

    public RegistrationRequest(String registrationId, int expireInterval) {
        this.registrationId = registrationId;
        this.expireInterval = expireInterval;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public int getExpireInterval() {
        return expireInterval;
    }

}
