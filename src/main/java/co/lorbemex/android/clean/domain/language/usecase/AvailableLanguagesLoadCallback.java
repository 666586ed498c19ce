/*
 * Relays the company's enabled language codes to the GetAvailableLanguages use case: a loaded list
 * becomes its ResponseValue, and no data becomes onError.
 */
package co.lorbemex.android.clean.domain.language.usecase;

import java.util.ArrayList;

import co.lorbemex.android.clean.domain.LoadDataCallback;

/**
 * Reports the company's enabled language codes to the use case's callback, or its failure.
 */
class AvailableLanguagesLoadCallback implements LoadDataCallback<ArrayList<String>> {

    public final GetAvailableLanguages useCase;

    public AvailableLanguagesLoadCallback(GetAvailableLanguages getAvailableLanguages) {
        this.useCase = getAvailableLanguages;
    }

    @Override
    public final void onDataLoaded(ArrayList<String> languages) {
        // The list is passed on as received, so an empty list still counts as success.
        this.useCase.callback.onSuccess(new GetAvailableLanguages.ResponseValue(languages));
    }

    @Override
    public final void onDataNotAvailable() {
        this.useCase.callback.onError();
    }
}
