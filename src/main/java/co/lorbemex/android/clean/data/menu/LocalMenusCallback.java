/*
 * Forwards the local source's result unchanged, with no fallback to the server.
 */
package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Passes the cached tree, or its absence, on.
 */
class LocalMenusCallback implements LoadDataCallback<MenuRoot> {

    public final LoadDataCallback callback;

    public LocalMenusCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        this.callback.onDataLoaded(menuRoot);
    }

    @Override
    public void onDataNotAvailable() {
        this.callback.onDataNotAvailable();
    }
}
