/*
 * Keeps lookup results in one SQLite table keyed by number. insert replaces any row with the same
 * number, history reads rows newest first, and trim deletes all but the newest rows in that same
 * order, so what trim keeps is always the head of history. The entity's error has no column and
 * always reads back null.
 */
package com.solvolin.callerinfo.data.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The lookup history: one row per number, the newest lookup replacing older ones. */
class CallerInfoDatabase(context: Context) : SQLiteOpenHelper(context, "caller_info.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE caller_info (number TEXT PRIMARY KEY, name TEXT, carrier TEXT, location TEXT, " +
                "email TEXT, address TEXT, time INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(info: CallerInfoEntity) {
        val values = ContentValues().apply {
            put("number", info.number)
            put("name", info.name)
            put("carrier", info.carrier)
            put("location", info.location)
            put("email", info.email)
            put("address", info.address)
            put("time", info.time)
        }
        // REPLACE rewrites every column, so a newer lookup's null field clears a value the older
        // row had.
        writableDatabase.insertWithOnConflict("caller_info", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Newest first; a replaced row gets a new rowid, which orders lookups made in the same millisecond. */
    fun history(): List<CallerInfoEntity> =
        readableDatabase.query("caller_info", null, null, null, null, null, "time DESC, rowid DESC").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // toList runs inside use, so the lazy sequence is drained before the cursor
                // closes.
                CallerInfoEntity(
                    number = c.getString(c.getColumnIndexOrThrow("number")),
                    name = c.getString(c.getColumnIndexOrThrow("name")),
                    carrier = c.getString(c.getColumnIndexOrThrow("carrier")),
                    location = c.getString(c.getColumnIndexOrThrow("location")),
                    email = c.getString(c.getColumnIndexOrThrow("email")),
                    address = c.getString(c.getColumnIndexOrThrow("address")),
                    time = c.getLong(c.getColumnIndexOrThrow("time"))
                )
            }.toList()
        }

    /** Keeps the newest maxSize rows. */
    fun trim(maxSize: Int) {
        // With times 1, 2 and 3 and maxSize 2, the row at time 1 is deleted. maxSize 0 deletes
        // every row, and a negative one deletes none, since SQLite reads a negative LIMIT as no
        // limit.
        writableDatabase.execSQL(
            "DELETE FROM caller_info WHERE number NOT IN " +
                "(SELECT number FROM caller_info ORDER BY time DESC, rowid DESC LIMIT ?)",
            arrayOf(maxSize)
        )
    }

    fun delete(number: String) {
        writableDatabase.delete("caller_info", "number = ?", arrayOf(number))
    }

    fun clear() {
        writableDatabase.delete("caller_info", null, null)
    }
}
