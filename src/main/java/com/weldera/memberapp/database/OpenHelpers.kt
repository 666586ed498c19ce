/*
 * Builds a drop statement that does nothing when the table is absent.
 */
package com.weldera.memberapp.database

fun dropStatement(tableName: String) = "DROP TABLE IF EXISTS $tableName"
