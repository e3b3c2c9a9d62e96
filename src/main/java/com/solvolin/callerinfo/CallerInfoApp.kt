package com.solvolin.callerinfo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.solvolin.callerinfo.data.CallerInfoRepository
import com.solvolin.callerinfo.data.TelegramManager

/** Holds the app's single repository and Telegram client; WorkManager starts on demand through this provider. */
class CallerInfoApp : Application(), Configuration.Provider {
    val telegram by lazy { TelegramManager(this) }
    val repository by lazy { CallerInfoRepository(this) }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(settings().getInt(KEY_THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    }

    companion object {
        const val KEY_THEME = "theme_mode"
    }
}

/** The app's settings. */
fun Context.settings(): SharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)
