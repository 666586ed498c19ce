/*
 * Loads one menu by id in the session language. execute asks LanguageChooser for the language and
 * hands it, with the request, to GetMenuLanguageCallback. The result comes back as a ResponseValue
 * wrapping the Menu.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.language.LanguageChooser;
import co.lorbemex.android.clean.domain.menu.MenuRepository;
import co.lorbemex.android.clean.entity.menu.Menu;

/**
 * Returns the menu with the given id in the chosen language.
 */
public class GetMenu extends UseCase<GetMenu.RequestValues, GetMenu.ResponseValue> {

    public final MenuRepository mRepository;
    public final LanguageChooser mLanguageChooser;

    public GetMenu(MenuRepositoryImpl repository, LanguageChooser languageChooser) {
        this.mRepository = repository;
        this.mLanguageChooser = languageChooser;
    }

    @Override
    public final void execute(RequestValues values) {
        // Nothing is loaded here; the whole request, including invalidateCache, goes to the
        // language callback.
        this.mLanguageChooser.choose(new GetMenuLanguageCallback(this, values));
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final int menuId;
        public final String key;
        public final boolean invalidateCache;

        public RequestValues(int menuId, String key, boolean invalidateCache) {
            this.menuId = menuId;
            this.key = key;
            this.invalidateCache = invalidateCache;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        /**
         * The menu found for the id in the chosen language.
         */
        public final Menu menu;

        public ResponseValue(Menu menu) {
            this.menu = menu;
        }
    }
}
