/*
 * Reads the end user from the end-user repository and reports it through the use case callback;
 * the request carries no values.
 */
package co.lorbemex.android.clean.domain.enduser.usecase;

import co.lorbemex.android.clean.data.enduser.EndUserRepositoryImpl;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.enduser.EndUserRepository;
import co.lorbemex.android.clean.entity.enduser.EndUser;

/**
 * Returns the stored end user; onError when none is stored.
 */
public class GetEndUser extends UseCase<GetEndUser.RequestValues, GetEndUser.ResponseValue> {

    /**
     * Typed as the interface although the constructor takes the concrete repository, so only the
     * interface's methods are reachable here.
     */
    public final EndUserRepository mRepository;

    public GetEndUser(EndUserRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        mRepository.getEndUser(new LoadDataCallback<EndUser>() {
            @Override
            public void onDataLoaded(EndUser endUser) {
                // The end user is wrapped as the repository delivered it, without a null check.
                callback.onSuccess(new ResponseValue(endUser));
            }

            @Override
            public void onDataNotAvailable() {
                callback.onError();
            }
        });
    }

    /**
     * Empty, since the lookup needs no input.
     */
    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public final EndUser endUser;

        public ResponseValue(EndUser endUser) {
            this.endUser = endUser;
        }
    }
}
