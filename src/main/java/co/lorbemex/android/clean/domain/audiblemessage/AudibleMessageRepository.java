/*
 * Loads audible messages per language, either all of them or those for one queue level, through
 * callbacks, and can drop its cache.
 */
package co.lorbemex.android.clean.domain.audiblemessage;

import co.lorbemex.android.clean.domain.LoadDataCallback;

public interface AudibleMessageRepository {

  void getAudibleMessages(String language, LoadDataCallback callback);

  void getQueueLevelAudibleMessages(String language, int queueLevel, LoadDataCallback callback);

  void clearCache();
}
