/*
 * Clears the saved in-app IVR call arguments through the repository and then reports success with
 * an empty response. Neither the request nor the response carries data.
 */
package co.lorbemex.android.clean.domain.inappivrcall.usecase;

import co.lorbemex.android.clean.data.inappivrcall.InAppIvrCallRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.inappivrcall.InAppIvrCallRepository;

/**
 * Invalidates saved arguments of the in-app IVR call.
 */
public class InvalidateInAppIvrCallArgs extends
        UseCase<InvalidateInAppIvrCallArgs.RequestValues, InvalidateInAppIvrCallArgs.ResponseValue> {

    public final InAppIvrCallRepository mRepository;

    public InvalidateInAppIvrCallArgs(InAppIvrCallRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        mRepository.invalidate();
        // onSuccess is called only after invalidate returns, so listeners run once the repository
        // has handled the clear. If invalidate throws, no callback fires.
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
