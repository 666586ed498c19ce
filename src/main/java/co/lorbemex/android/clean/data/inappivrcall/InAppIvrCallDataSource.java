/*
 * Stores, loads and clears the arguments of an in-app IVR call, and fetches IVR calls through a
 * callback.
 */
package co.lorbemex.android.clean.data.inappivrcall;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.util.Map;

public interface InAppIvrCallDataSource {

  void saveArgs(InAppIvrCallArgs args);

  InAppIvrCallArgs loadArgs();

  void clearArgs();

  /**
   * The metadata map is raw, with no key or value types.
   */
  void fetchIvrCalls(String auth, String baseUrl, int companyId, String callSessionId,
      Map metaData, LoadDataCallback callback);
}
