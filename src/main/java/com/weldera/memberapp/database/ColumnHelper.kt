/*
 * Builds a SQLite create-table statement from columns registered in call order. Plain columns and
 * primary-key columns are kept in separate lists. Plain columns are always written first, and the
 * key columns follow in a form that depends on how many were added.
 */
package com.weldera.memberapp.database

class ColumnHelper {

    private val primaryColumns = ArrayList<Column>()
    private val columns = ArrayList<Column>()

    fun addColumn(columnName: String, columnType: Column.ColumnTypes) {
        columns.add(Column(columnName, columnType))
    }

    fun addPkColumn(columnName: String, columnType: Column.ColumnTypes) {
        primaryColumns.add(Column(columnName, columnType, true))
    }

    fun addPkAutoIncColumn(columnName: String, columnType: Column.ColumnTypes) {
        primaryColumns.add(Column(columnName, columnType, true, true))
    }

    fun createTableSqlStatement(tableName: String): String {
        val sb = StringBuilder()
        for (column in columns) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(column.toCreateTableString())
        }

        // With two or more key columns, each is written through createTableStringIgnorePrimary,
        // and their names go into one UNIQUE clause with ON CONFLICT REPLACE. A row repeating an
        // existing key combination then replaces the old row. For example, keys a and b give ",
        // UNIQUE(a, b) ON CONFLICT REPLACE".
        if (primaryColumns.size > 1) {
            for (column in primaryColumns) {
                if (sb.isNotEmpty()) sb.append(", ")
                sb.append(column.createTableStringIgnorePrimary())
            }
            sb.append(", UNIQUE(")
            for (i in primaryColumns.indices) {
                if (i != 0) sb.append(", ")
                sb.append(primaryColumns[i].columnName)
            }
            sb.append(") ON CONFLICT REPLACE")
        } else { // Can have at most one primary key
            if (primaryColumns.size == 1) {
                if (sb.isNotEmpty()) sb.append(", ")
                sb.append(primaryColumns[0].toCreateTableString())
            }
        }

        // The prefix is inserted last so the sb.isNotEmpty() separator checks above only see
        // column text. With no columns at all, the result is "create table t();".
        sb.insert(0, "create table $tableName(")
        sb.append(");")
        return sb.toString()
    }
}
