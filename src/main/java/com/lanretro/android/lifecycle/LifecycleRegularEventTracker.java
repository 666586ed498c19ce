/*
 * Keeps one regular-event trigger time, in milliseconds, in a private SharedPreferences file, with
 * -1 meaning none is set.
 */
package com.lanretro.android.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the trigger time of Regular Events.
 */
class LifecycleRegularEventTracker implements EventTracker {

  static final String UT_PREF_NAME = "lc.re.tracker";
  private static final String KEY_RE_TRIGGER_TIME= "re_trigger_time";
  private final SharedPreferences mRePrefs;

  LifecycleRegularEventTracker(Context context) {
    mRePrefs = context.getSharedPreferences(UT_PREF_NAME,
        Context.MODE_PRIVATE);
  }

  @Override
  public void setEventTriggerTime() {
    // Writes only while unset, so repeated calls keep the earliest time until
    // resetEventTriggerTime removes it.
    if (getEventTriggerTime() == -1L) {
      mRePrefs.edit().putLong(KEY_RE_TRIGGER_TIME,
          System.currentTimeMillis()).apply();
    }
  }

  @Override
  public void resetEventTriggerTime() {
    mRePrefs.edit().remove(KEY_RE_TRIGGER_TIME).apply();
  }

  @Override
  public long getEventTriggerTime() {
    // Returns -1 before the key is first written and after it is removed.
    return mRePrefs.getLong(KEY_RE_TRIGGER_TIME, -1L);
  }
}
