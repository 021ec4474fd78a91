/*
 * Callers pass totalMs; each implementation chooses the text layout.
 */
package com.jraska.time.format;

/** Turns a span of milliseconds into the text a timer view shows. */
public interface IMillisFormatter {
    String formatElapsedTime(long totalMs);
}
