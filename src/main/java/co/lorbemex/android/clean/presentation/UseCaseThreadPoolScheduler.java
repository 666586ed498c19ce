/*
 * Runs use-case tasks on a bounded ThreadPoolExecutor and delivers their results on the main
 * thread. execute hands a task to the pool, while notifyResponse and notifyError wrap the callback
 * call in a Runnable posted to a main-looper Handler.
 */
package co.lorbemex.android.clean.presentation;

import android.os.Handler;
import android.os.Looper;

import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.UseCaseScheduler;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs use cases on a small thread pool and posts their results to the main thread.
 */
public class UseCaseThreadPoolScheduler implements UseCaseScheduler {

  public static final int POOL_SIZE = 2;
  public static final int MAX_POOL_SIZE = 4;
  public static final int TIMEOUT = 30;

  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Core threads fill first, then the queue, then extra threads up to the maximum. With six long
   * tasks, two run on core threads, two wait in the queue, and two start extra threads. A seventh
   * is rejected by the default policy, which throws RejectedExecutionException from execute. Extra
   * threads idle for 30 seconds end.
   */
  public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE,
      MAX_POOL_SIZE, TIMEOUT, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(POOL_SIZE));

  @Override
  public void execute(Runnable runnable) {
    threadPoolExecutor.execute(runnable);
  }

  @Override
  public <V extends UseCase.ResponseValue> void notifyResponse(final V response,
      final UseCase.UseCaseCallback<V> callback) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(response);
      }
    });
  }

  @Override
  public <V extends UseCase.ResponseValue> void notifyError(
      final UseCase.UseCaseCallback<V> callback) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onError();
      }
    });
  }
}
