// Stand-in for Twilio Conversations (not served by any registry): outcome callback.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {}
}
