/*
 * Asks the company repository for the languages and hands it an AvailableLanguagesLoadCallback
 * built around this use case, so that callback has what it needs to report on the use case's
 * behalf. A successful result is an ArrayList of language strings carried in ResponseValue. The
 * request carries no data.
 */
package co.lorbemex.android.clean.domain.language.usecase;

import co.lorbemex.android.clean.data.company.CompanyRepositoryImpl;
import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.company.CompanyRepository;
import co.lorbemex.android.clean.domain.device.DeviceRepository;

import java.util.ArrayList;

/**
 * Returns list of available languages.
 */

public class GetAvailableLanguages extends
        UseCase<GetAvailableLanguages.RequestValues, GetAvailableLanguages.ResponseValue> {

    /**
     * Both repositories are public final fields, so other classes can reach them through the use
     * case.
     */
    public final CompanyRepository mCompanyRepository;
    public final DeviceRepository mDeviceRepository;

    public GetAvailableLanguages(CompanyRepositoryImpl companyRepository,
                                 DeviceRepositoryImpl deviceRepository) {
        mCompanyRepository = companyRepository;
        mDeviceRepository = deviceRepository;
    }

    /**
     * Returns before any languages are known. Reporting to callback is left to
     * AvailableLanguagesLoadCallback, which is handed this use case.
     */
    @Override
    public final void execute(RequestValues values) {
        mCompanyRepository.getLanguages(new AvailableLanguagesLoadCallback(this));
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public final ArrayList<String> languages;

        /**
         * The list reference is stored as passed, so later changes to that list are visible
         * through the response.
         */
        public ResponseValue(ArrayList<String> languages) {
            this.languages = languages;
        }
    }
}
