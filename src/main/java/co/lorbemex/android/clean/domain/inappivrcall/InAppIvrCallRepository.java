/*
 * Holds the in-app IVR call arguments: read, replace or invalidate them synchronously.
 */
package co.lorbemex.android.clean.domain.inappivrcall;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

public interface InAppIvrCallRepository {

  InAppIvrCallArgs getArgs();

  void save(InAppIvrCallArgs args);

  void invalidate();
}
