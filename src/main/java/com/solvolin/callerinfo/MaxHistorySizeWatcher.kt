package com.solvolin.callerinfo

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher

class MaxHistorySizeWatcher(private val prefs: SharedPreferences) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
    override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Stores the text as typed on every edit; a null Editable stores "1000".
        prefs.edit().putString("max_history_size", s?.toString() ?: "1000").apply()
    }
}
