package me.pelranor.android.trivia.domain.model;

/**
 * Bonus offered during a game. The hash is sent back to claim it.
 */
public class Bonus {
    private String id;
    private String hash;

    public Bonus(String id, String hash) {
        this.id = id;
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
