/*
 * Runs use cases on one of two schedulers and routes their results back through that same
 * scheduler. Each execute method first stores the request and a wrapping callback on the use case,
 * then schedules a task that calls execute. executeAsync and executeWithoutCallback use the
 * background scheduler, and executeBlocking uses the UI scheduler.
 */
package co.lorbemex.android.clean.domain;

import co.lorbemex.android.clean.domain.UseCase.UseCaseCallback;
import co.lorbemex.android.clean.presentation.UseCaseMainThreadExecutor;
import co.lorbemex.android.clean.presentation.UseCaseThreadPoolScheduler;

public class UseCaseHandler {

  public final UseCaseScheduler backgroundScheduler;

  public final UseCaseScheduler uiScheduler;

  public static UseCaseHandler instance;

  public UseCaseHandler(
      UseCaseThreadPoolScheduler backgroundScheduler,
      UseCaseMainThreadExecutor uiScheduler) {
    this.backgroundScheduler = backgroundScheduler;
    this.uiScheduler = uiScheduler;
  }

  public <Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> void executeAsync(
      UseCase<Q, R> useCase,
      Q request,
      UseCaseCallback<R> callback) {
    useCase.requestValues = request;
    // The wrapper, not the caller's callback, goes on the use case. Results therefore reach the
    // caller through notifyResponse or notifyError on backgroundScheduler.
    useCase.callback = new UiCallbackWrapper<R>(callback, this);
    backgroundScheduler.execute(new Runnable() {
      @Override
      public void run() {
        // The task reads requestValues from the use case when it runs, not when it was scheduled.
        // Setting the field again before the task runs changes its input.
        useCase.execute(useCase.requestValues);
      }
    });
  }

  public <Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> void executeBlocking(
      UseCase<Q, R> useCase,
      Q request,
      UseCaseCallback<R> callback) {
    useCase.requestValues = request;
    // Results from this path return through uiScheduler by way of UiCallbackWrapperBlocking.
    useCase.callback = new UiCallbackWrapperBlocking<R>(callback, this);
    uiScheduler.execute(new Runnable() {
      @Override
      public void run() {
        useCase.execute(useCase.requestValues);
      }
    });
  }

  public <Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> void executeWithoutCallback(
      UseCase<Q, R> useCase,
      Q request) {
    useCase.requestValues = request;
    // An EmptyUseCaseCallback fills the caller's place, so callback is never null when the use
    // case reports success or error.
    useCase.callback = new UiCallbackWrapper<R>(new EmptyUseCaseCallback<>(), this);
    backgroundScheduler.execute(new Runnable() {
      @Override
      public void run() {
        useCase.execute(useCase.requestValues);
      }
    });
  }

  /**
   * Passes each outcome to notifyResponse or notifyError on backgroundScheduler, and does not call
   * the wrapped callback directly.
   */
  public static final class UiCallbackWrapper<V extends UseCase.ResponseValue>
      implements UseCaseCallback<V> {

    public final UseCaseCallback<V> callback;
    public final UseCaseHandler handler;

    public UiCallbackWrapper(UseCaseCallback<V> callback,
                             UseCaseHandler handler) {
      this.callback = callback;
      this.handler = handler;
    }

    @Override
    public void onSuccess(final V response) {
      handler.backgroundScheduler.notifyResponse(response, callback);
    }

    @Override
    public void onError() {
      handler.backgroundScheduler.notifyError(callback);
    }
  }

  /**
   * Like UiCallbackWrapper, but it routes outcomes through uiScheduler.
   */
  public static final class UiCallbackWrapperBlocking<V extends UseCase.ResponseValue>
      implements UseCaseCallback<V> {
    public final UseCaseCallback<V> callback;

    public final UseCaseHandler handler;

    public UiCallbackWrapperBlocking(UseCaseCallback<V> callback, UseCaseHandler handler) {
      this.callback = callback;
      this.handler = handler;
    }

    @Override
    public void onSuccess(V response) {
      handler.uiScheduler.notifyResponse(response, callback);
    }

    @Override
    public void onError() {
      handler.uiScheduler.notifyError(callback);
    }
  }

}
