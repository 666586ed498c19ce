package co.lorbemex.android.clean.data.menu;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * A source of the menu tree for a language and key; the local one also remembers the menu id
 * selected under a key.
 */
public interface MenuDataSource {

  void getMenus(String language, String key, LoadDataCallback callback);

  void saveMenus(String language, String key, MenuRoot menuRoot);

  int getMenuId(String key);

  void saveMenuId(int menuId, String key);

  void removeMenuId(String key);
}
