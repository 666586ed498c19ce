/*
 * Hands the given in-app IVR call arguments to the repository and reports success. It then writes
 * a debug log line with the call id and the started-from-link flag.
 */
package co.lorbemex.android.clean.domain.inappivrcall.usecase;

import co.lorbemex.android.clean.data.inappivrcall.InAppIvrCallRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.inappivrcall.InAppIvrCallRepository;
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;
import co.lorbemex.android.libs.logger.Logger;

/**
 * Saves arguments of the in-app IVR call
 */
public class SaveInAppIvrCallArgs extends
        UseCase<SaveInAppIvrCallArgs.RequestValues, SaveInAppIvrCallArgs.ResponseValue> {

    public final InAppIvrCallRepository mRepository;

    public SaveInAppIvrCallArgs(InAppIvrCallRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        mRepository.save(values.args);

        // Success is signalled as soon as save returns, without checking any result. The log line
        // below runs after the callback, so listeners see the success before the log entry is
        // written.
        callback.onSuccess(new ResponseValue());

        Logger.debug("SaveInAppIvrCallArgs callId: %d, startFromLink: %s",
                values.args.getCallId(), values.args.isStartedFromLink());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        public final InAppIvrCallArgs args;

        /**
         * The arguments are stored as given, and execute reads the same object both for saving and
         * for logging.
         */
        public RequestValues(InAppIvrCallArgs args) {
            this.args = args;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
