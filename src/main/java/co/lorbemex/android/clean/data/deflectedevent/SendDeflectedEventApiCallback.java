/*
 * Reports the result of sending a deflected event to a LoadDataCallback, treating the raw response
 * text as the loaded data.
 */
package co.lorbemex.android.clean.data.deflectedevent;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.libs.logger.Logger;

class SendDeflectedEventApiCallback implements ApiCallback<String>
{
    public final LoadDataCallback callback;
    
    public SendDeflectedEventApiCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Only status 200 counts as success, and the string body is passed to onDataLoaded without a
     * null or parse check; any other code is logged with its body and reported as no data.
     */
    @Override
    public final void onResponse(final HttpRequest httpRequest, final ApiResponse apiResponse) {
        final int statusCode = apiResponse.getStatusCode();
        if (statusCode == 200) {
            this.callback.onDataLoaded(apiResponse.getStringBody());
            return;
        }
        Logger.warning("Not expected response code: %d, message: %s", statusCode, apiResponse.getStringBody());
        this.callback.onDataNotAvailable();
    }
    
    /**
     * The error is logged before the caller receives onDataNotAvailable.
     */
    @Override
    public final void onFailure(final HttpRequest httpRequest, final Throwable t) {
        Logger.errorWithThrowable(t, "Failed to get Send Email Response");
        this.callback.onDataNotAvailable();
    }
}
