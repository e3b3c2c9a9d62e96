package com.solvolin.callerinfo.data

import android.content.Context
import com.solvolin.callerinfo.CallerInfoApp
import com.solvolin.callerinfo.data.database.CallerInfoEntity
import com.solvolin.callerinfo.settings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The app's Telegram client: links the account and asks the lookup bot about numbers. */
class TelegramManager internal constructor(private val context: Context) {
    private val prefs = context.settings()
    private val startLock = Mutex()
    private val lookupLock = Mutex()
    @Volatile
    private var client: Client? = null
    @Volatile
    private var pendingReply: Pair<Long, CompletableDeferred<String>>? = null
    private val state = MutableStateFlow<TdApi.AuthorizationState?>(null)

    /** The current authorization state; null until a client has started. */
    val authorizationState: StateFlow<TdApi.AuthorizationState?> = state

    val isReady: Boolean
        get() = state.value is TdApi.AuthorizationStateReady

    init {
        // A linked account comes back on its own at every start.
        if (prefs.contains(KEY_API_ID)) CoroutineScope(Dispatchers.IO).launch { start() }
    }

    /** First login step: keeps the API credentials, starts the client and sends the phone number. */
    suspend fun login(apiId: Int, apiHash: String, phone: String): TdApi.Object {
        prefs.edit().putInt(KEY_API_ID, apiId).putString(KEY_API_HASH, apiHash).apply()
        val started = start()
        return if (started is TdApi.Error) started else send(TdApi.SetAuthenticationPhoneNumber(phone))
    }

    suspend fun checkCode(code: String) = send(TdApi.CheckAuthenticationCode(code))

    suspend fun checkPassword(password: String) = send(TdApi.CheckAuthenticationPassword(password))

    /** Sends the number to the lookup bot and reads its reply into the card's fields. */
    suspend fun lookup(number: String): CallerInfoEntity = lookupLock.withLock {
        val chat = send(TdApi.SearchPublicChat(BOT_USERNAME))
        if (chat !is TdApi.Chat) return CallerInfoEntity(number, error = (chat as TdApi.Error).message)
        val reply = CompletableDeferred<String>()
        pendingReply = chat.id to reply
        val sent = send(TdApi.SendMessage(chat.id, TdApi.InputMessageText(TdApi.FormattedText(number))))
        if (sent is TdApi.Error) return CallerInfoEntity(number, error = sent.message)
        val text = withTimeoutOrNull(REPLY_TIMEOUT_MS) { reply.await() }
            ?: return CallerInfoEntity(number, error = "The lookup bot did not answer")
        parseReply(number, text)
    }

    private suspend fun start(): TdApi.Object = startLock.withLock {
        if (client != null) return TdApi.Ok()
        client = Client.create({ onUpdate(it) }, null, null)
        val parameters = TdApi.SetTdlibParameters(
            File(context.filesDir, "tdlib").path, prefs.getInt(KEY_API_ID, 0), prefs.getString(KEY_API_HASH, "")!!
        )
        send(parameters).also { if (it is TdApi.Error) client = null }
    }

    private suspend fun send(query: TdApi.Function<*>): TdApi.Object = suspendCoroutine { continuation ->
        val current = client ?: return@suspendCoroutine continuation.resume(TdApi.Error(401, NOT_LINKED))
        current.send(query) { continuation.resume(it) }
    }

    private fun onUpdate(update: TdApi.Object) {
        when (update) {
            is TdApi.UpdateAuthorizationState -> state.value = update.authorizationState
            is TdApi.UpdateNewMessage -> {
                val message = update.message
                val pending = pendingReply
                if (pending != null && !message.isOutgoing && message.chatId == pending.first) {
                    pending.second.complete((message.content as? TdApi.MessageText)?.text?.text.orEmpty())
                }
            }
        }
    }

    companion object {
        const val BOT_USERNAME = "CallerInfoLookupBot"
        const val NOT_LINKED = "Telegram is not linked"
        private const val KEY_API_ID = "telegram_api_id"
        private const val KEY_API_HASH = "telegram_api_hash"
        private const val REPLY_TIMEOUT_MS = 30_000L

        fun getInstance(context: Context): TelegramManager = (context.applicationContext as CallerInfoApp).telegram

        /** Reads "Label: value" lines; a reply without any detail is the bot's error. */
        fun parseReply(number: String, reply: String): CallerInfoEntity {
            val fields = reply.lines().map { it.split(":", limit = 2) }.filter { it.size == 2 }
                .associate { it[0].trim().lowercase() to it[1].trim().ifEmpty { null } }
            val info = CallerInfoEntity(
                number, fields["name"], fields["carrier"], fields["location"], fields["email"], fields["address"]
            )
            val found = listOf(info.name, info.carrier, info.location, info.email, info.address).any { it != null }
            return if (found) info else info.copy(error = reply.trim().ifEmpty { "Nothing found" })
        }
    }
}
