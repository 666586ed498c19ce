/*
 * Loads menus for a language and key from a local or a remote source, and finds one menu by id by
 * searching the returned tree. While isForceUpdateRequired is set, loads by id go straight to the
 * remote source. Otherwise they read the local tree through LocalMenuByIdCallback, which falls
 * back to loadMenuFromRemote. Remote results pass through CachingRemoteMenusCallback before
 * reaching the caller. A menu id stored per key lets loadMenuByLabel find its menu, and invalidate
 * sets the flag again.
 */
package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.data.menu.source.MenuLocalDataSource;
import co.lorbemex.android.clean.data.menu.source.MenuRemoteDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.menu.MenuRepository;
import co.lorbemex.android.clean.entity.menu.Menu;

import java.lang.ref.WeakReference;

public class MenuRepositoryImpl implements MenuRepository {

  public final MenuDataSource localSource;
  public final MenuDataSource remoteSource;

  // While set, menus are loaded from the remote source instead of the local one
  public boolean isForceUpdateRequired = true;

  public static WeakReference<MenuRepositoryImpl> instance;

  public MenuRepositoryImpl(MenuLocalDataSource local, MenuRemoteDataSource remote) {
    localSource = local;
    remoteSource = remote;
  }

  @Override
  public void loadMenus(String language, String key, LoadDataCallback callback) {
    // Reads only the local source and ignores isForceUpdateRequired. LocalMenusCallback handles
    // the result.
    localSource.getMenus(language,
        key,
        new LocalMenusCallback(callback));
  }

  @Override
  public void loadMenu(int menuId,
                           final String language,
                           final String key,
                           final LoadDataCallback callback) {
    if (isForceUpdateRequired) {
      loadMenuFromRemote(menuId, language, key, callback);
    } else {
      localSource.getMenus(language,
          key,
          new LocalMenuByIdCallback(this, menuId, callback, language, key));
    }
  }

  /**
   * Depth-first search that checks each menu before its children, and returns the first match in
   * that order. For [A(id 1, children [B(id 5)]), C(id 5)], searching for 5 returns B, because A's
   * children are searched before C. Null or empty arrays return null, and that includes a leaf
   * whose children are null.
   */
  public static Menu findMenuById(Menu[] menus, int menuId) {
    if (menus == null || menus.length == 0) {
      return null;
    }

    for (Menu menu : menus) {
      if (menu.getId() == menuId) {
        return menu;
      }

      Menu startFromChildren = findMenuById(menu.getChildren(), menuId);
      if (startFromChildren != null) {
        return startFromChildren;
      }
    }

    return null;
  }

  public void loadMenuFromRemote(final int menuId,
                                 final String language,
                                 final String key,
                                 final LoadDataCallback callback) {
    // Gives RemoteMenuByIdCallback the key, the same key loadMenuByLabel reads the stored id with,
    // so a remote miss drops that id.
    RemoteMenuByIdCallback menuCallback = new RemoteMenuByIdCallback(this, menuId, callback, key);
    remoteSource.getMenus(language,
        key,
        new CachingRemoteMenusCallback(this, language, key, menuCallback));
  }

  @Override
  public void loadMenusFromRemote(String language, String key, LoadDataCallback callback) {
    // Uses the same flag as loadMenu. While the flag is set, the local read is skipped. Otherwise
    // LocalOrRemoteMenusCallback decides from the local result.
    if (isForceUpdateRequired) {
      fetchMenuRemote(language, key, callback);
    } else {
      localSource.getMenus(language,
          key,
          new LocalOrRemoteMenusCallback(this, callback, language, key));
    }
  }

  @Override
  public void resolveMenuPosition(String label, LoadDataCallback callback) {
    int menuId = localSource.getMenuId(label);
    // 0 means no id is stored for the label, so it is reported as unavailable and never as menu 0.
    if (menuId == 0) {
      callback.onDataNotAvailable();
    } else {
      callback.onDataLoaded(menuId);
    }
  }

  @Override
  public void invalidate() {
    // Only sets the flag. Nothing is cleared or fetched until the next load.
    isForceUpdateRequired = true;
  }

  @Override
  public void saveMenuId(int menuId, String key) {
    localSource.saveMenuId(menuId, key);
  }

  @Override
  public void loadMenuByLabel(String language,
                              String key,
                              LoadDataCallback callback) {
    int menuId = localSource.getMenuId(key);
    // key is the preference key for the stored menu id, and 0 means none is stored.
    if (menuId == 0) {
      callback.onDataNotAvailable();
    } else {
      // The stored id goes through loadMenu, so the force-update flag still chooses between the
      // local and the remote source.
      loadMenu(menuId, language, key, callback);
    }
  }

  public void fetchMenuRemote(String language, String key, LoadDataCallback callback) {
    // Unlike loadMenuFromRemote, this passes the whole tree to the caller's callback and does no
    // lookup by id.
    remoteSource.getMenus(language,
        key,
        new CachingRemoteMenusCallback(this, language, key, callback));
  }

}
