package co.lorbemex.android.clean.domain;

/**
 * Runs use cases and hands their results to the callbacks.
 */
public interface UseCaseScheduler {

  void execute(Runnable runnable);

  <V extends UseCase.ResponseValue> void notifyResponse(V response,
      UseCase.UseCaseCallback<V> callback);

  <V extends UseCase.ResponseValue> void notifyError(UseCase.UseCaseCallback<V> callback);
}
