package com.pritario.license.genrepo

/**
 * Platform-specific functionality required by the GenRepo client. 
 *
 */
interface PlatformCallback {

    /**
     * Holds the one callback the GenRepo client uses. An app must call setInstance once before
     * anything calls getInstance.
     */
    companion object {
        /**
         * This stays null until setInstance runs. Nothing here sets it back to null, so a stored
         * callback stays for the life of the process.
         */
        private var _instance: PlatformCallback? = null
        fun getInstance(): PlatformCallback {
            // This throws IllegalStateException instead of returning null. Callers need no null
            // check but must not run before registration.
            return _instance
                ?: throw IllegalStateException("PlatformCallback instance is not set.")
        }

        /**
         * A callback can be set only once. A second call throws even when it passes the same
         * object, so registration belongs in one start-up path, not in code that can run more than
         * once.
         */
        fun setInstance(platformCallback: PlatformCallback) {
            _instance?.let {
                throw IllegalStateException("PlatformCallback instance is already set.")
            }
            // This is reached only when no callback is stored yet.
            _instance = platformCallback
        }
    }

    /**
     * Retrieves the mother id (mid) of the client
     *
     * @return the mid
     */
    fun getMid(): String

    /**
     * Retrieves the operating system fingerprint of the client
     *
     * @return the fingerprint
     */
    fun getFingerprint(): String

    /**
     * Retrieves the current access token
     *
     * @param accessTokenName the name of the access token to retrieve
     * @return the access token
     */
    suspend fun getAccessToken(accessTokenName: String): String?

    /**
     * Save an authenticated account
     *
     * @return true if succeeded, false otherwise
     */
    suspend fun saveAccount(
        accountGuid: String,
        email: String,
        firstName: String,
        lastName: String,
        country: String,
        language: String,
        token: String? = null
    ): Boolean

    /**
     * Retrieves an authenticated account
     *
     * @return the account guid
     */
    suspend fun getAccountGuid(): String?

    /**
     * Clears the persisted account information
     */
    suspend fun clearAccount()

    /**
     * Bind the device to the Oxygen Platform account
     *
     * @param accountGuid unique ESOC id for the authenticated user
     * @param oxygenId unique ESOC id for the device
     * @param sersToken base 64 encoded json padded Fairfax SERS token
     * @param deviceId unique id for virtual device
     *
     * @return true if succeeded, false otherwise
     */
    suspend fun bindOxygen(
        accountGuid: String,
        oxygenId: String,
        sersToken: String,
        deviceId: String,
        country: String
    ): Boolean

    /**
     * Persists the device Oxygen ZIS/CLS id to all products on the host device
     *
     * @param accountGuid unique ESOC id for the authenticated user
     * @param oxygenId unique ESOC id for the device
     * @param sersToken base 64 encoded json padded Fairfax SERS token
     * @param deviceId unique id for virtual device
     */
    fun syncOxygen(
        accountGuid: String, oxygenId: String, sersToken: String, deviceId: String
    )

    /**
     * Retrieves a Spoc registration
     *
     * @param registrations set of servers documents
     * @param callback provides the set of spoc clients
     */
    suspend fun getSpocBump(
        registrations: List<SpocRegistration>,
        callback: SpocCallback
    )

    /**
     * Retrieves the device static properties
     */
    fun getStaticProperties(): StaticProperties


    /**
     * Retrieves the app defined country (ISO 3166-1 format)
     *
     * @return the app country
     */
    suspend fun getCountry(): String?

    /**
     * Retrieves a secure string
     *
     * @param key key for secure string
     * return returns secure string for a key
     */
    suspend fun getSecureString(key: String, defaultValue: String?): String?

    /**
     * Saves a secure string
     *
     * @param key key for secure string
     * @param value value for key
     */
    suspend fun saveSecureString(key: String, value: String)

    /**
     * Removes a secure key
     *
     * @param key key for secure string
     */
    suspend fun removeSecureKey(key: String)

    /**
     * Retrieves ConsumerApi SERS c_method Access Token
     */
    suspend fun getSersAccessToken(): String?

    /**
     * Send a message to RemoteLogging 
     */
    fun remoteLogMessage(message: String)

    /**
     * Retrieves the list of AnalyticsId to Id
     */
    suspend fun getSingularDeviceIds(): Map<String, String>?

}
