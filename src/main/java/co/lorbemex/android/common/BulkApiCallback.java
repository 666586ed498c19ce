/*
 * An ApiCallback for untyped responses, with one handler for a response together with its original
 * request and one for a failed request with its cause.
 */
package co.lorbemex.android.common;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;

final class BulkApiCallback implements ApiCallback<Object> {
    @Override
    public final void onResponse(HttpRequest originalRequest, ApiResponse response) {
        throw null;
    }

    @Override
    public void onFailure(HttpRequest request, Throwable t) {
        throw null;
    }
}
