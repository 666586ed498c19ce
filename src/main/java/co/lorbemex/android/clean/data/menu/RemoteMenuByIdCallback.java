package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Remote result for loadMenuById. A miss removes the stored id under the key before
 * reporting an error. A remote error keeps the stored id.
 */
class RemoteMenuByIdCallback implements LoadDataCallback<MenuRoot> {
    public final  MenuRepositoryImpl repository;
    public final  int menuId;
    public final  LoadDataCallback callback;
    public final  String key;

    public RemoteMenuByIdCallback(final MenuRepositoryImpl repository, final int menuId, final LoadDataCallback callback, final String key) {
        this.repository = repository;
        this.menuId = menuId;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        final Menu menu = this.repository.findMenuById(menuRoot.getMenus(), this.menuId);
        if (menu != null) {
            this.callback.onDataLoaded(menu);
        }
        else {
            // The stored menu id no longer exists remotely, so forget it
            this.repository.localSource.removeMenuId(this.key);
            this.callback.onDataNotAvailable();
        }
    }

    @Override
    public void onDataNotAvailable() {
        this.callback.onDataNotAvailable();
    }
}
