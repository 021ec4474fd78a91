@file:JvmName("ExtentionsKt")

package com.meltalin.livelocationmaps.free.funbyusama.utils

/**
 * Time of the last accepted click, shared by every debounced view.
 */
var lastClickTime: Long = 0
