package com.lanretro.android.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.lanretro.android.lifecycle.exceptions.LifecycleIllegalArgumentException;
import com.lanretro.android.lifecycle.exceptions.LifecycleIllegalThreadException;
import com.lanretro.android.lifecycle.exceptions.LifecycleNotInitializedException;
import com.lanretro.symlog.SymLog;

/**
 * A class used to collect and send events associated with the lifecycle of an application that
 * integrates this ASL. It is the client responsibility to add this
 * initialization via a public method {@link Lifecycle#init(Context)} via an API.
 * The init will be invoked only once during the lifetime of an application/service.
 * Subsequent calls to {@link Lifecycle#init(Context)} would be ignored.
 * <p>
 * The Engine provides methods {@link #init(Context)} which should be called by each
 * client providing the correct app context.
 * The {@link Lifecycle#sendEvent(String)} should be called with valid Event name to
 * record an Event.
 *<p>
 * Every public method in this class should be run in the Main/UI - Thread.
 */

@MainThread
public final class Lifecycle {

  /**
   * Static state: one engine per process, and init does its work only once.
   */
  private static boolean sIsInitialised;
  private static boolean sDryRun;
  private static final String TAG = "Lifecycle";

  @SuppressLint("StaticFieldLeak")
  private static EventPopulator sEventPopulator;
  private static EventQueue sEventQueue;

  /**
   * Perform initialization tasks.
   * Must be called from the Main thread.
   * @param context - Must be an Application context.
   */

  public static void init(Context context) {
    init(context, Boolean.FALSE);
  }

  /**
   * Perform initialization tasks, optionally in dry-run mode.
   * Must be called from the Main thread.
   * @param context - Must be an Application context.
   */

  public static void init(Context context, Boolean dryRun) {
    if (!isMainThread()) {
      throw new LifecycleIllegalThreadException();
    }

    if (context == null) {
      throw new LifecycleIllegalArgumentException();
    }

    // Thread and context are checked before this guard, so a repeat call from a background thread
    // or with null still throws.
    if (sIsInitialised) {
      SymLog.d(TAG, "Engine already initialised");
      return;
    }

    // dryRun is unboxed here, so passing null throws NullPointerException.
    if (!dryRun) {
      sDryRun = false;
      // Only the application context is kept in these static objects.
      sEventQueue = new EventQueue(context.getApplicationContext());
      sEventPopulator = new EventPopulator(context.getApplicationContext());

      // Events left incomplete by an earlier run are populated at startup.
      if (sEventQueue.hasIncompleteEvents()) {
        sEventPopulator.initiateEventPopulationOnMainThread();
      }
      new TaskScheduler(context).setTaskSchedule(0L);
    } else {
      sDryRun = true;
      SymLog.d(TAG, "Engine is in dry-run mode");
    }

    // Set in dry-run mode too, so sendEvent passes its init check and then returns without
    // queuing.
    sIsInitialised = true;
  }

  /**
   * An empty name throws before the init check. The event is stored before population starts, so
   * the pass finds it as incomplete.
   */
  public void sendEvent(String eventName) {
    if (TextUtils.isEmpty(eventName)) {
      throw new LifecycleIllegalArgumentException();
    }

    if (!sIsInitialised) {
      throw new LifecycleNotInitializedException();
    }

    if (sDryRun) {
      SymLog.d(TAG, "Engine is in dry-run mode");
      return;
    }

    sEventQueue.addEvent(eventName);
    sEventPopulator.initiateEventPopulationOnMainThread();
  }

  private static boolean isMainThread() {
    // Compares thread ids of the main looper's thread and the caller.
    return (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId());
  }

  @VisibleForTesting
  void setInitialised(boolean isInitialised) {
    sIsInitialised = isInitialised;
  }

}
