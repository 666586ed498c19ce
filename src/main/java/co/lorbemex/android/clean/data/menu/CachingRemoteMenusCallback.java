/*
 * Caches the server's menu tree, clears the forced-update flag and passes the tree on.
 */
package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Caches the server's tree, clears the forced update and passes the tree on.
 */
class CachingRemoteMenusCallback implements LoadDataCallback<MenuRoot> {

    public final MenuRepositoryImpl repository;
    public final String language;
    public final String key;
    public final LoadDataCallback callback;

    public CachingRemoteMenusCallback(final MenuRepositoryImpl repository, final String language, final String key, final LoadDataCallback callback) {
        this.repository = repository;
        this.language = language;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onDataLoaded(final MenuRoot menuRoot) {
        // Saved under the same language and key the lookup used, so a later local read finds it.
        this.repository.localSource.saveMenus(this.language, this.key, menuRoot);
        // Cleared only after a successful fetch; on failure the flag stays as it was.
        this.repository.isForceUpdateRequired = false;
        this.callback.onDataLoaded(menuRoot);
    }

    @Override
    public void onDataNotAvailable() {
        // A failure is passed on without touching the cache or the flag.
        this.callback.onDataNotAvailable();
    }
}
