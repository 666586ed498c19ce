/*
 * Persists the lifecycle event queue, one merged set of reconciled facts and one row of output
 * parameters through LifecycleDBHelper, and keeps simple long values in the private "lifecycle"
 * SharedPreferences file. Each database method opens the database, runs one query or change on a
 * fixed table, and closes it again before returning, so no cursor or connection outlives a call.
 * Events move through statuses by row updates: stampEvents turns INCOMPLETE rows into STAMPED, and
 * completeEvents turns STAMPED rows into COMPLETE with the reconciled facts, so stamping must
 * happen before completing. Facts maps are stored as single strings through Utils.mapToString and
 * read back with Utils.stringToMap.
 */
package com.lanretro.android.lifecycle;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.lanretro.symlog.SymLog;

import java.util.LinkedList;
import java.util.Queue;

class StorageProvider {
    private static final String TAG = "StorageProvider";
    private static final String PREF_FILE_NAME = "lifecycle";
    private final LifecycleDBHelper mLifecycleDBHelper;

    private SharedPreferences mSharedPreferences;

    StorageProvider(Context context) {
        mLifecycleDBHelper = new LifecycleDBHelper(context);
        mSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts every row of event_queue, since both the where clause and its arguments are null.
     */
    long getEventCount() {
        mLifecycleDBHelper.openDatabase(false);
        long count = mLifecycleDBHelper.getRecordCount("event_queue", null, null);
        mLifecycleDBHelper.closeDatabase();
        return count;
    }

    /**
     * Builds an Event from one queue row. A null facts column gives an event with null facts
     * rather than an empty Facts, while a non-null string is parsed and copied into a fresh Facts.
     */
    private Event constructEvent(long rowId, String eventName, String eventFacts, Event.EventStatus eventStatus) {
        Event event;
        if (eventFacts != null) {
            Facts facts = new Facts();
            facts.putAll(Utils.stringToMap(eventFacts));
            event = new Event(rowId, eventName, facts, eventStatus);
        } else {
            event = new Event(rowId, eventName, null, eventStatus);
        }
        return event;
    }

    /**
     * Returns the row that getFirstRecord yields for event_queue, or null when the cursor is null
     * or empty. A status string that is not an EventStatus constant makes valueOf throw; the catch
     * logs it and null is returned, and the finally closes the cursor in every case.
     */
    Event getFirstEvent() {
        mLifecycleDBHelper.openDatabase(false);
        Cursor c = mLifecycleDBHelper.getFirstRecord("event_queue");
        Event event = null;
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    event = constructEvent(c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("event_name")),
                            c.getString(c.getColumnIndexOrThrow("event_facts")),
                            Event.EventStatus.valueOf(c.getString(c.getColumnIndexOrThrow("event_status"))));
                }
            } catch (Exception e) {
                SymLog.e(TAG, e.getMessage());
            } finally {
                c.close();
            }
        }
        mLifecycleDBHelper.closeDatabase();
        return event;
    }

    /**
     * True only when the first queue row's status matches COMPLETE, compared without regard to
     * case; an empty table or a missing event_status column gives false.
     */
    boolean isFirstEventPopulated() {
        mLifecycleDBHelper.openDatabase(true);
        Cursor c = mLifecycleDBHelper.getFirstRecord("event_queue");
        boolean isPopulated = false;
        if (c != null) {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex("event_status");
                if (columnIndex >= 0) {
                    String firstEventStatus = c.getString(columnIndex);
                    isPopulated = firstEventStatus.equalsIgnoreCase(Event.EventStatus.COMPLETE.toString());
                }
            }
            c.close();
        }
        mLifecycleDBHelper.closeDatabase();
        return isPopulated;
    }

    /**
     * Deletes the row whose _id equals getFirstRowId for event_queue and reports whether at least
     * one row was removed; the id is passed as a bound argument, not joined into the clause.
     */
    boolean deleteFirstEvent() {
        mLifecycleDBHelper.openDatabase(true);
        String whereClause = "_id=?";
        String[] whereArgs = { String.valueOf(mLifecycleDBHelper.getFirstRowId("event_queue")) };
        long count = mLifecycleDBHelper.delete("event_queue", whereClause, whereArgs);
        mLifecycleDBHelper.closeDatabase();
        return count > 0 ? true : false;
    }

    /**
     * Writes a new queue row and returns the id that LifecycleDBHelper.insert gives back.
     */
    long insertEvent(Event event) {
        mLifecycleDBHelper.openDatabase(true);
        ContentValues cv = new ContentValues();
        cv.put("event_name", event.getEventName());
        cv.put("event_status", event.getEventStatus().toString());
        // Empty facts leave event_facts unset, so constructEvent later reads a null column and
        // builds the event with null facts.
        if (!event.getEventFacts().isEmpty()) {
            cv.put("event_facts", Utils.mapToString(event.getEventFacts()));
        }
        long recordId = mLifecycleDBHelper.insert("event_queue", cv);
        mLifecycleDBHelper.closeDatabase();
        return recordId;
    }

    /**
     * Marks every INCOMPLETE row as STAMPED in one update and returns true when at least one row
     * changed; rows already STAMPED or COMPLETE are left alone.
     */
    boolean stampEvents() {
        mLifecycleDBHelper.openDatabase(true);
        ContentValues cv = new ContentValues();
        cv.put("event_status", Event.EventStatus.STAMPED.toString());
        String whereClause = "event_status=?";
        String[] whereArgs = {Event.EventStatus.INCOMPLETE.toString()};
        boolean stamped = mLifecycleDBHelper.update("event_queue",
                cv, whereClause, whereArgs) > 0;
        mLifecycleDBHelper.closeDatabase();
        return stamped;
    }

    /**
     * Sets every STAMPED row to COMPLETE and overwrites its event_facts with the same serialised
     * reconciled facts. Rows inserted since the last stampEvents call are still INCOMPLETE, so
     * they are skipped and keep their own facts.
     */
    boolean completeEvents(Facts stampedReconciledFacts) {
        mLifecycleDBHelper.openDatabase(true);
        ContentValues cv = new ContentValues();
        cv.put("event_status", Event.EventStatus.COMPLETE.toString());
        cv.put("event_facts", Utils.mapToString(stampedReconciledFacts));
        String whereClause = "event_status=?";
        String[] whereArgs = {Event.EventStatus.STAMPED.toString()};
        boolean completed = mLifecycleDBHelper.update("event_queue",
                cv, whereClause, whereArgs) > 0;
        mLifecycleDBHelper.closeDatabase();
        return completed;
    }

    /**
     * Counts rows whose status is anything other than COMPLETE, so STAMPED rows also count as
     * incomplete.
     */
    boolean hasIncompleteEvents() {
        mLifecycleDBHelper.openDatabase(false);
        String queryClause = "event_status!=?";
        String[] queryArgs = {Event.EventStatus.COMPLETE.toString()};
        long count = mLifecycleDBHelper.getRecordCount("event_queue",
                queryClause, queryArgs);
        mLifecycleDBHelper.closeDatabase();
        return count > 0 ? true : false;
    }

    /**
     * Merges the given facts into the reconciled_facts row, or stores them as a new row when no
     * merge took place.
     */
    boolean updateReconciledFacts(Facts facts) {
        mLifecycleDBHelper.openDatabase(true);
        boolean result = false;
        long reconciledFactsRowId = mLifecycleDBHelper.getFirstRowId("reconciled_facts");
        ContentValues cv = new ContentValues();
        // A first row id above zero is treated as an existing row to merge into.
        if (reconciledFactsRowId > 0) {
            String[] columns = {"facts"};
            Cursor c = mLifecycleDBHelper.select("reconciled_facts",
                    columns, null, null);
            Facts reconciledFacts = new Facts();
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex("facts");
                    if (columnIndex >= 0) {
                        String reconciledFactsString = c.getString(columnIndex);
                        if (!TextUtils.isEmpty(reconciledFactsString)) {
                            reconciledFacts.putAll(Utils.stringToMap(reconciledFactsString));
                        }
                        // The given facts are copied after the stored ones, so on a shared key the
                        // new value wins: stored {a=1,b=2} merged with {b=3} is saved as
                        // {a=1,b=3}.
                        reconciledFacts.putAll(facts);
                        cv.put("facts", Utils.mapToString(reconciledFacts));
                        result = mLifecycleDBHelper.update("reconciled_facts", cv,
                                "_id=?",
                                new String[]{String.valueOf(reconciledFactsRowId)}) > 0;
                    }
                }
                c.close();
            }
        }
        // No existing row could be merged, so store the given facts as a new row
        if (!result) {
            cv.put("facts", Utils.mapToString(facts));
            // Reports success when insert returns an id above zero.
            result = mLifecycleDBHelper.insert("reconciled_facts", cv) > 0
                    ? true : false;
        }
        mLifecycleDBHelper.closeDatabase();
        return result;
    }

    /**
     * Reads the facts column of the first row that select returns. An empty table, a null cursor,
     * a missing column or an empty string all give an empty Facts, never null.
     */
    Facts getReconciledFacts() {
        mLifecycleDBHelper.openDatabase(false);
        Facts reconciledFacts = new Facts();
        String[] columns = {"facts"};
        Cursor c = mLifecycleDBHelper.select("reconciled_facts",
                columns, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex("facts");
                if (columnIndex >= 0) {
                    String reconciledFactsString = c.getString(columnIndex);
                    if (!TextUtils.isEmpty(reconciledFactsString)) {
                        reconciledFacts.putAll(Utils.stringToMap(reconciledFactsString));
                    }
                }
            }
            c.close();
        }
        mLifecycleDBHelper.closeDatabase();
        return reconciledFacts;
    }

    /**
     * Keeps output_parameters to one row: it updates the first row when one exists (id above zero)
     * and inserts a row otherwise. Either branch reports true when the update changed a row or the
     * insert returned an id above zero.
     */
    boolean storeOutputParameters(OutputParameters outputParameters) {
        mLifecycleDBHelper.openDatabase(true);
        long rowId = mLifecycleDBHelper.getFirstRowId("output_parameters");
        ContentValues cv = new ContentValues();
        cv.put("sc", outputParameters.getSc());
        cv.put("tl", outputParameters.getTl());
        cv.put("tm", outputParameters.getTm());
        cv.put("tu", outputParameters.getTu());
        long count = 0;
        if (rowId > 0) {
            String whereClause = "_id=?";
            String[] whereArgs = {String.valueOf(rowId)};
            count = mLifecycleDBHelper.update("output_parameters",
                    cv, whereClause, whereArgs);
        } else {
            count = mLifecycleDBHelper.insert("output_parameters", cv);
        }
        mLifecycleDBHelper.closeDatabase();
        return count > 0 ? true : false;
    }

    /**
     * Returns a new OutputParameters filled from the first output_parameters row. With no row, or
     * when a column lookup throws, the object keeps the values its constructor set, and the error
     * is only logged.
     */
    OutputParameters getOutputParameters() {
        mLifecycleDBHelper.openDatabase(false);
        OutputParameters outputParameters = new OutputParameters();
        Cursor c = mLifecycleDBHelper.select("output_parameters",
                null, null, null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    outputParameters.setSc(c.getString(
                            c.getColumnIndexOrThrow("sc")));
                    outputParameters.setTl(c.getLong(
                            c.getColumnIndexOrThrow("tl")));
                    outputParameters.setTm(c.getLong(
                            c.getColumnIndexOrThrow("tm")));
                    outputParameters.setTu(c.getLong(
                            c.getColumnIndexOrThrow("tu")));
                }
            } catch (Exception e) {
                SymLog.e(TAG, e.getMessage());
            } finally {
                c.close();
            }
        }
        mLifecycleDBHelper.closeDatabase();
        return outputParameters;
    }

    /**
     * Removes all reconciled_facts rows; false means the table was already empty.
     */
    boolean deleteReconciledFacts() {
        mLifecycleDBHelper.openDatabase(true);
        long count = mLifecycleDBHelper.delete("reconciled_facts",
                null, null);
        mLifecycleDBHelper.closeDatabase();
        return count > 0 ? true : false;
    }

    /**
     * Clears output_parameters the same way, returning false when nothing was deleted.
     */
    boolean deleteOutputParameters() {
        mLifecycleDBHelper.openDatabase(true);
        long count = mLifecycleDBHelper.delete("output_parameters",
                null, null);
        mLifecycleDBHelper.closeDatabase();
        return count > 0 ? true : false;
    }

    /**
     * Marks the single row named by the event's row index as COMPLETE and saves the event's facts
     * there; an event with null facts is not written and gives false.
     */
    @VisibleForTesting
    boolean completeEvent(Event event) {
        mLifecycleDBHelper.openDatabase(true);
        boolean result = false;
        ContentValues cv = new ContentValues();
        if (event.getEventFacts() != null) {
            cv.put("event_facts", Utils.mapToString(event.getEventFacts()));
            cv.put("event_status", Event.EventStatus.COMPLETE.toString());
            result = mLifecycleDBHelper.update("event_queue",
                    cv, "_id=?",
                    new String[]{String.valueOf(event.getEventRowIndex())}) > 0;
        }
        mLifecycleDBHelper.closeDatabase();
        return result;
    }

    /**
     * apply writes the preference asynchronously, so the call returns before the value reaches
     * disk, yet a later getLong on the same SharedPreferences already sees it.
     */
    void setLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Reads every event_queue row, in cursor order, into a LinkedList. If a row fails to parse,
     * the catch ends the loop and the events read up to that point are returned.
     */
    @VisibleForTesting
    Queue<Event> getEvents() {
        mLifecycleDBHelper.openDatabase(false);
        Queue<Event> queue = new LinkedList<>();
        Cursor c = mLifecycleDBHelper.select("event_queue", null, null, null);
        if (c != null) {
            try {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    Event event = constructEvent(c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("event_name")),
                            c.getString(c.getColumnIndexOrThrow("event_facts")),
                            Event.EventStatus.valueOf(c.getString(c.getColumnIndexOrThrow("event_status"))));
                    queue.add(event);
                    c.moveToNext();
                }
            } catch (Exception e) {
                SymLog.e(TAG, e.getMessage());
            } finally {
                c.close();
            }
        }
        mLifecycleDBHelper.closeDatabase();
        return queue;
    }

}
