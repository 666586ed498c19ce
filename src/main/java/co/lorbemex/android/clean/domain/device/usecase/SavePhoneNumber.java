/*
 * Writes a phone number through the device repository and then reports success. When overwrite is
 * false it first reads the stored number and writes only if that number is null or incomplete.
 * onSuccess fires in both branches, with an empty response.
 */
package co.lorbemex.android.clean.domain.device.usecase;

import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.device.DeviceRepository;
import co.lorbemex.android.clean.entity.device.PhoneNumber;

/**
 * Stores given phone number.
 */

public class SavePhoneNumber extends
        UseCase<SavePhoneNumber.RequestValues, SavePhoneNumber.ResponseValue> {

    public final DeviceRepository mRepository;

    public SavePhoneNumber(DeviceRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        if (values.overwrite) {
            mRepository.save(values.phoneNumber);
        } else {
            // Save phone number only if not exists yet
            PhoneNumber phoneNumber = mRepository.getPhoneNumber();

            // Example: a stored complete number leaves the repository untouched, while a stored
            // incomplete one is replaced by values.phoneNumber.
            if (phoneNumber == null || !phoneNumber.isComplete()) {
                mRepository.save(values.phoneNumber);
            }
        }

        // Success is reported even if nothing was saved
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        public final PhoneNumber phoneNumber;
        public final boolean overwrite;

        /**
         * This constructor sets overwrite to true, so requests built with it take the direct save
         * branch in execute.
         */
        public RequestValues(PhoneNumber phoneNumber) {
            this.phoneNumber = phoneNumber;
            this.overwrite = true;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
