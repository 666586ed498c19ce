/*
 * Stores the end user and their preferred language; reads both back through LoadDataCallback,
 * while the saves return nothing.
 */
package co.lorbemex.android.clean.domain.enduser;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.enduser.EndUser;

public interface EndUserRepository {

  void getEndUser(LoadDataCallback loadDataCallback);

  void saveEndUser(EndUser endUser);

  void saveLanguage(String language);

  void getLanguage(LoadDataCallback loadDataCallback);
}
