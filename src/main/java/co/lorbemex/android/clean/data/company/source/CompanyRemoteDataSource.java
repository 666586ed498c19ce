/*
 * Supplies the company from the server by passing the caller's callback, wrapped in a
 * CompanyApiCallback, to the API client.
 */
package co.lorbemex.android.clean.data.company.source;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.clean.data.ApiClient;
import co.lorbemex.android.clean.data.company.CompanyDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.company.Company;

import java.lang.ref.WeakReference;

public class CompanyRemoteDataSource implements CompanyDataSource
{
    public static WeakReference<CompanyRemoteDataSource> contextRef;
    /**
     * Set once in the constructor and used for every getCompany request.
     */
    public final ApiClient apiClient;
    
    /**
     * Accepts an ApiManager and assigns it as the ApiClient, so every request goes through that
     * manager.
     */
    public CompanyRemoteDataSource(final ApiManager apiClient) {
        super();
        this.apiClient = apiClient;
    }
    
    @Override
    public final void getCompany(final LoadDataCallback loadDataCallback) {
        // The outcome reaches loadDataCallback through CompanyApiCallback as either
        // onDataLoaded or onDataNotAvailable.
        this.apiClient.getCompany(new CompanyApiCallback(loadDataCallback));
    }
    
    @Override
    public final void saveCompany(final Company company) {
    }
}
