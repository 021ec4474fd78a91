/*
 * Declares an empty singleton object named LocaleUtils with no members.
 */
package com.meltalin.livelocationmaps.free.funbyusama.hilt

object LocaleUtils
