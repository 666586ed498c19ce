/*
 * Fetches the saved in-app IVR call arguments from the repository and passes them to the inherited
 * callback inside a ResponseValue. The request carries no data.
 */
package co.lorbemex.android.clean.domain.inappivrcall.usecase;

import co.lorbemex.android.clean.data.inappivrcall.InAppIvrCallRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.inappivrcall.InAppIvrCallRepository;
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

/**
 * Returns saved arguments of the in-app IVR call.
 */
public class GetInAppIvrCallArgs extends
        UseCase<GetInAppIvrCallArgs.RequestValues, GetInAppIvrCallArgs.ResponseValue> {

    public final InAppIvrCallRepository mRepository;

    public GetInAppIvrCallArgs(InAppIvrCallRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        InAppIvrCallArgs args = mRepository.getArgs();
        // No null or validity check is made here: whatever getArgs returns goes to onSuccess, and
        // this method never calls onError.
        callback.onSuccess(new ResponseValue(args));
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public final InAppIvrCallArgs args;

        public ResponseValue(InAppIvrCallArgs args) {
            this.args = args;
        }
    }
}
