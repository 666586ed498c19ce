/*
 * Evaluates an SQL expression string by compiling it against a lazily created in-memory SQLite
 * database and reading back a single long; close releases that database, and the next get creates
 * a new one.
 */
package com.lanretro.accessibilityhelper;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lanretro.symlog.SymLog;

final class ExprEval {
    private static final String TAG = "ExprEval";
    private static SQLiteDatabase mDb;

    static long get(String expr) {
        if (mDb == null) {
            mDb = SQLiteDatabase.create(null);
        }
        SQLiteStatement statement = null;
        try {
            statement = mDb.compileStatement(expr);
            return statement.simpleQueryForLong();
        }
        catch (SQLException e) {
            // A compile error or a query that returns no rows ends here and yields 0, the same
            // value as an expression that evaluates to zero.
            SymLog.e(TAG, "ExprEval.get: " + e.getMessage());
            return 0;
        }
        finally {
            if (statement != null) {
                statement.close();
            }
        }
    }

    static void close() {
        if (mDb != null) {
            mDb.close();
            mDb = null;
        }
    }
}
