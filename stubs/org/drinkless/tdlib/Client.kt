// Stand-in for TDLib's Client and Telegram's servers, which can't be had here. Requests are answered one at a
// time on the client's own thread: authorization (parameters -> phone number -> code -> 2FA password, only for
// an account that has one -> ready, kept in the database directory) and a lookup bot that answers a number from
// the directory file stubs/telegram-directory.tsv (or the file named by the system property tdlib.stub.directory).
package org.drinkless.tdlib

import java.io.File
import java.util.concurrent.Executors

class Client private constructor(
    private val updateHandler: ResultHandler,
    private val exceptionHandler: ExceptionHandler?
) {
    fun interface ResultHandler { fun onResult(obj: TdApi.Object) }
    fun interface ExceptionHandler { fun onException(e: Throwable) }

    private val thread = Executors.newSingleThreadExecutor { Thread(it, "tdlib-stub").apply { isDaemon = true } }
    private var state: TdApi.AuthorizationState = TdApi.AuthorizationStateWaitTdlibParameters()
    private var session: File? = null
    private var account: List<String>? = null

    fun send(query: TdApi.Function<*>, resultHandler: ResultHandler?) {
        // In this stub, a null result handler sends the answer to the update handler, whereas
        // TDLib's Client calls nothing for it.
        thread.execute { deliver(resultHandler ?: updateHandler, answer(query)) }
    }

    private fun deliver(handler: ResultHandler, obj: TdApi.Object) {
        try {
            handler.onResult(obj)
        } catch (e: Exception) {
            exceptionHandler?.onException(e)
        }
    }

    private fun setState(newState: TdApi.AuthorizationState): TdApi.Object {
        state = newState
        deliver(updateHandler, TdApi.UpdateAuthorizationState(newState))
        return TdApi.Ok()
    }

    private fun authorized(): TdApi.Object {
        session!!.apply { parentFile?.mkdirs() }.writeText(account!![0])
        return setState(TdApi.AuthorizationStateReady())
    }

    private fun answer(query: TdApi.Function<*>): TdApi.Object {
        val expected = when (query) {
            is TdApi.SetTdlibParameters -> state is TdApi.AuthorizationStateWaitTdlibParameters
            is TdApi.SetAuthenticationPhoneNumber -> state is TdApi.AuthorizationStateWaitPhoneNumber
            is TdApi.CheckAuthenticationCode -> state is TdApi.AuthorizationStateWaitCode
            is TdApi.CheckAuthenticationPassword -> state is TdApi.AuthorizationStateWaitPassword
            else -> state is TdApi.AuthorizationStateReady
        }
        if (!expected) return TdApi.Error(400, "Unexpected ${query.javaClass.simpleName} in ${state.javaClass.simpleName}")
        // This stub answers only authorization, SearchPublicChat for the bot's username and
        // SendMessage to the bot. TDLib would carry out any other request instead of returning an
        // error.
        return when (query) {
            is TdApi.SetTdlibParameters -> {
                if (query.apiId <= 0 || query.apiHash.isBlank()) return TdApi.Error(400, "API_ID_INVALID")
                session = File(query.databaseDirectory, "session")
                account = session!!.takeIf { it.exists() }?.let { findAccount(it.readText()) }
                setState(if (account != null) TdApi.AuthorizationStateReady() else TdApi.AuthorizationStateWaitPhoneNumber())
            }
            is TdApi.SetAuthenticationPhoneNumber -> {
                account = findAccount(query.phoneNumber) ?: return TdApi.Error(400, "PHONE_NUMBER_INVALID")
                setState(TdApi.AuthorizationStateWaitCode())
            }
            is TdApi.CheckAuthenticationCode -> when {
                query.code != account!![1] -> TdApi.Error(400, "PHONE_CODE_INVALID")
                account!!.getOrNull(2).isNullOrEmpty() -> authorized()
                else -> setState(TdApi.AuthorizationStateWaitPassword())
            }
            is TdApi.CheckAuthenticationPassword ->
                if (query.password == account!![2]) authorized() else TdApi.Error(400, "PASSWORD_HASH_INVALID")
            is TdApi.SearchPublicChat ->
                if (query.username.equals(BOT_USERNAME, true)) TdApi.Chat(BOT_CHAT_ID) else TdApi.Error(400, "USERNAME_NOT_OCCUPIED")
            is TdApi.SendMessage -> {
                if (query.chatId != BOT_CHAT_ID) return TdApi.Error(400, "Chat not found")
                val text = (query.inputMessageContent as TdApi.InputMessageText).text.text
                val reply = TdApi.Message(BOT_CHAT_ID, false, TdApi.MessageText(TdApi.FormattedText(botReply(text))))
                thread.execute { deliver(updateHandler, TdApi.UpdateNewMessage(reply)) }
                TdApi.Message(BOT_CHAT_ID, true, TdApi.MessageText(TdApi.FormattedText(text)))
            }
            else -> TdApi.Error(400, "Method not supported")
        }
    }

    private fun botReply(number: String): String {
        val wanted = digits(number)
        val row = records("number").firstOrNull { wanted.isNotEmpty() && digits(it[0]) == wanted }
            ?: return "Nothing found for $number"
        return REPLY_LABELS.zip(row).filter { it.second.isNotBlank() }.joinToString("\n") { "${it.first}: ${it.second}" }
    }

    private fun findAccount(phone: String) = records("account").firstOrNull { digits(it[0]) == digits(phone) }

    private fun records(kind: String): List<List<String>> =
        File(System.getProperty("tdlib.stub.directory") ?: "stubs/telegram-directory.tsv").readLines()
            .map { it.split('\t') }.filter { it[0] == kind }.map { it.drop(1) }

    private fun digits(text: String) = text.filter(Char::isDigit)

    companion object {
        const val BOT_USERNAME = "CallerInfoLookupBot"
        private const val BOT_CHAT_ID = 777000L
        private val REPLY_LABELS = listOf("Number", "Name", "Carrier", "Location", "Email", "Address")

        // In this stub, the update exception handler, or failing it the default one, gets
        // exceptions from every handler, while TDLib keeps the default one for result handlers.
        @JvmStatic
        fun create(updateHandler: ResultHandler, updateExceptionHandler: ExceptionHandler?, defaultExceptionHandler: ExceptionHandler?) =
            Client(updateHandler, updateExceptionHandler ?: defaultExceptionHandler).also { it.thread.execute { it.setState(it.state) } }
    }
}
