/*
 * Looks up a selected menu by name once a language is known. execute hands the request to the
 * language chooser inside a GetSelectedMenuLanguageCallback and reports nothing itself. A success
 * carries a single Menu in ResponseValue. The repository and chooser are public final fields, so
 * that callback can reach them through the use case.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.language.LanguageChooser;
import co.lorbemex.android.clean.domain.menu.MenuRepository;
import co.lorbemex.android.clean.entity.menu.Menu;

public class GetSelectedMenu extends UseCase<GetSelectedMenu.RequestValues, GetSelectedMenu.ResponseValue> {
    public final LanguageChooser mLanguageChooser;
    public final MenuRepository mRepository;

    public static final class ResponseValue implements UseCase.ResponseValue {
        public final Menu menu;

        public ResponseValue(Menu menu) {
            this.menu = menu;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final String name;

        public RequestValues(String name) {
            this.name = name;
        }
    }

    public GetSelectedMenu(MenuRepositoryImpl repository, LanguageChooser languageChooser) {
        this.mRepository = repository;
        this.mLanguageChooser = languageChooser;
    }

    @Override
    public final void execute(RequestValues request) {
        this.mLanguageChooser.choose(new GetSelectedMenuLanguageCallback(this, request));
    }
}
