/*
 * Adapts the API client's callback into a LoadDataCallback for AudibleMessages: each response or
 * failure ends in exactly one call on the wrapped callback.
 */
package co.lorbemex.android.clean.data.audiblemessages.source;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages;

class AudibleMessagesApiCallback implements ApiCallback<AudibleMessages>
{
    public final LoadDataCallback callback;
    
    public AudibleMessagesApiCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * No status code is checked: any response whose parsed body is non-null counts as loaded, and
     * a null body reports no data.
     */
    @Override
    public final void onResponse(final HttpRequest httpRequest, final ApiResponse apiResponse) {
        final AudibleMessages audibleMessages = (AudibleMessages)apiResponse.getParsedBody();
        if (audibleMessages != null) {
            this.callback.onDataLoaded(audibleMessages);
            return;
        }
        this.callback.onDataNotAvailable();
    }
    
    /**
     * The throwable is neither logged nor passed on; callers only learn that no data is available.
     */
    @Override
    public final void onFailure(final HttpRequest httpRequest, final Throwable t) {
        this.callback.onDataNotAvailable();
    }
}
