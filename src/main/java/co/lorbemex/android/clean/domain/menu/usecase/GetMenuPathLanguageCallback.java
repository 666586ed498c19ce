/*
 * Once LanguageChooser has picked a language, loads the cached menu tree for it through
 * GetMenuPath's repository and leaves the result to GetMenuPathLoadCallback.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.language.LanguageChooser;

class GetMenuPathLanguageCallback implements LanguageChooser.Callback {

    public final GetMenuPath useCase;
    public final GetMenuPath.RequestValues values;

    public GetMenuPathLanguageCallback(GetMenuPath getMenuPath, GetMenuPath.RequestValues values) {
        this.useCase = getMenuPath;
        this.values = values;
    }

    /**
     * The path is looked up in the cached tree of the chosen language.
     */
    @Override
    public final void onLanguageChosen(String language) {
        // The key is null rather than taken from the request values, which go only to the load
        // callback.
        useCase.mRepository.loadMenus(language, null, new GetMenuPathLoadCallback(useCase, values));
    }
}
