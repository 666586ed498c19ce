package com.lanretro.android.lifecycle;

import android.content.Context;

import com.lanretro.symlog.SymLog;

import java.util.Date;

/**
 * This class is a helper class to calculate delay and schedule the task with {@link TaskExecutor}.
 *
 */
public class TaskScheduler {
  private static final String TAG = "TaskScheduler";

  private Context mContext;

  private static final long TWO_HOUR = 2 * 60 * 60 * 1000;
  private static final long ONE_HOUR = 60 * 60 * 1000;

  TaskScheduler(Context context) {
    mContext = context;
  }

  /**
   * This API is used to set the task schedule based on conditions. If the {@link EventQueue} is
   * empty, schedule a REGULAR_TASK. Otherwise, if its first event is complete, schedule an
   * URGENT_TASK. Nothing is scheduled while another task is in progress.
   *
   * <p>The given delay is added to the delay calculated from the time since the last successful
   * call.
   *
   * @param previousJobDelay previous job delay time in milliseconds.
   */
  public void setTaskSchedule(long previousJobDelay) {
    // Skipped while a task runs, because TaskExecutor calls this again when it finishes.
    if (TaskExecutor.isTaskExecutionInProgress()) {
      SymLog.d(TAG, "Already another task is in progress. Not scheduling a new task.");
      return;
    }
    // The caller's delay, for example RETRY_DELAY, is added on top of the computed delay.
    long delayInMillis = previousJobDelay;
    long lastSuccessfulCallTime =
        new StorageProvider(mContext).getLong(Utils.LAST_SUCCESSFUL_CALL_TIME, 0);
    // With no stored time the default of 0 makes this the full epoch time. Both helpers then take
    // their zero-delay branch unless tm, tu or tl exceed it.
    long timeSinceLastSuccessfulCall = new Date().getTime() - lastSuccessfulCallTime;

    OutputParameters outputParameters = new StorageProvider(mContext).getOutputParameters();
    final LifecycleRegularEventTracker eventTracker = new LifecycleRegularEventTracker(mContext);

    // An empty queue gives a regular task and a completed first event gives an urgent one.
    // Otherwise nothing is scheduled.
    if (new EventQueue(mContext).isQueueEmpty()) {
      delayInMillis += getDelayForRegularTask(timeSinceLastSuccessfulCall, outputParameters);
      TaskExecutor.schedule(mContext, delayInMillis, TaskExecutor.REGULAR_TASK);
      eventTracker.setEventTriggerTime();
    } else if (new EventQueue(mContext).isFirstEventComplete()) {
      delayInMillis += getDelayForUrgentTask(timeSinceLastSuccessfulCall, outputParameters);
      TaskExecutor.schedule(mContext, delayInMillis, TaskExecutor.URGENT_TASK);
      eventTracker.resetEventTriggerTime();
    }
  }

  /*
    Delay for a regular task based on the time since the last successful call and the charging state
  */
  private long getDelayForRegularTask(
      long timeSinceLastSuccessfulCall, OutputParameters outputParameters) {

    long timeMargin = outputParameters.getTm();
    long updateInterval = outputParameters.getTu();

    long delayForNextAttempt = 0;

    // Example: tm = 30 min and 10 min elapsed gives a 20 min delay. Between tm and tu the delay is
    // a fixed 1 h while charging or 2 h otherwise. At or past tu it is 0.
    if (timeSinceLastSuccessfulCall <= timeMargin) {
      delayForNextAttempt = timeMargin - timeSinceLastSuccessfulCall;
    } else if (timeSinceLastSuccessfulCall < updateInterval) {
      if (Utils.isBatteryCharging(mContext)) {
        delayForNextAttempt = ONE_HOUR;
      } else {
        delayForNextAttempt = TWO_HOUR;
      }
    } else {
      delayForNextAttempt = 0;
    }
    return delayForNextAttempt;
  }

  private long getDelayForUrgentTask(
      long timeSinceLastSuccessfulCall, OutputParameters outputParameters) {
    long timeLimit = outputParameters.getTl();

    long delayForNextAttempt = 0;

    // Example: tl = 15 min and 5 min elapsed gives 10 min. At or past tl the task runs without
    // extra delay.
    if (timeSinceLastSuccessfulCall < timeLimit) {
      delayForNextAttempt = (timeLimit - timeSinceLastSuccessfulCall);
    } else {
      delayForNextAttempt = 0;
    }
    return delayForNextAttempt;
  }
}
