/*
 * Returns the cached menu tree when there is one and otherwise asks the server.
 */
package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * The cached tree if there is one, else the server's.
 */
class LocalOrRemoteMenusCallback implements LoadDataCallback<MenuRoot> {

    public final MenuRepositoryImpl repository;
    public final LoadDataCallback callback;
    public final String language;
    public final String key;

    public LocalOrRemoteMenusCallback(final MenuRepositoryImpl repository, final LoadDataCallback callback, final String language, final String key) {
        this.repository = repository;
        this.callback = callback;
        this.language = language;
        this.key = key;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        this.callback.onDataLoaded(menuRoot);
    }

    @Override
    public void onDataNotAvailable() {
        // A cache miss goes to the server with the same language and key and the original
        // callback, so the caller receives one result either way.
        this.repository.fetchMenuRemote(this.language, this.key, this.callback);
    }
}
