package com.solvolin.callerinfo.data

import android.content.Context
import android.net.ConnectivityManager
import com.solvolin.callerinfo.CallerInfoApp
import com.solvolin.callerinfo.data.database.CallerInfoDatabase
import com.solvolin.callerinfo.data.database.CallerInfoEntity
import com.solvolin.callerinfo.settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks numbers up through Telegram and keeps the successful lookups as history. */
class CallerInfoRepository internal constructor(private val context: Context) {
    private val database = CallerInfoDatabase(context)
    private val telegram = TelegramManager.getInstance(context)

    suspend fun getCallerInfo(number: String): CallerInfoEntity = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo?.isConnected == true
        val info = when {
            !online -> CallerInfoEntity(number, error = NO_INTERNET)
            !telegram.isReady -> CallerInfoEntity(number, error = TelegramManager.NOT_LINKED)
            else -> telegram.lookup(number)
        }
        if (info.error == null) {
            database.insert(info)
            database.trim(maxHistorySize(context.settings().getString(KEY_MAX_HISTORY, null)) ?: DEFAULT_MAX_HISTORY)
        }
        info
    }

    suspend fun getHistory(): List<CallerInfoEntity> = withContext(Dispatchers.IO) { database.history() }

    suspend fun deleteHistoryItem(number: String) = withContext(Dispatchers.IO) { database.delete(number) }

    suspend fun clearHistory() = withContext(Dispatchers.IO) { database.clear() }

    companion object {
        const val NO_INTERNET = "No internet connection"
        const val KEY_MAX_HISTORY = "max_history_size"
        const val DEFAULT_MAX_HISTORY = 1000
        /** The sizes that the settings offer; a typed size must lie between the smallest and the largest. */
        val MAX_HISTORY_SIZES = listOf(1, 10, 50, 100, 500, 1000, 5000)

        /** The stored size, or null where it is not a whole number in range. */
        fun maxHistorySize(text: String?): Int? =
            text?.trim()?.toIntOrNull()?.takeIf { it in MAX_HISTORY_SIZES.first()..MAX_HISTORY_SIZES.last() }

        fun getInstance(context: Context): CallerInfoRepository = (context.applicationContext as CallerInfoApp).repository
    }
}
