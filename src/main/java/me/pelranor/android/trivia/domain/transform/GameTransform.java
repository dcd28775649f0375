/*
 * Fills a mutable Game through its setters from the HTTP game response, converting the start
 * timestamp from seconds to a local-zone date-time and the prize scaled down by 100.
 */
package me.pelranor.android.trivia.domain.transform;

import me.pelranor.android.trivia.data.store.http.model.game.GameData;
import me.pelranor.android.trivia.domain.model.Game;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class GameTransform {

    public static Game transform(GameData gameData) {
        Game game = new Game();
        game.setRequestInterval(gameData.getRequestInterval());
        game.setActive(gameData.isGameActive());
        game.setRegFinished(gameData.isGameRegFinished());

        // Seconds are multiplied by 1000L to get epoch milliseconds in UTC, e.g. 1600000000
        // becomes 1600000000000.
        DateTime gameStartDt = new DateTime(gameData.getGameStartedTs() * 1000L, DateTimeZone.UTC);
        // Re-expresses the same instant in the device's default zone for display; the moment
        // itself does not change.
        gameStartDt = new DateTime(gameStartDt, DateTimeZone.getDefault());
        game.setStartDateTime(gameStartDt);

        game.setSecondsBeforeStart(gameData.getGameStartedBefore());

        // Prize is scaled down by 100, e.g. 250000 becomes 2500.
        game.setPrize(gameData.getGamePrize() / 100L);
        game.setPrizeCurrency(gameData.getGamePrizeCurrency());

        game.setId(gameData.getGameId());

        game.setUrlStream(gameData.getUrlStream());
        game.setUrlWs(gameData.getUrlWs());

        return game;
    }
}
