/*
 * Records the second use case's outcome on a UseCaseHandler2, putting the response in result2 or
 * setting error2. It then asks the handler to dispatch to the combined callback.
 * FirstUseCaseCallback does the same with result1 and error1.
 */
package co.lorbemex.android.clean.domain;

import co.lorbemex.android.clean.domain.UseCase.ResponseValue;
import co.lorbemex.android.clean.domain.UseCase.UseCaseCallback;
import co.lorbemex.android.clean.domain.UseCaseHandler2.UseCaseCallback2;

class SecondUseCaseCallback implements UseCaseCallback<ResponseValue> {
    public final UseCaseHandler2 handler;
    public final UseCaseCallback2 callback;

    public SecondUseCaseCallback(final UseCaseHandler2 handler,
        final UseCaseCallback2 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final ResponseValue responseValue) {
        // The result is stored before dispatch, so dispatch can see it.
        this.handler.result2 = responseValue;
        this.handler.dispatch(callback);
    }

    @Override
    public void onError() {
        this.handler.error2 = true;
        this.handler.dispatch(callback);
    }
}
