/*
 * Posts an in-app IVR call record to the server through the API client held by
 * InAppIvrCallRemoteDataSource and maps the HTTP outcome onto the use case callback. The status
 * code decides success. A non-2xx status and a transport failure are both logged as warnings and
 * both end in onError, so the caller cannot tell them apart.
 */
package co.lorbemex.android.clean.domain.inappivrcall.usecase;

import java.util.Map;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallRemoteDataSource;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.libs.logger.Logger;

/**
 * Tells the server that the end user is about to dial the in-app IVR number, so the call that
 * arrives from that number can be matched with the chosen menu, language and custom data.
 */
public class InformInAppIvrCall extends
        UseCase<InformInAppIvrCall.RequestValues, InformInAppIvrCall.ResponseValue> {

    /**
     * Only its apiClient is used; the call goes to the client directly.
     */
    public final InAppIvrCallRemoteDataSource remoteDataSource;

    public InformInAppIvrCall(InAppIvrCallRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Any 2xx answer succeeds; other answers and failures report an error.
     */
    @Override
    public void execute(RequestValues values) {
        // A null dialed number is sent as an empty string; the other values go out as given,
        // including a null language or custom data.
        remoteDataSource.apiClient.createInAppIvrCall(
                values.dialedNumber == null ? "" : values.dialedNumber,
                values.menuId,
                values.signedCustomData,
                values.languageCode,
                values.customData,
                new ApiCallback<String>() {
                    @Override
                    public void onResponse(HttpRequest httpRequest, ApiResponse<? extends String> response) {
                        // Example: 200 and 204 succeed, while 199, 301 or 404 fail.
                        if (response.getStatusCode() >= 200 && response.getStatusCode() < 300) {
                            callback.onSuccess(new ResponseValue());
                        } else {
                            // The status is logged so that a refused call can be told apart from a
                            // network failure in the log.
                            Logger.warning("In-app IVR call was refused: %d", response.getStatusCode());
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpRequest, Throwable throwable) {
                        // Only the message is logged, not the stack trace; a null message prints
                        // as null.
                        Logger.warning("In-app IVR call failed: %s", throwable.getMessage());
                        callback.onError();
                    }
                });
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final String dialedNumber;
        public final String languageCode;
        public final int menuId;
        public final String signedCustomData;
        public final Map<String, Object> customData;

        public RequestValues(String dialedNumber, String languageCode, int menuId,
                             String signedCustomData, Map<String, Object> customData) {
            this.dialedNumber = dialedNumber;
            this.languageCode = languageCode;
            this.menuId = menuId;
            this.signedCustomData = signedCustomData;
            this.customData = customData;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
