/*
 * Describes one table column and renders its SQL definition fragment; the primary-key and
 * autoincrement flags default to false and can only be set through the constructors.
 */
package com.weldera.memberapp.database;

public class Column {
    private String columnName = null;
    private ColumnTypes type = null;
    private boolean isPrimaryKey = false;
    private boolean isAutoIncrement = false;

    public enum ColumnTypes {INTEGER, TEXT, REAL};

    Column(String name, ColumnTypes type) {
        this.columnName = name;
        this.type = type;
    }

    Column(String name, ColumnTypes type, boolean isPrimaryKey) {
        this.columnName = name;
        this.type = type;
        this.isPrimaryKey = isPrimaryKey;
    }

    Column(String name, ColumnTypes type, boolean isPrimaryKey, boolean auto) {
        this.columnName = name;
        this.type = type;
        this.isPrimaryKey = isPrimaryKey;
        this.isAutoIncrement = auto;
    }

    public String getColumnName() {
        return columnName;
    }

    public ColumnTypes getType() {
        return type;
    }

    public void setType(ColumnTypes type) {
        this.type = type;
    }

    /**
     * Appends the flags in a fixed order: for example, _id with INTEGER and both flags set gives
     * "_id INTEGER PRIMARY KEY AUTOINCREMENT". With both flags false, the result equals
     * createTableStringIgnorePrimary.
     */
    String toCreateTableString() {
        return columnName + " " + type.toString() + (isPrimaryKey ? " PRIMARY KEY" : "")
                + (isAutoIncrement ? " AUTOINCREMENT" : "");
    }

    /**
     * Drops both the primary-key and autoincrement suffixes and keeps only the name and type.
     */
    String createTableStringIgnorePrimary() {
        return columnName + " " + type.toString();
    }
}
