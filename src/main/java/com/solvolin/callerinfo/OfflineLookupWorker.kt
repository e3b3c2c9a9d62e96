/*
 * Background job that looks up caller info for a number passed in its input data and shows the
 * result as a notification. It polls the Telegram client's readiness once a second, then queries
 * the repository. It asks WorkManager to retry if the client never becomes ready or the lookup
 * reports no internet.
 */
package com.solvolin.callerinfo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.solvolin.callerinfo.data.CallerInfoRepository
import com.solvolin.callerinfo.data.TelegramManager
import kotlinx.coroutines.delay

class OfflineLookupWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing number fails outright and is never retried.
        val number = inputData.getString("number") ?: return Result.failure()
        val manager = TelegramManager.getInstance(context)

        // Wait up to 15 seconds for the Telegram client to become ready
        var waitCount = 0
        while (!manager.isReady && waitCount < 15) { 
            delay(1000)
            waitCount++
        }
        
        if (!manager.isReady) return Result.retry()

        val repository = CallerInfoRepository.getInstance(context)
        val callerInfo = repository.getCallerInfo(number)

        // Any other error still falls through and is shown in the notification.
        if (callerInfo.error == CallerInfoRepository.NO_INTERNET) {
             return Result.retry()
        }
        
        val message = NotificationHelper.buildNotificationMessage(callerInfo)
        NotificationHelper.showNotification(context, callerInfo.number, message, info = callerInfo)
        
        return Result.success()
    }
}
