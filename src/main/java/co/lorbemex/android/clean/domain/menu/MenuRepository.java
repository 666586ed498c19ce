package co.lorbemex.android.clean.domain.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;

public interface MenuRepository {

  /** The cached menu tree (MenuRoot). */
  void loadMenus(String language, String key, LoadDataCallback callback);

  /** The menu tree (MenuRoot) from the server, then cached. */
  void loadMenusFromRemote(String language, String key, LoadDataCallback callback);

  /** The menu (Menu) with the given id. */
  void loadMenu(int menuId, String language, String key, LoadDataCallback callback);

  /** The menu (Menu) selected under the key. */
  void loadMenuByLabel(String language, String key, LoadDataCallback callback);

  /** The id (Integer) of the menu selected under the key. */
  void resolveMenuPosition(String key, LoadDataCallback callback);

  void saveMenuId(int menuId, String key);

  void invalidate();
}
