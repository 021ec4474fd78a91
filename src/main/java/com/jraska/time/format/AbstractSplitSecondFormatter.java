/*
 * Splits a millisecond count into whole hours, minutes, seconds and leftover milliseconds, then
 * hands the four parts to a subclass's formatParts to build the text; formatElapsedTime is final,
 * so every subclass shares this split.
 */
package com.jraska.time.format;

public abstract class AbstractSplitSecondFormatter implements IMillisFormatter {
    private static final long MILLIS_IN_SECOND = 1000L;
    private static final long MILLIS_IN_MINUTE = 60L * MILLIS_IN_SECOND;
    private static final long MILLIS_IN_HOUR = 60L * MILLIS_IN_MINUTE;


    @Override
    public final String formatElapsedTime(long millis) {
        // Example: 3,723,456 ms gives hours 1 (rest 123,456), minutes 2 (rest 3,456), seconds 3,
        // subseconds 456; hours are not wrapped at 24.
        long hours = millis / MILLIS_IN_HOUR;

        long millsLeftFromHours = millis - MILLIS_IN_HOUR * hours;

        long minutes = millsLeftFromHours / MILLIS_IN_MINUTE;

        long millsLeftFromMinutes = millsLeftFromHours - (MILLIS_IN_MINUTE * minutes);
        long seconds = millsLeftFromMinutes / MILLIS_IN_SECOND;
        long subsecondsAfterSeconds = millsLeftFromMinutes % MILLIS_IN_SECOND;

        return formatParts(hours, minutes, seconds, subsecondsAfterSeconds);
    }

    protected abstract String formatParts(long hours, long minutes, long seconds, long subsecondsAfterSeconds);
}
