/*
 * Caches menu trees in their own private preferences file under "menus_" + language + "_" + key,
 * and the selected menu id under "menu_id_" + key. Trees are therefore kept per language and key,
 * while ids are kept per key only. For example, language "en" with key "abc" gives "menus_en_abc",
 * and its id is stored under "menu_id_abc".
 */
package co.lorbemex.android.clean.data.menu.source;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.data.menu.MenuDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

import java.lang.ref.WeakReference;

/**
 * The last menu tree per language and key, and the selected menu id per key, in private
 * preferences.
 */
public class MenuLocalDataSource implements MenuDataSource {

  public static WeakReference<MenuLocalDataSource> instance;

  public final SharedPreferences preferences;
  public final Serializer serializer;

  public MenuLocalDataSource(Context context, Uson serializer) {
    preferences = context.getSharedPreferences("co.lorbemex.android.data.menu",
        Context.MODE_PRIVATE);
    this.serializer = serializer;
  }

  @Override
  public void getMenus(String language, String key, LoadDataCallback callback) {
    // A tree that deserializes to null is reported as not available, which lets the remote
    // fallback run.
    MenuRoot root = serializer.deserialize(
        preferences.getString(menusKey(language, key), null), MenuRoot.class);
    if (root != null) {
      callback.onDataLoaded(root);
    } else {
      callback.onDataNotAvailable();
    }
  }

  @Override
  public void saveMenus(String language, String key, MenuRoot menuRoot) {
    preferences.edit()
        .putString(menusKey(language, key), serializer.serialize(menuRoot, MenuRoot.class))
        .apply();
  }

  @Override
  public int getMenuId(String key) {
    // Returns 0 when no id has been saved under the key.
    return preferences.getInt("menu_id_" + key, 0);
  }

  @Override
  public void saveMenuId(int menuId, String key) {
    // Overwrites the id for the key, whatever the language.
    preferences.edit().putInt("menu_id_" + key, menuId).apply();
  }

  @Override
  public void removeMenuId(String key) {
    // Removes only the id; cached trees for the key stay in place.
    preferences.edit().remove("menu_id_" + key).apply();
  }

  private static String menusKey(String language, String key) {
    return "menus_" + language + "_" + key;
  }
}
