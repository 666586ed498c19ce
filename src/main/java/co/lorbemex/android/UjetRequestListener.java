package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Implemented by the host Application: signs payloads and supplies the push token.
 */
public interface UjetRequestListener {
    void onSignPayloadRequest(@NonNull Map<String, Object> payload,
                              @NonNull UjetPayloadType ujetPayloadType,
                              @NonNull UjetTokenCallback tokenCallback);

    @Nullable
    String onRequestPushToken();
}
