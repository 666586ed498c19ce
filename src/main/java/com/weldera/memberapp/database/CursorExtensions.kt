/*
 * Reads a cursor's string value by column name instead of index.
 */
package com.weldera.memberapp.database

import android.database.Cursor

fun Cursor.getStringByColumnName(name: String): String? {
    return getString(getColumnIndex(name))
}
