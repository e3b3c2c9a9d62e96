/*
 * Passes a TDLib authorization state straight to the activity's login UI update.
 */
package com.solvolin.callerinfo

import org.drinkless.tdlib.TdApi

fun updateLoginUiFromState(activity: MainActivity, state: TdApi.AuthorizationState) {
    activity.updateLoginUi(state)
}
