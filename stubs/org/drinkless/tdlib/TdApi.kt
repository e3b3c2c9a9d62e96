// Stand-in for TDLib's TdApi (TDLib is not served by any registry): only the types and fields that the app uses.
package org.drinkless.tdlib

/**
 * Models TDLib requests, updates and results as plain data holders, Function's type parameter
 * naming each request's result; unlike TDLib, Object has no getConstructor and classes keep few
 * fields.
 */
class TdApi private constructor() {
    abstract class Object
    abstract class Function<R : Object> : Object()

    class Ok : Object()
    class Error(var code: Int = 0, var message: String = "") : Object()

    abstract class AuthorizationState : Object()
    class AuthorizationStateWaitTdlibParameters : AuthorizationState()
    class AuthorizationStateWaitPhoneNumber : AuthorizationState()
    class AuthorizationStateWaitCode : AuthorizationState()
    class AuthorizationStateWaitPassword : AuthorizationState()
    class AuthorizationStateReady : AuthorizationState()
    class UpdateAuthorizationState(var authorizationState: AuthorizationState) : Object()

    class SetTdlibParameters(var databaseDirectory: String = "", var apiId: Int = 0, var apiHash: String = "") : Function<Ok>()
    class SetAuthenticationPhoneNumber(var phoneNumber: String = "") : Function<Ok>()
    class CheckAuthenticationCode(var code: String = "") : Function<Ok>()
    class CheckAuthenticationPassword(var password: String = "") : Function<Ok>()

    class Chat(var id: Long = 0) : Object()
    class SearchPublicChat(var username: String = "") : Function<Chat>()

    class FormattedText(var text: String = "") : Object()
    class InputMessageText(var text: FormattedText = FormattedText()) : Object()
    class MessageText(var text: FormattedText = FormattedText()) : Object()
    class Message(var chatId: Long = 0, var isOutgoing: Boolean = false, var content: Object = MessageText()) : Object()
    class SendMessage(var chatId: Long = 0, var inputMessageContent: Object = InputMessageText()) : Function<Message>()
    class UpdateNewMessage(var message: Message = Message()) : Object()
}
