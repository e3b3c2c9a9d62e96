/*
 * Deletes the history entry keyed by the entity's number, then has the activity reload its
 * history.
 */
package com.solvolin.callerinfo

import com.solvolin.callerinfo.data.database.CallerInfoEntity

suspend fun deleteHistoryItemAndReload(activity: MainActivity, info: CallerInfoEntity) {
    activity.repository.deleteHistoryItem(info.number)
    activity.loadHistory()
}
