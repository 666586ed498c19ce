/*
 * Stores an end user through the end-user repository and reports success right after.
 */
package co.lorbemex.android.clean.domain.enduser.usecase;

import co.lorbemex.android.clean.data.enduser.EndUserRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.enduser.EndUserRepository;
import co.lorbemex.android.clean.entity.enduser.EndUser;

/**
 * Stores the given end user.
 */
public class SaveEndUser extends UseCase<SaveEndUser.RequestValues, SaveEndUser.ResponseValue> {

    public final EndUserRepository mRepository;

    public SaveEndUser(EndUserRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        // saveEndUser returns nothing, so success is reported as soon as the call returns. There
        // is no error path, and an exception thrown here skips onSuccess.
        mRepository.saveEndUser(values.endUser);
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        public final EndUser endUser;

        public RequestValues(EndUser endUser) {
            this.endUser = endUser;
        }
    }

    /**
     * Empty: success carries no data.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
