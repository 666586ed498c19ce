/*
 * Bridges an ApiCallback for QueueLevelAudibleMessages to a LoadDataCallback, so the caller sees
 * only onDataLoaded or onDataNotAvailable, one call per outcome.
 */
package co.lorbemex.android.clean.data.audiblemessages.source;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.audiblemessages.QueueLevelAudibleMessages;

class QueueLevelAudibleMessagesApiCallback implements ApiCallback<QueueLevelAudibleMessages>
{
    public final LoadDataCallback callback;
    
    public QueueLevelAudibleMessagesApiCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * The status code is ignored; success is decided only by whether the parsed body, cast to
     * QueueLevelAudibleMessages, is non-null.
     */
    @Override
    public final void onResponse(final HttpRequest httpRequest, final ApiResponse apiResponse) {
        final QueueLevelAudibleMessages queueLevelAudibleMessages = (QueueLevelAudibleMessages)apiResponse.getParsedBody();
        if (queueLevelAudibleMessages != null) {
            this.callback.onDataLoaded(queueLevelAudibleMessages);
            return;
        }
        this.callback.onDataNotAvailable();
    }
    
    /**
     * Transport failures collapse to onDataNotAvailable with the throwable discarded, the same
     * signal the caller gets for an empty body.
     */
    @Override
    public final void onFailure(final HttpRequest httpRequest, final Throwable t) {
        this.callback.onDataNotAvailable();
    }
}
