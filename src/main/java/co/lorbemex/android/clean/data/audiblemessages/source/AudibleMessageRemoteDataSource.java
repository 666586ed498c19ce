/*
 * Adapts the server calls to LoadDataCallback. Each method starts the ApiClient request with an
 * adapter callback that wraps the caller's callback.
 */
package co.lorbemex.android.clean.data.audiblemessages.source;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;
import co.lorbemex.android.clean.domain.LoadDataCallback;

import java.lang.ref.WeakReference;

public class AudibleMessageRemoteDataSource
{
    public static WeakReference<AudibleMessageRemoteDataSource> instance;
    public final ApiClient apiClient;

    /**
     * The ApiManager is stored as the ApiClient, so the manager provides the calls declared there.
     */
    public AudibleMessageRemoteDataSource(final ApiManager apiClient) {
        super();
        this.apiClient = apiClient;
    }

    public final void getAudibleMessages(final String language, final LoadDataCallback loadDataCallback) {
        this.apiClient.getAudibleMessages(language, new AudibleMessagesApiCallback(loadDataCallback));
    }

    public final void getQueueLevelAudibleMessages(final String language, final int queueLevel, final LoadDataCallback loadDataCallback) {
        // The queue level is passed as the menu id argument of getQueueAudibleMessages.
        this.apiClient.getQueueAudibleMessages(language, queueLevel, new QueueLevelAudibleMessagesApiCallback(loadDataCallback));
    }
}
