/*
 * Builds navigation argument bundles for the licensing screens and navigates to them. Each pairs
 * overload returns key/value pairs under the constant keys declared here. Every overload includes
 * a hashtags entry, and all but the hashtags-only overload include a LICENSE_ACTION entry, either
 * fixed by the overload or passed in. The navigate functions spread those pairs into bundleOf and
 * hand the bundle, with the optional NavOptions, to NavController.navigate for a fixed destination
 * id. The register and get-registered flows instead choose their destination from whichever
 * Provider is set.
 */
package com.pritario.feature.licensing.iap

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.prompt.ErrorFragment
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StoreReceipt

/**
 * The constants below are the bundle keys written by these functions, and a reader must look up
 * the same strings to get the values back.
 */
object LicenseActionArg {
    const val LICENSE_ACTION = "license_action"
    const val STORE_CATALOG_ACTION = "store_catalog_action"
    const val PLANS_SPEC = "plans_spec"
    const val PRODUCTS = "products"
    const val STORE_RECEIPT = "store_receipt"
    const val CC_KEY = "cc_key"
    const val CAMPAIGN = "campaign"
    const val AUTH_PAGE = "auth_page"
    const val ERROR_PROMPT = "error_prompt"
    const val HASHTAGS = "hashtags"

    /**
     * Builds the plans-screen arguments, which always carry GET_STORE_LICENSE. Parameters left at
     * null are still written, and bundleOf stores them as keys with null values rather than
     * leaving them out.
     */
    fun pairs(
        plansSpec: PlansSpec? = null,
        storeCatalogAction: StoreCatalogAction? = null,
        products: List<StoreCatalogItem>? = null,
        campaign: Campaign? = null,
        hashtags: String = ""
    ): Array<Pair<String, Any?>> {
        // The products list is copied into a java.util.ArrayList so that bundleOf gets a
        // Serializable value whatever List implementation the caller passed. A null list stays
        // null.
        return arrayOf(
            LICENSE_ACTION to LicenseAction.GET_STORE_LICENSE,
            PLANS_SPEC to plansSpec,
            STORE_CATALOG_ACTION to storeCatalogAction,
            PRODUCTS to products?.let { ArrayList(it) },
            CAMPAIGN to campaign,
            HASHTAGS to hashtags
        )
    }

    /**
     * Builds the arguments for activating an existing purchase: GET_STORE_LICENSE plus the
     * receipt, with no plan or catalog entries.
     */
    fun pairs(
        storeReceipt: StoreReceipt,
        hashtags: String = ""
    ): Array<Pair<String, Any?>> {
        return arrayOf(
            LICENSE_ACTION to LicenseAction.GET_STORE_LICENSE,
            STORE_RECEIPT to storeReceipt,
            HASHTAGS to hashtags
        )
    }

    /**
     * Writes GET_CC_KEY_LICENSE with the key. A null key is still stored, as a null entry.
     */
    fun pairs(
        ccKey: String? = null,
        hashtags: String = ""
    ): Array<Pair<String, Any?>> {
        return arrayOf(
            LICENSE_ACTION to LicenseAction.GET_CC_KEY_LICENSE,
            CC_KEY to ccKey,
            HASHTAGS to hashtags
        )
    }

    /**
     * Builds LOGIN arguments with an optional AuthPage. A null page becomes a null entry.
     */
    fun pairs(
        authPage: AuthPage? = null,
        hashtags: String = ""
    ): Array<Pair<String, Any?>> {
        return arrayOf(
            LICENSE_ACTION to LicenseAction.LOGIN,
            AUTH_PAGE to authPage,
            HASHTAGS to hashtags
        )
    }

    /**
     * This generic form covers actions that need no extra data. Most navigate functions below
     * reach it by naming the licenseAction argument.
     */
    fun pairs(
        licenseAction: LicenseAction,
        hashtags: String = ""
    ): Array<Pair<String, Any?>> {
        return arrayOf(
            LICENSE_ACTION to licenseAction,
            HASHTAGS to hashtags
        )
    }

    /**
     * Only the hashtags entry is written, so reading LICENSE_ACTION from the resulting bundle
     * gives null.
     */
    fun pairs(hashtags: String = ""): Array<Pair<String, String>> {
        return arrayOf(HASHTAGS to hashtags)
    }

    /**
     * Passes its plan arguments positionally to the first pairs overload, whose parameter order
     * matches, and targets fragment_plans.
     */
    fun navigatePlans(
        navController: NavController,
        navOptions: NavOptions? = null,
        plansSpec: PlansSpec? = null,
        storeCatalogAction: StoreCatalogAction? = null,
        products: List<StoreCatalogItem>? = null,
        campaign: Campaign? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_plans,
            bundleOf(
                *pairs(
                    plansSpec,
                    storeCatalogAction,
                    products,
                    campaign,
                    hashtags
                )
            ),
            navOptions
        )
    }

    /**
     * storeReceipt comes after the optional navOptions, so a caller that skips navOptions must
     * pass the receipt by name.
     */
    fun navigateStorePurchaseActivate(
        navController: NavController,
        navOptions: NavOptions? = null,
        storeReceipt: StoreReceipt,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    storeReceipt = storeReceipt,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    fun navigateLogin(
        navController: NavController,
        navOptions: NavOptions? = null,
        authPage: AuthPage? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    authPage = authPage,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    /**
     * Goes to the same web view destination as login and store activation. Only the LICENSE_ACTION
     * value tells these flows apart.
     */
    fun navigateAddDevice(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.ADD_DEVICE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    fun navigateReactivatePartner(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.REACTIVATE_PARTNER_LICENSE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    /**
     * Unlike the other generic-action calls, this one targets fragment_free_license instead of the
     * web view.
     */
    fun navigateGetFreeLicense(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_free_license,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.GET_FREE_LICENSE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    /**
     * ccKey is non-null here even though the pairs overload accepts null. Passed positionally, its
     * String type selects the ccKey overload.
     */
    fun navigateCCKey(
        navController: NavController,
        navOptions: NavOptions? = null,
        ccKey: String,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    ccKey,
                    hashtags
                )
            ),
            navOptions
        )
    }

    fun navigateProductKey(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.GET_PRODUCT_KEY_LICENSE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    fun navigatePartnerCode(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_webview,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.GET_PARTNER_CODE_LICENSE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    /**
     * Targets fragment_activate_wallet_key, not the web view, with GET_WALLET_KEY_LICENSE.
     */
    fun navigateGetWalletKeyLicense(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_activate_wallet_key,
            bundleOf(
                *pairs(
                    licenseAction = LicenseAction.GET_WALLET_KEY_LICENSE,
                    hashtags = hashtags
                )
            ),
            navOptions
        )
    }

    fun navigateRegisterLicense(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        // The bundle is built before the provider check, and both possible destinations receive
        // it.
        val bundle = bundleOf(
            *pairs(
                licenseAction = LicenseAction.REGISTER_LICENSE,
                hashtags = hashtags
            )
        )
        // The web provider is checked first, so it wins when both providers are set. With neither
        // set, the when has no else branch and the function returns without navigating.
        when {
            Provider.webLicenseProvider != null ->
                navController.navigate(R.id.fragment_license_webview, bundle, navOptions)
            Provider.registeredLicenseProvider != null ->
                navController.navigate(R.id.fragment_account_login, bundle, navOptions)
        }
    }

    /**
     * Uses the same destination choice as navigateRegisterLicense and differs only in the
     * GET_REGISTERED_LICENSE action.
     */
    fun navigateGetRegisteredLicense(
        navController: NavController,
        navOptions: NavOptions? = null,
        hashtags: String = ""
    ) {
        val bundle = bundleOf(
            *pairs(
                licenseAction = LicenseAction.GET_REGISTERED_LICENSE,
                hashtags = hashtags
            )
        )
        when {
            Provider.webLicenseProvider != null ->
                navController.navigate(R.id.fragment_license_webview, bundle, navOptions)
            Provider.registeredLicenseProvider != null ->
                navController.navigate(R.id.fragment_account_login, bundle, navOptions)
        }
    }

    /**
     * Builds its bundle directly rather than through pairs, so it carries ERROR_PROMPT and
     * hashtags but no LICENSE_ACTION. The prompt is stored as is, so bundleOf throws
     * IllegalArgumentException if its type is not one bundleOf accepts.
     */
    fun navigateLicenseActionError(
        navController: NavController,
        navOptions: NavOptions? = null,
        prompt: ErrorFragment.Prompt,
        hashtags: String = ""
    ) {
        navController.navigate(
            R.id.fragment_license_action_error,
            bundleOf(
                ERROR_PROMPT to prompt,
                HASHTAGS to hashtags
            ),
            navOptions
        )
    }
}
