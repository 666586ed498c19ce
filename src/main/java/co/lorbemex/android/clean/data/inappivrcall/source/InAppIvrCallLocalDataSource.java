/*
 * Keeps one serialized InAppIvrCallArgs in private SharedPreferences. saveArgs turns it into a
 * string under a single key, loadArgs reads that string back and deserializes it, and clearArgs
 * removes the key. The remote fetch method does nothing here.
 */
package co.lorbemex.android.clean.data.inappivrcall.source;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.data.inappivrcall.InAppIvrCallDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

import java.lang.ref.WeakReference;
import java.util.Map;

public class InAppIvrCallLocalDataSource implements InAppIvrCallDataSource {

  public final SharedPreferences preferences;
  public final Serializer serializer;

  public static WeakReference<InAppIvrCallLocalDataSource> instance;

  public InAppIvrCallLocalDataSource(Context context, Uson serializer) {
    // Opens the private preferences file named below. Every method reads or writes only the one
    // key held in Keys.
    preferences = context.getSharedPreferences(
        "co.lorbemex.android.data.in_app_ivr",
        Context.MODE_PRIVATE);
    this.serializer = serializer;
  }

  @Override
  public void saveArgs(InAppIvrCallArgs args) {
    String str = serializer.serialize(args, InAppIvrCallArgs.class);
    // apply returns before the write reaches disk, so a save is not persisted yet when this method
    // returns.
    preferences.edit()
        .putString(Keys.IN_APP_IVR_CALL_ARGS, str)
        .apply();
  }

  @Override
  public InAppIvrCallArgs loadArgs() {
    // When no args are stored, null is passed to deserialize, and the Uson serializer decides what
    // comes back.
    String str = preferences.getString(Keys.IN_APP_IVR_CALL_ARGS, null);
    return serializer.deserialize(str, InAppIvrCallArgs.class);
  }

  @Override
  public void clearArgs() {
    preferences.edit()
        .remove(Keys.IN_APP_IVR_CALL_ARGS)
        .apply();
  }

  /**
   * The callback is never invoked, so a caller waiting on it gets no result.
   */
  @Override
  public void fetchIvrCalls(String auth,
                            String baseUrl,
                            int companyId,
                            String callSessionId,
                            Map metaData,
                            LoadDataCallback callback) {
    // Nothing to do for local data source
  }

  private static class Keys {

    private static final String IN_APP_IVR_CALL_ARGS = "in_app_ivr_call_args";
  }
}
