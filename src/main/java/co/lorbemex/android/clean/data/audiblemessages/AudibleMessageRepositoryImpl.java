/*
 * Serves audible messages cache first. The local source is read for the language, and only when it
 * has nothing is the server asked. A successful server answer is saved under that language before
 * the caller receives it. Queue-level messages skip the cache and go straight to the remote source
 * with the caller's own callback. clearCache empties the whole local store, so the next lookup for
 * any language goes back to the server.
 */
package co.lorbemex.android.clean.data.audiblemessages;

import co.lorbemex.android.clean.data.audiblemessages.source.AudibleMessageLocalDataSource;
import co.lorbemex.android.clean.data.audiblemessages.source.AudibleMessageRemoteDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.audiblemessage.AudibleMessageRepository;
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages;

import java.lang.ref.WeakReference;

/**
 * Audible messages from the local cache, else from the server (then cached). Queue-level messages
 * always come from the server.
 */
public class AudibleMessageRepositoryImpl implements AudibleMessageRepository {

  /**
   * A weak reference, so holding it does not keep the repository alive; it is not assigned here.
   */
  public static WeakReference<AudibleMessageRepositoryImpl> instance;

  public final AudibleMessageLocalDataSource localSource;
  public final AudibleMessageRemoteDataSource remoteSource;

  public AudibleMessageRepositoryImpl(AudibleMessageLocalDataSource local,
      AudibleMessageRemoteDataSource remote) {
    localSource = local;
    remoteSource = remote;
  }

  @Override
  public void getAudibleMessages(final String language, final LoadDataCallback callback) {
    localSource.getAudibleMessages(language, new LoadDataCallback<AudibleMessages>() {
      @Override
      public void onDataLoaded(AudibleMessages messages) {
        callback.onDataLoaded(messages);
      }

      @Override
      public void onDataNotAvailable() {
        remoteSource.getAudibleMessages(language, new LoadDataCallback<AudibleMessages>() {
          @Override
          public void onDataLoaded(AudibleMessages messages) {
            // Saved before the callback, so a later request for the same language is answered from
            // the cache.
            localSource.saveAudibleMessages(language, messages);
            callback.onDataLoaded(messages);
          }

          @Override
          public void onDataNotAvailable() {
            // A server failure is passed straight on, and nothing is cached for the language.
            callback.onDataNotAvailable();
          }
        });
      }
    });
  }

  @Override
  public void getQueueLevelAudibleMessages(String language, int queueLevel,
      LoadDataCallback callback) {
    remoteSource.getQueueLevelAudibleMessages(language, queueLevel, callback);
  }

  @Override
  public void clearCache() {
    localSource.clear();
  }
}
