package com.solvolin.callerinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.solvolin.callerinfo.data.database.CallerInfoEntity

// Copy, share and save, for the lookup result, the history cards and the overlay alike.

fun copyCallerInfo(context: Context, info: CallerInfoEntity) {
    context.getSystemService(ClipboardManager::class.java)
        .setPrimaryClip(ClipData.newPlainText(info.number, info.details()))
}

fun shareCallerInfo(context: Context, info: CallerInfoEntity) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, info.details())
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun saveCallerInfo(context: Context, info: CallerInfoEntity) {
    val insert = Intent(ContactsContract.Intents.Insert.ACTION)
        .setType(ContactsContract.RawContacts.CONTENT_TYPE)
        .putExtra(ContactsContract.Intents.Insert.NAME, info.name)
        .putExtra(ContactsContract.Intents.Insert.PHONE, info.number)
    context.startActivity(insert.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
