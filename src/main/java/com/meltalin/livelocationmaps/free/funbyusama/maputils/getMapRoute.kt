/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

class getMapRoute {
}
