/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.meltalin.livelocationmaps.free.funbyusama.hilt

object HiltModule
