package co.lorbemex.android.clean.domain;

import co.lorbemex.android.clean.domain.UseCase.ResponseValue;

/**
 * Runs two use cases through one UseCaseHandler and reports both outcomes together, once each of
 * them has succeeded or failed.
 */
public class UseCaseHandler2<U1 extends UseCase<Q1, ?>, Q1 extends UseCase.RequestValues,
        U2 extends UseCase<Q2, ?>, Q2 extends UseCase.RequestValues> {

    public final UseCaseHandler useCaseHandler;

    public ResponseValue result1;
    public ResponseValue result2;
    public boolean error1;
    public boolean error2;
    private boolean dispatched;

    public UseCaseHandler2(UseCaseHandler useCaseHandler) {
        this.useCaseHandler = useCaseHandler;
    }

    /**
     * Both outcomes reach the callback: each result is null when its use case failed.
     */
    public interface UseCaseCallback2 {
        void onComplete(ResponseValue response1, boolean failed1, ResponseValue response2, boolean failed2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(U1 useCase1, Q1 values1, U2 useCase2, Q2 values2, UseCaseCallback2 callback) {
        useCaseHandler.executeAsync((UseCase) useCase1, values1, new FirstUseCaseCallback(this, callback));
        useCaseHandler.executeAsync((UseCase) useCase2, values2, new SecondUseCaseCallback(this, callback));
    }

    /**
     * Calls back once, when the second of the two outcomes has arrived.
     */
    synchronized void dispatch(UseCaseCallback2 callback) {
        boolean done1 = result1 != null || error1;
        boolean done2 = result2 != null || error2;
        if (!done1 || !done2 || dispatched) {
            return;
        }
        dispatched = true;
        callback.onComplete(result1, error1, result2, error2);
    }
}
