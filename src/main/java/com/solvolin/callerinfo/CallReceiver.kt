package com.solvolin.callerinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solvolin.callerinfo.data.CallerInfoRepository
import com.solvolin.callerinfo.data.database.CallerInfoEntity
import com.solvolin.callerinfo.databinding.LayoutOverlayCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Looks a ringing call's number up and shows who is calling over other apps. */
class CallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                @Suppress("DEPRECATION")
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
                val settings = app.settings()
                if (!settings.getBoolean(KEY_ENABLED, false)) return
                val pending = goAsync()
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        if (settings.getBoolean(KEY_LOOKUP_KNOWN, false) || !isContact(app, number)) {
                            val info = CallerInfoRepository.getInstance(app).getCallerInfo(number)
                            if (info.error == CallerInfoRepository.NO_INTERNET) enqueueOfflineLookup(app, number)
                            CallerOverlay.show(app, info)
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
            TelephonyManager.EXTRA_STATE_IDLE -> CallerOverlay.hide()
        }
    }

    private suspend fun isContact(context: Context, number: String) = withContext(Dispatchers.IO) {
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)
            ?.use { it.count > 0 } ?: false
    }

    private fun enqueueOfflineLookup(context: Context, number: String) {
        val request = OneTimeWorkRequestBuilder<OfflineLookupWorker>()
            .setInputData(workDataOf("number" to number))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("offline_lookup_$number", ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val KEY_ENABLED = "caller_id_enabled"
        const val KEY_LOOKUP_KNOWN = "lookup_known_numbers"
    }
}

/** The caller card over other apps, one at a time. */
object CallerOverlay {
    private var binding: LayoutOverlayCardBinding? = null

    fun show(context: Context, info: CallerInfoEntity) {
        if (!Settings.canDrawOverlays(context)) return
        hide()
        val b = LayoutOverlayCardBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_CallerInfo)))
        b.tvName.text = info.name ?: info.error ?: info.number
        for ((row, text, value) in listOf(
            Triple(b.rowCarrier, b.tvCarrier, info.carrier),
            Triple(b.rowLocation, b.tvLocation, info.location),
            Triple(b.rowEmail, b.tvEmail, info.email)
        )) {
            text.text = value
            row.isVisible = !value.isNullOrBlank()
        }
        val status = if (info.error == null) R.color.status_active else R.color.overlay_error
        b.statusIndicator.backgroundTintList = ColorStateList.valueOf(context.getColor(status))
        b.btnClose.setOnClickListener { hide() }
        b.btnOverlayCopy.setOnClickListener { copyCallerInfo(context, info) }
        b.btnOverlayShare.setOnClickListener { shareCallerInfo(context, info) }
        b.btnOverlaySave.setOnClickListener { saveCallerInfo(context, info) }
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        context.getSystemService(WindowManager::class.java).addView(b.root, params)
        binding = b
    }

    fun hide() {
        binding?.root?.let { it.context.getSystemService(WindowManager::class.java).removeView(it) }
        binding = null
    }
}
