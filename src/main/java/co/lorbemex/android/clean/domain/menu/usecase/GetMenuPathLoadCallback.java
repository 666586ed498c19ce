/*
 * Bridges a menu load result to GetMenuPath. The loaded tree is searched for the requested menu
 * id, and the resulting path, or null, is handed to buildPath, which reports through the use
 * case's callback.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

class GetMenuPathLoadCallback implements LoadDataCallback<MenuRoot> {

    public final GetMenuPath useCase;
    public final GetMenuPath.RequestValues values;

    public GetMenuPathLoadCallback(GetMenuPath getMenuPath, GetMenuPath.RequestValues requestValues) {
        this.useCase = getMenuPath;
        this.values = requestValues;
    }

    @Override
    public final void onDataLoaded(MenuRoot data) {
        this.useCase.buildPath(GetMenuPath.findMenuPath(data.getMenus(), this.values.menuId));
    }

    @Override
    public final void onDataNotAvailable() {
        // Passing null makes buildPath report onError, the same outcome as a menu id missing from
        // the loaded tree.
        this.useCase.buildPath(null);
    }
}
