/*
 * Calls LanguageUtil.setEditorLocale on each incoming base context before it is attached, so every
 * subclass activity gets that call first.
 */
package com.meltalin.livelocationmaps.free.funbyusama.basefragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil

open class LanguageBaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
       LanguageUtil.setEditorLocale(newBase)
       super.attachBaseContext(newBase)
    }
}
