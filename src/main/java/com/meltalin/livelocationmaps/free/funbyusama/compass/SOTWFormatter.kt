/*
 * Rounding comes first, so 359.6 becomes 360, wraps to 0 and picks sides[0]. 338 gives (338 +
 * 22.5) / 45 = 8.01, which % 8 also maps to sides[0], so sotw_sides needs eight entries.
 */
package com.meltalin.livelocationmaps.free.funbyusama.compass

import android.content.Context
import com.meltalin.livelocationmaps.free.R
import kotlin.math.roundToInt

/**
 * Formats an azimuth as degrees and the side of the world (SOTW) it points to, one of eight
 * 45-degree sectors centred on N, NE, E, SE, S, SW, W and NW, e.g. 50 gives "50° NE".
 */
class SOTWFormatter(context: Context) {

    private val sides = context.resources.getStringArray(R.array.sotw_sides)

    fun format(azimuth: Float): String {
        val degrees = azimuth.roundToInt() % 360
        val side = sides[((degrees + 22.5f) / 45).toInt() % 8]
        return "$degrees° $side"
    }
}
