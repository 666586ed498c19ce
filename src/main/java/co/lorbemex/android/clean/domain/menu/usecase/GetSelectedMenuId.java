/*
 * Resolves which menu id is selected under a key. execute passes the key to the menu repository's
 * resolveMenuPosition and leaves the reply to GetSelectedMenuIdLoadCallback.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.menu.MenuRepository;

/**
 * Returns the id of the menu selected under the key; onError when none is.
 */
public class GetSelectedMenuId extends
        UseCase<GetSelectedMenuId.RequestValues, GetSelectedMenuId.ResponseValue> {

    public final MenuRepository mRepository;

    public GetSelectedMenuId(MenuRepositoryImpl repository) {
        this.mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        // No language is chosen first; the lookup takes only the key.
        this.mRepository.resolveMenuPosition(values.key, new GetSelectedMenuIdLoadCallback(this));
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final String key;

        public RequestValues(String key) {
            this.key = key;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        /**
         * A boxed Integer, matching what resolveMenuPosition delivers.
         */
        public final Integer menuId;

        public ResponseValue(Integer menuId) {
            this.menuId = menuId;
        }
    }
}
