/*
 * Returns the current Unix time in whole seconds, cast down to an int.
 */
package me.pelranor.android.trivia.utils;

public class DateTimeUtils {

    public static int getCurrentTimestampInSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

}
