/*
 * Passes the chosen language code to the end-user repository and reports success once that call
 * returns.
 */
package co.lorbemex.android.clean.domain.enduser.usecase;

import co.lorbemex.android.clean.data.enduser.EndUserRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.enduser.EndUserRepository;

/**
 * Stores the language the end user picked; the language chooser prefers it from then on.
 */
public class SaveUserPreferredLanguage
        extends UseCase<SaveUserPreferredLanguage.RequestValues, SaveUserPreferredLanguage.ResponseValue> {

    public final EndUserRepository mRepository;

    public SaveUserPreferredLanguage(EndUserRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        // There is no error path. LanguageChooser still drops this language when the company's
        // list of enabled languages loads and does not contain it.
        mRepository.saveLanguage(values.language);
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * A language code, stored as given without checks.
         */
        public final String language;

        public RequestValues(String language) {
            this.language = language;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
