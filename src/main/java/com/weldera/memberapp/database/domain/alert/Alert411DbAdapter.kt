/*
 * Stores the alert types from an API response in a SQLite table and reads them back for one member
 * as a response object. updateEntries clears the table and writes one row per type, numbering _id
 * from 1 in list order. loadAsApiModel queries that member's rows ordered by _id and rebuilds the
 * list, taking the title from the first row's header text. Exceptions from the insert, clear and
 * query calls on nativeDb are logged instead of thrown. The file also defines the table schema
 * that NativeOpenHelper creates.
 */
package com.weldera.memberapp.database.domain.alert

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Response
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Type
import com.weldera.memberapp.database.BaseDatabaseAdapter
import com.weldera.memberapp.database.Column
import com.weldera.memberapp.database.ColumnHelper
import com.weldera.memberapp.database.DbOpenHelperWrapper
import com.weldera.memberapp.database.getStringByColumnName
import com.weldera.memberapp.utility.log.logE

open class Alert411DbAdapter(dbOpenHelperWrapper: DbOpenHelperWrapper) : BaseDatabaseAdapter(dbOpenHelperWrapper) {

    /**
     * Null or empty types leave the stored rows as they are. Otherwise the whole table is cleared,
     * including other members' rows, before the new list is written. If the table can't be cleared,
     * the stored rows stay and nothing is written.
     */
    fun updateEntries(apiModel: Alerts411Response?, activeMemberId: String) {
        apiModel?.types
            ?.takeIf { it.isNotEmpty() } // nothing to save if no content
            ?.takeIf { deleteAllRows() } // stored rows stay if they can't be cleared
            ?.run {
                mapIndexed { index, type ->
                    ContentValues().apply {
                        apply {
                            // _id is the 1-based list position, so the third type gets 3. Because
                            // the table was just cleared, these ids cannot collide with older
                            // rows.
                            put(COL_PK_ID, (index + 1))
                            // Null fields are left out of the row, so their columns stay NULL and
                            // read back as null.
                            type.name?.let { put(COL_NAME, it) }
                            type.image?.let { put(COL_IMAGE, it) }
                            type.status?.let { put(COL_STATUS, it) }
                            type.statusColor?.let { put(COL_STATUS_COLOR, it) }
                            type.htmlContent?.let { put(COL_HTML_CONTENT, it) }
                            // Every row gets the same fixed header text, which loadAsApiModel
                            // later returns as the title.
                            put(COL_HEADER_TEXT, DEFAULT_MONITORING_HEADER_TEXT)
                            // The member tag is what queryAll filters on when loading.
                            put(COL_MEMBER_ID, activeMemberId)
                        }
                    }
                }
            }?.forEach(::insert)
    }

    private fun insert(values: ContentValues) {
        try {
            // CONFLICT_IGNORE skips a row whose _id already exists instead of failing. A failed
            // insert is logged, and the remaining rows are still attempted.
            nativeDb.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE)
        } catch (e: Exception) {
            logE(e)
        }
    }

    private fun deleteAll() {
        try {
            nativeDb.execSQL(DELETE_ALL_STATEMENT)
        } catch (e: Exception) {
            logE(e)
        }
    }

    /**
     * Runs the same statement as deleteAll but reports success, so updateEntries can skip writing
     * when clearing failed.
     */
    private fun deleteAllRows(): Boolean {
        return try {
            nativeDb.execSQL(DELETE_ALL_STATEMENT)
            true
        } catch (e: Exception) {
            logE(e)
            false
        }
    }

    /**
     * Returns null when the query fails or the member has no rows.
     */
    open fun loadAsApiModel(activeMemberId: String): Alerts411Response? {
        return queryAll(activeMemberId).let(::transformContentValuesToApiModel)
    }

    private fun queryAll(activeMemberId: String): Cursor? {
        return try {
            // Selects only this member's rows, ordered by _id so the types come back in the order
            // they were saved.
            nativeDb.query(
                TABLE_NAME,
                QUERY_COLUMNS,
                "$COL_MEMBER_ID = ?",
                arrayOf(activeMemberId),
                null,
                null,
                ORDER_BY)
        } catch (e: Exception) {
            logE(e)
            null
        }
    }

    private fun transformContentValuesToApiModel(cursor: Cursor?): Alerts411Response? {
        // moveToFirst is false on an empty result. The cursor is closed here because this branch
        // returns before the loop that would otherwise close it.
        if (cursor == null || cursor.moveToFirst() == false) {
            cursor?.close()
            return null
        }

        // The header is read once from the first row, since updateEntries writes the same value
        // into every row.
        val headerText = cursor.getStringByColumnName(COL_HEADER_TEXT)
        val items = ArrayList<Alerts411Type>().apply {
            // A do-while is used because moveToFirst already placed the cursor on a row, and each
            // pass reads the current row before advancing.
            do {
                add(Alerts411Type().apply {
                    apply {
                        name = cursor.getStringByColumnName(COL_NAME)
                        image = cursor.getStringByColumnName(COL_IMAGE)
                        status = cursor.getStringByColumnName(COL_STATUS)
                        statusColor = cursor.getStringByColumnName(COL_STATUS_COLOR)
                        htmlContent = cursor.getStringByColumnName(COL_HTML_CONTENT)
                    }
                })
            } while (cursor.moveToNext() == true)
            cursor.close()
        }
        return Alerts411Response().apply {
            title = headerText
            types = items.toList()
        }
    }

    companion object {
        const val TABLE_NAME = "alert_monitoring_items"
        private const val DELETE_ALL_STATEMENT = "DELETE FROM $TABLE_NAME"
    }
}

/**
 * The schema has a single key column, _id, so ColumnHelper writes it through toCreateTableString
 * rather than a UNIQUE clause. Every other column is TEXT.
 */
fun createTableSqlStatement(): String {
    return ColumnHelper().apply {
        addPkColumn(COL_PK_ID, Column.ColumnTypes.INTEGER)
        addColumn(COL_NAME, Column.ColumnTypes.TEXT)
        addColumn(COL_IMAGE, Column.ColumnTypes.TEXT)
        addColumn(COL_STATUS, Column.ColumnTypes.TEXT)
        addColumn(COL_STATUS_COLOR, Column.ColumnTypes.TEXT)
        addColumn(COL_HTML_CONTENT, Column.ColumnTypes.TEXT)
        addColumn(COL_HEADER_TEXT, Column.ColumnTypes.TEXT)
        addColumn(COL_MEMBER_ID, Column.ColumnTypes.TEXT)
    }.createTableSqlStatement(Alert411DbAdapter.TABLE_NAME)
}

private const val COL_PK_ID = "_id"
private const val COL_NAME = "name"
private const val COL_IMAGE = "image"
private const val COL_STATUS = "status"
private const val COL_STATUS_COLOR = "status_color"
private const val COL_HTML_CONTENT = "html_content"
private const val COL_HEADER_TEXT = "header_text"
private const val COL_MEMBER_ID = "member_id"

const val DEFAULT_MONITORING_HEADER_TEXT = "Monitoring Active"

/**
 * member_id is left out, since rows are already filtered by it and it is never read back.
 */
internal val QUERY_COLUMNS = arrayOf(
    COL_PK_ID,
    COL_NAME,
    COL_IMAGE,
    COL_STATUS,
    COL_STATUS_COLOR,
    COL_HTML_CONTENT,
    COL_HEADER_TEXT)

/**
 * Ascending _id restores the list order assigned in updateEntries.
 */
private const val ORDER_BY = "$COL_PK_ID ASC"
