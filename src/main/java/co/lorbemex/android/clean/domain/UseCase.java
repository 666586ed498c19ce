/*
 * Base for use cases. Callers set requestValues and callback before execute runs, and a subclass
 * reports its result through callback.
 */
package co.lorbemex.android.clean.domain;

public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

  public interface RequestValues {
  }

  public interface ResponseValue {
  }

  public interface UseCaseCallback<R> {

    void onSuccess(R response);

    void onError();
  }

  public Q requestValues;

  public UseCaseCallback<P> callback;

  public abstract void execute(Q vals);
}
