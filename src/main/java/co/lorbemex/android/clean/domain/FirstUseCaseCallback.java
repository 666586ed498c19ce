/*
 * Records the first use case's outcome on a UseCaseHandler2, putting the response in result1 or
 * setting error1. It then asks the handler to dispatch to the combined callback.
 * SecondUseCaseCallback does the same with result2 and error2.
 */
package co.lorbemex.android.clean.domain;

import co.lorbemex.android.clean.domain.UseCase.ResponseValue;
import co.lorbemex.android.clean.domain.UseCase.UseCaseCallback;
import co.lorbemex.android.clean.domain.UseCaseHandler2.UseCaseCallback2;

class FirstUseCaseCallback implements UseCaseCallback<ResponseValue> {
    public final UseCaseHandler2 handler;
    public final UseCaseCallback2 callback;

    public FirstUseCaseCallback(final UseCaseHandler2 handler,
        final UseCaseCallback2 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final ResponseValue responseValue) {
        // The result is stored before dispatch, so dispatch can see it.
        this.handler.result1 = responseValue;
        this.handler.dispatch(callback);
    }

    @Override
    public void onError() {
        this.handler.error1 = true;
        this.handler.dispatch(callback);
    }
}
