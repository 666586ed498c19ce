/*
 * Receives the chosen language for a GetMenus request and optionally clears the menu repository.
 * It then loads the menus either from remote or through the repository's default load. Both paths
 * deliver results to the use case's shared mLoadCallback.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.language.LanguageChooser;

class GetMenusLanguageCallback implements LanguageChooser.Callback {

    public final GetMenus useCase;
    public final GetMenus.RequestValues values;

    public GetMenusLanguageCallback(GetMenus getMenus, GetMenus.RequestValues requestValues) {
        this.useCase = getMenus;
        this.values = requestValues;
    }

    @Override
    public final void onLanguageChosen(String language) {
        if (values.invalidateCache) {
            useCase.mRepository.invalidate();
        }
        if (values.fromRemote) {
            // The return keeps the default loadMenus from also running, so each chosen language
            // starts exactly one load.
            useCase.mRepository.loadMenusFromRemote(language, values.key, useCase.mLoadCallback);
            return;
        }
        useCase.mRepository.loadMenus(language, values.key, useCase.mLoadCallback);
    }
}
