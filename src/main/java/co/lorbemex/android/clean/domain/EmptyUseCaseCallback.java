package co.lorbemex.android.clean.domain;

/**
 * A callback that ignores both outcomes; subclasses override the one they need.
 */
public class EmptyUseCaseCallback<R> implements UseCase.UseCaseCallback<R> {

  @Override
  public void onSuccess(R response) {
  }

  @Override
  public void onError() {
  }
}
