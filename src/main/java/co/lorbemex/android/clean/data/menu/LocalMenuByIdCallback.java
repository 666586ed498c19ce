/*
 * Handles the local menu tree for a request by id. It searches the tree for menuId and hands a
 * found menu to the caller's callback. Otherwise it falls back to the repository's remote load,
 * using the same id, language and key.
 */
package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

class LocalMenuByIdCallback implements LoadDataCallback<MenuRoot> {
    public final  MenuRepositoryImpl repository;
    public final  int menuId;
    public final  LoadDataCallback callback;
    public final  String language;
    public final  String key;

    public LocalMenuByIdCallback(final MenuRepositoryImpl repository, final int menuId, final LoadDataCallback callback, final String language, final String key) {
        this.repository = repository;
        this.menuId = menuId;
        this.callback = callback;
        this.language = language;
        this.key = key;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        // The search covers nested children too, so a match is found at any depth of the local
        // tree.
        final Menu menu = this.repository.findMenuById(menuRoot.getMenus(), this.menuId);
        if (menu != null) {
            this.callback.onDataLoaded(menu);
        }
        else {
            // A local tree without the id is treated like missing local data, so both failure
            // paths end in the same remote fallback.
            this.repository.loadMenuFromRemote(this.menuId, this.language, this.key, this.callback);
        }
    }

    @Override
    public void onDataNotAvailable() {
        this.repository.loadMenuFromRemote(this.menuId, this.language, this.key, this.callback);
    }
}
