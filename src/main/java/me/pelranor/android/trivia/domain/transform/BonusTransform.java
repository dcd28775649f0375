/*
 * Builds a domain Bonus from a websocket ServerBonus by copying only its id and hash, unchanged.
 */
package me.pelranor.android.trivia.domain.transform;

import me.pelranor.android.trivia.data.store.websocket.model.ServerBonus;
import me.pelranor.android.trivia.domain.model.Bonus;

public class BonusTransform {
    public static Bonus transform(ServerBonus serverResult) {
        return new Bonus(serverResult.id, serverResult.hash);
    }
}
