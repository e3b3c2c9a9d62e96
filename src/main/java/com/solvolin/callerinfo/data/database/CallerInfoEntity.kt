package com.solvolin.callerinfo.data.database

/** One lookup: the details the bot found, or the error that stopped it. */
data class CallerInfoEntity(
    val number: String,
    val name: String? = null,
    val carrier: String? = null,
    val location: String? = null,
    val email: String? = null,
    val address: String? = null,
    val time: Long = System.currentTimeMillis(),
    val error: String? = null
) {
    /** The details, one a line, for copying, sharing and notifications. */
    fun details(): String =
        listOf(number, name, carrier, location, email, address).filterNot { it.isNullOrBlank() }.joinToString("\n")
}
