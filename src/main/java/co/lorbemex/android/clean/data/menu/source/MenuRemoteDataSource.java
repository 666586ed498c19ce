package co.lorbemex.android.clean.data.menu.source;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;
import co.lorbemex.android.clean.data.menu.MenuDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

import java.lang.ref.WeakReference;

/**
 * The menu tree from the server; the key is sent as the direct-access key. It keeps nothing, so
 * the id methods do nothing.
 */
public class MenuRemoteDataSource implements MenuDataSource {

  public static WeakReference<MenuRemoteDataSource> instance;

  public final ApiClient apiClient;

  public MenuRemoteDataSource(ApiManager apiClient) {
    this.apiClient = apiClient;
  }

  @Override
  public void getMenus(String language, String key, LoadDataCallback callback) {
    apiClient.getMenus(key, language, new MenuRemoteDataSourceCallback(callback));
  }

  @Override
  public void saveMenus(String language, String key, MenuRoot menuRoot) {
  }

  @Override
  public int getMenuId(String key) {
    return 0;
  }

  @Override
  public void saveMenuId(int menuId, String key) {
  }

  @Override
  public void removeMenuId(String key) {
  }
}
