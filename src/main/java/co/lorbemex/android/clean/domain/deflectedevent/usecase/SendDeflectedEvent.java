/*
 * Sends one deflection event to the deflected-event repository and turns its answer into the use
 * case's outcome. Any loaded data counts as success and its string is dropped; no data counts as
 * an error.
 */
package co.lorbemex.android.clean.domain.deflectedevent.usecase;

import co.lorbemex.android.clean.data.deflectedevent.DeflectedEventRepositoryImpl;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest;

/**
 * Sends a deflection event; onSuccess once the server took it.
 */
public class SendDeflectedEvent extends
        UseCase<SendDeflectedEvent.RequestValues, SendDeflectedEvent.ResponseValue> {

    public final DeflectedEventRepositoryImpl mRepository;

    public SendDeflectedEvent(DeflectedEventRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        mRepository.sendDeflectedEvent(values.request, new LoadDataCallback<String>() {
            @Override
            public void onDataLoaded(String data) {
                // The server's string is not passed on; the empty ResponseValue only signals that
                // the event was accepted.
                callback.onSuccess(new ResponseValue());
            }

            @Override
            public void onDataNotAvailable() {
                // No detail of the failure reaches the caller.
                callback.onError();
            }
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * Handed to the repository as is.
         */
        public final DeflectedEventRequest request;

        public RequestValues(DeflectedEventRequest request) {
            this.request = request;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
