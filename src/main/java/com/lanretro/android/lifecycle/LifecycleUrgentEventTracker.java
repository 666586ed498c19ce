package com.lanretro.android.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Tracks the trigger time of one urgent Event in a private SharedPreferences file. The key is the
 * event row index as a string, so two events with the same row index share one entry.
 */
class LifecycleUrgentEventTracker implements EventTracker {

    /**
     * SharedPreference tracking the time when the Urgent {@link Event} was triggered.
     *
     * <p>For every {@link Event}, an entry is stored wrt its {@link Event#getEventRowIndex()};
     * which if exists, would mean that the Event has been triggered and its trigger
     * timestamp was stored</p>
     *
     * <p>In this prefs,<br/>
     * ... the key in the prefs entry will be the event row index as a string<br/>
     * ... the value in the prefs entry will be trigger time of the event</p>
     *
     * <p>For example, let say an Event has Event row index as 1.<br/>
     * If at "1516240216047" this Event is triggered, then<br/>
     * ... the prefs entry will be: "1:1516240216047"<br/>
     * ... here 1 is the key<br/>
     * ... here 1516240216047 is the value</p>
     */
    static final String UT_PREF_NAME = "lc.ue.tracker";

    /**
     * {@link SharedPreferences} to track the Urgent Event
     */
    private final SharedPreferences mUePrefs;

    /**
     * {@link Event} being tracked
     */
    private Event mEvent;

    LifecycleUrgentEventTracker(@NonNull Context context, @NonNull Event event) {
        this(context);
        mEvent = event;
    }

    /**
     * Without an Event every tracker method does nothing (the getter returns -1) until setEvent
     * supplies one.
     */
    LifecycleUrgentEventTracker(@NonNull Context context) {
        mUePrefs = context.getSharedPreferences(UT_PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setEvent(@NonNull Event event) {
        mEvent = event;
    }

    @Override
    public void setEventTriggerTime() {
        if(mEvent == null)
            return;
        // Overwrites any earlier trigger time for this row index. apply() writes asynchronously,
        // so the value is readable at once but may reach disk later.
        mUePrefs.edit().putLong(
                String.valueOf(mEvent.getEventRowIndex()),
                System.currentTimeMillis()).apply();
    }

    @Override
    public void resetEventTriggerTime() {
        if(mEvent != null) {
            final String key = String.valueOf(mEvent.getEventRowIndex());
            // Removes only an existing entry, so no editor is committed when nothing is stored.
            if (mUePrefs.contains(key)) {
                mUePrefs.edit().remove(key).apply();
            }
        }
    }

    @Override
    public long getEventTriggerTime() {
        // -1 stands both for "no event set" and "never triggered"; callers cannot tell the two
        // apart.
        if(mEvent == null)
            return -1L;
        return mUePrefs.getLong(String.valueOf(String.valueOf(mEvent.getEventRowIndex())), -1L);
    }
}
