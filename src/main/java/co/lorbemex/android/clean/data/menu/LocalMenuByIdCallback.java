package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Local result for loadMenuById. A match is returned directly. A miss or a local error retries
 * against the remote source with the same arguments.
 */
class LocalMenuByIdCallback implements LoadDataCallback<MenuRoot> {
    public final  MenuRepositoryImpl repository;
    public final  int menuId;
    public final  LoadDataCallback callback;
    public final  String keyName;
    public final  String keyValue;

    /**
     * name and id receive companyId and baseUrl and are passed back in that order.
     */
    public LocalMenuByIdCallback(final MenuRepositoryImpl repository, final int menuId, final LoadDataCallback callback, final String name, final String id) {
        this.repository = repository;
        this.menuId = menuId;
        this.callback = callback;
        this.keyName = name;
        this.keyValue = id;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        final Menu menu = this.repository.findMenuById(menuRoot.getMenus(), this.menuId);
        if (menu != null) {
            this.callback.onDataLoaded(menu);
        }
        else {
            this.repository.loadMenuFromRemote(this.menuId, this.keyName, this.keyValue, this.callback);
        }
    }

    @Override
    public void onDataNotAvailable() {
        this.repository.loadMenuFromRemote(this.menuId, this.keyName, this.keyValue, this.callback);
    }
}
