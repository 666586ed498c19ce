package com.rendavia.credit.network.client.utils

/**
 * Every host is fixed when the manager is built, so a different environment needs a new
 * URLManager.
 */
class URLManager(appEnvironment: CreditAppEnvironment) {

    /**
     * The system property credit.apiHost points every credit API at another server (a stand-in on
     * this machine), credit.csrApiHost the CSR member API alone (calls are told apart by their host);
     * unset, each host follows the environment.
     */
    private val apiHost: String? = System.getProperty("credit.apiHost")

    /**
     * Base host for where Equifax API calls are being made.
     */
    val equifaxApiHost: String = apiHost ?: when (appEnvironment) {
        CreditAppEnvironment.PROD, CreditAppEnvironment.PROD_B ->
            "https://api.equifax.com/personal/consumer-data-suite"
        CreditAppEnvironment.DEV, CreditAppEnvironment.INT_B ->
            "https://api.uat.equifax.com/personal/consumer-data-suite"
        // INT1 and WEB_LOCAL fall to else and get the UAT host, the same as DEV and INT_B.
        CreditAppEnvironment.MOCK ->
            "https://mock-tool.example:8501/creditMockTool"
        else ->
            "https://api.uat.equifax.com/personal/consumer-data-suite"
    }

    /**
     * Base host for where our Member API calls are being made.
     */
    internal val memexApiHost: String = apiHost ?: when (appEnvironment) {
        CreditAppEnvironment.PROD -> {
                "https://member-api.example"
        }

        CreditAppEnvironment.PROD_B -> {
                "https://member-api-b.example"
        }

        CreditAppEnvironment.DEV -> {
                "https://member-api-int.example"
        }

        CreditAppEnvironment.INT_B -> {
                "https://member-api-int-b.example"
        }

        // INT1 falls to else and gets the int host.
        CreditAppEnvironment.MOCK -> {
            "https://mock-tool.example:8501/creditMockTool"
        }

        CreditAppEnvironment.WEB_LOCAL -> {
            "https://local-member-api.example:8443"
        }

        else -> "https://member-api-int.example"
    }

    /**
     * Base host for where our CSR Member API calls are being made.
     */
    internal val csrMemexApiHost: String = System.getProperty("credit.csrApiHost") ?: apiHost ?: when (appEnvironment) {
        CreditAppEnvironment.PROD -> {
                "https://csr.member-api.example"
        }

        CreditAppEnvironment.PROD_B -> {
                "https://csr.member-api-b.example"
        }

        CreditAppEnvironment.DEV -> {
                "https://csr.member-api-int.example"
        }

        CreditAppEnvironment.INT_B -> {
                "https://csr.member-api-int-b.example"
        }

        // INT1 and WEB_LOCAL fall to else and get the CSR int host.
        CreditAppEnvironment.MOCK -> {
            "https://mock-tool.example:8501/creditMockTool"
        }

        else -> "https://csr.member-api-int.example"
    }

    /**
     * Base host for where Experian API calls are being made.
     */
    val experianApiHost: String = apiHost ?: when (appEnvironment) {
        CreditAppEnvironment.PROD, CreditAppEnvironment.PROD_B ->
            "https://connected-api.experian.com"
        // DEV, INT1, INT_B and WEB_LOCAL all fall to else and use the Experian sandbox.
        CreditAppEnvironment.MOCK ->
            "https://mock-tool.example:8501/creditMockTool"
        else -> "https://sandbox.connected-api.experian.com"
    }
}
