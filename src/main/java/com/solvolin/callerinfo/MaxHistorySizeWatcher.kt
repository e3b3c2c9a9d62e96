package com.solvolin.callerinfo

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import com.solvolin.callerinfo.data.CallerInfoRepository.Companion.DEFAULT_MAX_HISTORY
import com.solvolin.callerinfo.data.CallerInfoRepository.Companion.KEY_MAX_HISTORY

class MaxHistorySizeWatcher(private val prefs: SharedPreferences) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Stores the text as typed on every edit; a null Editable stores the default size.
        prefs.edit().putString(KEY_MAX_HISTORY, s?.toString() ?: DEFAULT_MAX_HISTORY.toString()).apply()
    }
}
