/*
 * Keeps use-case work on the main thread: execute runs a task in place when called there and
 * otherwise posts it to a main-looper Handler. notifyResponse and notifyError call the callback
 * directly on the calling thread.
 */
package co.lorbemex.android.clean.presentation;

import android.os.Handler;
import android.os.Looper;

import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.UseCaseScheduler;

/**
 * Runs use cases on the main thread (at once when called from it) and reports results directly.
 */
public class UseCaseMainThreadExecutor implements UseCaseScheduler {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable runnable) {
    // Running inline avoids a queue hop when already on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }

  @Override
  public <V extends UseCase.ResponseValue> void notifyResponse(V response,
      UseCase.UseCaseCallback<V> callback) {
    callback.onSuccess(response);
  }

  @Override
  public <V extends UseCase.ResponseValue> void notifyError(UseCase.UseCaseCallback<V> callback) {
    callback.onError();
  }
}
