/*
 * Reads the version, release date and notes from JSON and opens the activity's update dialog;
 * missing fields become empty strings, and missing notes become an empty list.
 */
package com.solvolin.callerinfo

import org.json.JSONObject

fun showUpdateFromJson(activity: MainActivity, apkUrl: String, json: JSONObject) {
    val versionName = json.optString("versionName", "")
    val releaseDate = json.optString("releaseDate", "")
    val notesArray = json.optJSONArray("notes")
    val notes = if (notesArray != null) {
        (0 until notesArray.length()).map { notesArray.getString(it) }
    } else {
        emptyList()
    }
    activity.showUpdateDialog(apkUrl, versionName, releaseDate, notes)
}
