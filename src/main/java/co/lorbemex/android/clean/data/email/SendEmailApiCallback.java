/*
 * Converts the send email API outcome into a single LoadDataCallback call carrying a parsed
 * EmailResponse, logging anything other than a clean success.
 */
package co.lorbemex.android.clean.data.email;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.email.EmailResponse;
import co.lorbemex.android.libs.logger.Logger;

class SendEmailApiCallback implements ApiCallback<EmailResponse>
{
    public final LoadDataCallback callback;
    
    public SendEmailApiCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Success needs both status 200 and a non-null parsed EmailResponse. A 200 whose body did not
     * parse to one reports no data without logging, while other codes, such as 500, are logged
     * with the raw body first.
     */
    @Override
    public final void onResponse(final HttpRequest httpRequest, final ApiResponse apiResponse) {
        final int statusCode = apiResponse.getStatusCode();
        if (statusCode == 200) {
            final EmailResponse emailResponse = (EmailResponse)apiResponse.getParsedBody();
            if (emailResponse != null) {
                this.callback.onDataLoaded(emailResponse);
            }
            else {
                this.callback.onDataNotAvailable();
            }
            return;
        }
        Logger.warning("Not expected response code: %d, message: %s", statusCode, apiResponse.getStringBody());
        this.callback.onDataNotAvailable();
    }
    
    /**
     * Logs the throwable, then reports no data, so the caller cannot tell a network failure from a
     * bad response.
     */
    @Override
    public final void onFailure(final HttpRequest httpRequest, final Throwable t) {
        Logger.errorWithThrowable(t, "Failed to get Send Email Response");
        this.callback.onDataNotAvailable();
    }
}
