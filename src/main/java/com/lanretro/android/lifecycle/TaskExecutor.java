package com.lanretro.android.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretro.symlog.SymLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * This task executor class is where all the work are actually done. It collects {@link Facts}
 * and then makes a call to the server.
 *
 */
public class TaskExecutor extends Worker {

  private static final String TAG = "TaskExecutor";

  /* Input data key to differentiate between different types of tasks. */
  static final String TASK_TYPE = "TASK_TYPE";

  /* Its a regular task which collects facts and send to server. */
  static final String REGULAR_TASK = "REGULAR_TASK";

  /* Its an urgent task which is scheduled when there are events in the queue. */
  static final String URGENT_TASK = "URGENT_TASK";

  /**
   * Ten minutes (600,000 ms). It is added to the next schedule after any server call that does not
   * return RESPONSE_SUCCESS.
   */
  private static final long RETRY_DELAY = 10 * 60 * 1000;

  /**
   * This static flag is shared by all instances. While it is true, TaskScheduler.setTaskSchedule
   * returns without scheduling, so every path must clear it before it reschedules.
   */
  private static boolean sIsTaskExecutionInProgress = false;

  private CountDownLatch mCountDownLatch = null;

  public TaskExecutor(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    SymLog.d(TAG, ":doWork");
    // Each run gets a fresh latch. Exactly one path per run counts it down, and doWork returns
    // only after that.
    mCountDownLatch = new CountDownLatch(1);

    // The flag is set before the work is posted, so scheduling requests made during this run are
    // skipped.
    beginFlowExecution();
    String taskType = getInputData().getString(TASK_TYPE);
    Result[] result = {Result.success()};

    // The task work runs on the main looper while this worker thread blocks on the latch. The
    // result is filled in by whichever path finishes.
    new Handler(Looper.getMainLooper())
        .post(
            new Runnable() {
              @Override
              public void run() {
                if (REGULAR_TASK.equals(taskType)) {
                  onRegularTask(getApplicationContext());
                } else if (URGENT_TASK.equals(taskType)) {
                  onUrgentTask(getApplicationContext());
                } else {
                  // A missing or unknown task type clears the flag and fails without scheduling
                  // another task.
                  finishFlowExecution();
                  result[0] = Result.failure();
                  mCountDownLatch.countDown();
                }
              }
            });

    // The await has no timeout. It ends only on countDown or on interruption.
    try {
      mCountDownLatch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
      result[0] = Result.failure();
    }
    return result[0];
  }

  /**
   * The anonymous Facts subclass passes itself to handleRegularServerCall from onCollected.
   */
  private void onRegularTask(Context context) {
    new Facts(context) {
      @Override
      void onCollected() {
        TaskExecutor.this.handleRegularServerCall(context, this);
      }
    };
  }

  private void onUrgentTask(Context context) {
    final EventQueue eventQueue = new EventQueue(context);
    if (eventQueue.isFirstEventComplete()) {
      this.handleUrgentEventServerCall(context, eventQueue);
    } else {
      /* We do not have a completed event in the queue, so reschedule without a retry delay. */

      finishFlowExecution();

      // With a delay of 0, setTaskSchedule picks the task type again and adds only its own
      // computed delay.
      Provider.get().getTaskScheduler(context).setTaskSchedule(0);

      mCountDownLatch.countDown();
    }
  }

  /*
    Get the first event from the Queue and send it to the server. The event is removed from the
    queue on success, otherwise the next task is delayed by the retry delay.
  */

  @VisibleForTesting
  public void handleUrgentEventServerCall(Context context, EventQueue eventQueue) {
    Event firstCompletedEvent = eventQueue.getFirstEvent();
    new ServerCaller(context, firstCompletedEvent, firstCompletedEvent.getEventFacts()) {
      @Override
      void onCalled(ServerCaller.Result httpStatus) {
        long retryDelay = 0;
        SymLog.d(TAG, "Server Response Received with status : " + httpStatus.toString());
        if (ServerCaller.Result.RESPONSE_SUCCESS.equals(httpStatus)) {
          // The event is removed only on success, so a failed call sends the same event on the
          // next urgent task.
          eventQueue.removeFirstEvent();
          retryDelay = 0;
        } else {
          retryDelay = RETRY_DELAY;
        }

        // This must come before setTaskSchedule, or the in-progress check would drop the
        // reschedule.
        finishFlowExecution();

        Provider.get().getTaskScheduler(context).setTaskSchedule(retryDelay);

        // The latch is released last, after rescheduling, so doWork returns success only once the
        // next task is queued.
        mCountDownLatch.countDown();
      }
    };
  }

  @VisibleForTesting
  public void handleRegularServerCall(Context context, Facts collectedFacts) {
    new ServerCaller(context, null, collectedFacts) {
      @Override
      void onCalled(ServerCaller.Result httpStatus) {
        long retryDelay = 0;
        SymLog.d(TAG, "Server Response Received with status : " + httpStatus.toString());
        // A success still reschedules, using only the delay computed by TaskScheduler.
        if (!ServerCaller.Result.RESPONSE_SUCCESS.equals(httpStatus)) {
          retryDelay = RETRY_DELAY;
        }
        finishFlowExecution();

        Provider.get().getTaskScheduler(context).setTaskSchedule(retryDelay);
        mCountDownLatch.countDown();
      }
    };
  }

  private void beginFlowExecution() {
    SymLog.d(TAG, "TaskExecution begins");
    sIsTaskExecutionInProgress = true;
  }

  private void finishFlowExecution() {
    SymLog.d(TAG, "TaskExecution Ends");
    sIsTaskExecutionInProgress = false;
  }

  static boolean isTaskExecutionInProgress() {
    return sIsTaskExecutionInProgress;
  }

  /**
   * This method creates OneTimeWorkRequest for the given delay.
   *
   * @param context context
   * @param delayMillis Job's next schedule time in milliseconds
   * @param taskType tellsWork whether its a regular task or an urgent task
   */
  static void schedule(Context context, long delayMillis, String taskType) {
    // REPLACE under one unique name keeps at most one pending TaskExecutor request. A newer call
    // replaces the earlier one, and it runs only with a network connection.
    Data data = new Data.Builder().putString(TASK_TYPE, taskType).build();

    Constraints constraints =
        new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

    OneTimeWorkRequest request =
        new OneTimeWorkRequest.Builder(TaskExecutor.class)
            .setInputData(data)
            .setConstraints(constraints)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build();

    Provider.get()
        .getWorkManager(context)
        .enqueueUniqueWork(TaskExecutor.class.getName(), ExistingWorkPolicy.REPLACE, request);

    SymLog.i(TAG, "Job Scheduled with TaskType = " + taskType);
  }
}
