/*
 * Sends a deflection event to the server, wrapping the caller's LoadDataCallback in an adapter
 * callback for the ApiClient.
 */
package co.lorbemex.android.clean.data.deflectedevent;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest;

/**
 * Sends deflection events to the server.
 */
public class DeflectedEventRepositoryImpl {

  /**
   * A strong static reference, unlike the weak ones on the other repositories; it is not assigned
   * here.
   */
  public static DeflectedEventRepositoryImpl instance;

  public final ApiClient apiClient;

  public DeflectedEventRepositoryImpl(ApiManager apiClient) {
    this.apiClient = apiClient;
  }

  public void sendDeflectedEvent(DeflectedEventRequest request, LoadDataCallback callback) {
    apiClient.sendDeflectedEvent(request, new SendDeflectedEventApiCallback(callback));
  }
}
