/*
 * Holds one language row: flag drawable, display name, locale code and selection state.
 */
package com.meltalin.livelocationmaps.free.funbyusama.languagaes

class LanguageModel(
    val flagIcon: Int,
    val langName: String,
    val localeCode: String,
    var isSelected: Boolean = false
)
