package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.language.LanguageChooser;

class GetSelectedMenuLanguageCallback implements LanguageChooser.Callback {

    public final GetSelectedMenu useCase;
    public final GetSelectedMenu.RequestValues values;

    public GetSelectedMenuLanguageCallback(GetSelectedMenu getSelectedMenu, GetSelectedMenu.RequestValues requestValues) {
        this.useCase = getSelectedMenu;
        this.values = requestValues;
    }

    @Override
    public final void onLanguageChosen(String language) {
        // The name is looked up in the chosen language. GetSelectedMenuLoadCallback gets only the
        // use case, not these request values.
        useCase.mRepository.loadMenuByLabel(language, values.name, new GetSelectedMenuLoadCallback(useCase));
    }
}
