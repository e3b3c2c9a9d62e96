/*
 * Empties the repository's stored history, then has the activity reload it.
 */
package com.solvolin.callerinfo

suspend fun clearHistoryAndReload(activity: MainActivity) {
    activity.repository.clearHistory()
    activity.loadHistory()
}
