package com.pritario.license.genclient

import com.pritario.license.genclient.api.CloudConnectSilentApi
import com.pritario.license.genclient.api.LicenseRefreshApi
import com.pritario.license.genclient.api.xls.XlsApi
import com.pritario.license.genclient.cache.HttpCacheCleaner
import com.pritario.license.genclient.cache.OkioCacheStorage
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Factory for creating network API instances. */
@OptIn(ExperimentalUuidApi::class)
object NetworkApiProvider {
    /** Generates a random UUID string. */
    fun getRandomUuid(): String = Uuid.random().toString()

    /**
     * Creates an XLS API client.
     *
     * @param host the API host URL.
     * @param endpointId the endpoint identifier for API calls.
     * @return configured [XlsApi] client.
     */
    fun getXlsApi(host: String, endpointId: String): XlsApi = XlsApi(host, endpointId)

    /**
     * Creates a CloudConnect Silent API client.
     *
     * @param host the API host URL.
     * @return configured [CloudConnectSilentApi] client.
     */
    fun getCloudConnectSilentApi(host: String): CloudConnectSilentApi = CloudConnectSilentApi(host)

    /**
     * Creates a License Refresh API client.
     *
     * @param host the API host URL.
     * @return configured [LicenseRefreshApi] client.
     */
    fun getLicenseRefreshApi(host: String): LicenseRefreshApi = LicenseRefreshApi(host)

    /** Returns the HTTP cache cleaner instance. */
    val httpCacheCleaner: HttpCacheCleaner
        get() = OkioCacheStorage()
}
