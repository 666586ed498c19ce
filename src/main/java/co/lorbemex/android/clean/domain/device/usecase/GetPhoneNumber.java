/*
 * Reads the stored phone number from the device repository and reports it through the inherited
 * callback, treating a missing or incomplete number as an error. The request carries nothing, and
 * the response wraps the PhoneNumber that passed the check.
 */
package co.lorbemex.android.clean.domain.device.usecase;

import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.device.DeviceRepository;
import co.lorbemex.android.clean.entity.device.PhoneNumber;

/**
 * Returns existing phone number.
 */

public class GetPhoneNumber extends
        UseCase<GetPhoneNumber.RequestValues, GetPhoneNumber.ResponseValue> {

    public final DeviceRepository mRepository;

    /**
     * Takes the concrete repository but keeps it only as the DeviceRepository interface.
     */
    public GetPhoneNumber(DeviceRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        PhoneNumber phoneNumber = mRepository.getPhoneNumber();

        // Both null and isComplete() returning false lead to onError, so onSuccess only ever
        // carries a complete number.
        if (phoneNumber != null && phoneNumber.isComplete()) {
            callback.onSuccess(new ResponseValue(phoneNumber));
        } else {
            callback.onError();
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public final PhoneNumber phoneNumber;

        public ResponseValue(PhoneNumber phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
