/*
 * Receives the chosen language for a GetMenu request and optionally clears the menu repository. It
 * then asks the repository to load the requested menu by id, language and key, with results going
 * to a GetMenuLoadCallback.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.language.LanguageChooser;

class GetMenuLanguageCallback implements LanguageChooser.Callback {

    public final GetMenu useCase;
    public final GetMenu.RequestValues values;

    public GetMenuLanguageCallback(GetMenu getMenu, GetMenu.RequestValues values) {
        this.useCase = getMenu;
        this.values = values;
    }

    @Override
    public final void onLanguageChosen(String language) {
        // invalidate runs before loadMenu, so the clear happens before this load starts.
        if (values.invalidateCache) {
            useCase.mRepository.invalidate();
        }
        useCase.mRepository.loadMenu(values.menuId, language, values.key, new GetMenuLoadCallback(useCase, values));
    }
}
