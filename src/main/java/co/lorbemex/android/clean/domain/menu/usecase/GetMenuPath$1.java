package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.language.LanguageChooser;

class GetMenuPath$1 implements LanguageChooser.Callback {

    public final GetMenuPath useCase;
    public final GetMenuPath.RequestValues values;

    public GetMenuPath$1(GetMenuPath getMenuPath, GetMenuPath.RequestValues values) {
        this.useCase = getMenuPath;
        this.values = values;
    }

    /**
     * The path is looked up in the cached tree of the chosen language.
     */
    @Override
    public final void onLanguageChosen(String language) {
        useCase.mRepository.loadMenus(language, null, new GetMenuPath$2(useCase, values));
    }
}
