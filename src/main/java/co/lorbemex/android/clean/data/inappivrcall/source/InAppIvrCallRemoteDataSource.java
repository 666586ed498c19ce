/*
 * Holds the ApiClient for the server side of in-app IVR calls.
 */
package co.lorbemex.android.clean.data.inappivrcall.source;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;

import java.lang.ref.WeakReference;

/**
 * The server side of in-app IVR calls.
 */
public class InAppIvrCallRemoteDataSource {

  public static WeakReference<InAppIvrCallRemoteDataSource> instance;

  public final ApiClient apiClient;

  /**
   * The ApiManager is kept as an ApiClient.
   */
  public InAppIvrCallRemoteDataSource(ApiManager apiClient) {
    this.apiClient = apiClient;
  }
}
