/*
 * Saves a menu id under a string key through the menu repository, then reports success with an
 * empty response. The work runs synchronously inside execute, and success is reported only after
 * saveMenuId returns; no error is reported here, so an exception from the repository propagates
 * out of execute.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.menu.MenuRepository;

/**
 * Remembers the menu selected under the key.
 */
public class SaveSelectedMenu extends
        UseCase<SaveSelectedMenu.RequestValues, SaveSelectedMenu.ResponseValue> {

    public final MenuRepository mRepository;

    /**
     * Takes the concrete MenuRepositoryImpl but keeps it only as the MenuRepository interface.
     */
    public SaveSelectedMenu(MenuRepositoryImpl repository) {
        this.mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        this.mRepository.saveMenuId(values.menuId, values.key);
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final int menuId;
        public final String key;

        public RequestValues(int menuId, String key) {
            this.menuId = menuId;
            this.key = key;
        }
    }

    /**
     * Carries nothing; its arrival alone means the save finished.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
