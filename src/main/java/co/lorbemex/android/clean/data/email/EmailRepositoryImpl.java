/*
 * Sends the e-mail form fields and attachments to the server through the ApiClient.
 */
package co.lorbemex.android.clean.data.email;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.commons.domain.MediaFile;

import java.util.HashMap;

/**
 * Sends the e-mail form, with its attachments, to the server.
 */
public class EmailRepositoryImpl {

    public static EmailRepositoryImpl instance;

    public final ApiClient apiClient;

    public EmailRepositoryImpl(ApiManager apiClient) {
        this.apiClient = apiClient;
    }

    public void sendEmail(HashMap<String, String> fields, MediaFile[] attachments,
            LoadDataCallback callback) {
        // No log image key is sent from here, and the caller's callback is wrapped in an adapter
        // for the ApiClient.
        apiClient.sendEmail(fields, attachments, null, new SendEmailApiCallback(callback));
    }
}
