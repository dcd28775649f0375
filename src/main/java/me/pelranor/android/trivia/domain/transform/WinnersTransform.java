/*
 * Converts a websocket winners list into domain Winner objects, copying identity and avatar and
 * scaling each prize down by 100; every winner is marked as not the current user.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.data.store.websocket.model.ServerWinner;
import me.pelranor.android.trivia.data.store.websocket.model.ServerWinners;
import me.pelranor.android.trivia.domain.model.Winner;

public class WinnersTransform {
    public static List<Winner> transform(ServerWinners serverWinners) {
        final List<Winner> winners = new ArrayList<>();

        for (ServerWinner serverWinner : serverWinners.winners) {
            winners.add(
                    Winner.newBuilder()
                            .id(serverWinner.id)
                            .avatarUrl(serverWinner.avatar)
                            .isMe(false)
                            .name(serverWinner.name)
                            .login(serverWinner.login)
                            .prizeAmount(serverWinner.prize / 100)
                            .prizeCurrency(serverWinner.prizeCurrency)
                            .build()
            );
        }

        return winners;
    }
}
