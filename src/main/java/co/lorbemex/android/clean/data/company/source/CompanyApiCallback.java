/*
 * Turns the result of the API client's company request into one LoadDataCallback call, logging
 * unexpected outcomes.
 */
package co.lorbemex.android.clean.data.company.source;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.company.Company;
import co.lorbemex.android.libs.logger.Logger;

class CompanyApiCallback implements ApiCallback<Company>
{
    public final LoadDataCallback callback;
    
    public CompanyApiCallback(final LoadDataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * The caller is notified before the error is logged.
     */
    @Override
    public final void onFailure(final HttpRequest httpRequest, final Throwable t) {
        this.callback.onDataNotAvailable();
        Logger.errorWithThrowable(t, "Failed to get the company from the server");
    }
    
    /**
     * Only status 200 with a non-null parsed body yields onDataLoaded. A 200 with a null body
     * reports no data without logging; any other code, for example 404, is logged with the raw
     * string body and also reports no data.
     */
    @Override
    public final void onResponse(final HttpRequest httpRequest, final ApiResponse apiResponse) {
        final int statusCode = apiResponse.getStatusCode();
        if (statusCode == 200) {
            final Company company = (Company)apiResponse.getParsedBody();
            if (company != null) {
                this.callback.onDataLoaded(company);
            }
            else {
                this.callback.onDataNotAvailable();
            }
            return;
        }
        Logger.warning("Not expected response code: %d, message: %s", statusCode, apiResponse.getStringBody());
        this.callback.onDataNotAvailable();
    }
}
