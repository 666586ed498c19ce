package com.lanretro.android.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;

import com.lanretro.symlog.SymLog;

/**
 * This class is used to populate the incomplete events in the queue from the time of
 * they are queued to the time when the engine was initialised.
 * This class will be invoked during the initialization of engine and after Event is recorded.
 * Only one instance of this class is allowed during its life cycle.
 */
@MainThread
class EventPopulator {

  private static final String TAG = "EventPopulator";
  /**
   * Static, so the guard is shared across instances; it stays true from the first request until a
   * pass finds no incomplete events.
   */
  private static boolean sIsEventPopulationRunning;
  private final Context mContext;
  private Populator mPopulator;

  EventPopulator(Context context) {
    mContext = context;
  }

  /**
   * Only the first call starts a pass; calls made while one runs are skipped, because the running
   * loop picks up newly queued events itself.
   */
  void initiateEventPopulationOnMainThread() {
    if (!sIsEventPopulationRunning) {
      sIsEventPopulationRunning = true;
      mPopulator = new Populator();
      enqueueJobForMainThread(mPopulator);
    } else {
      SymLog.d(TAG, "Event Population is already running. Skipping the flow.");
    }
  }

  private void enqueueJobForMainThread(Runnable job) {
    Handler mainThread = new Handler(Looper.getMainLooper());
    mainThread.post(job);
  }

  private class Populator implements Runnable {

    @Override
    public void run() {
      populateEvents();
    }

    private void populateEvents() {
      final EventQueue queue = new EventQueue(mContext);
      if (queue.hasIncompleteEvents()) {
        queue.stampEvents();
        // Fact collection starts in the constructor; onCollected runs once all sources have
        // reported.
        new Facts(mContext) {
          @Override
          void onCollected() {
            queue.populateStampedEvents(this);
            SymLog.i(TAG, "Event population complete.");
            if (queue.isFirstEventComplete()) {
              new TaskScheduler(mContext).setTaskSchedule(0L);
            }
            // Posts the same populator again for another pass, so events added while facts were
            // being collected are stamped and completed too.
            enqueueJobForMainThread(mPopulator);
          }
        };
      } else {
        // Clearing the flag here lets the next sendEvent or init start a fresh pass.
        sIsEventPopulationRunning = false;
        mPopulator = null;
      }
    }
  }
}
