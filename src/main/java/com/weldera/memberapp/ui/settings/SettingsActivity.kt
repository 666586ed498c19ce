/*
 * Builds the settings screen. It injects member, security, feature and scheduler dependencies,
 * inflates the layout, and in onCreate gives each row a click that logs an analytics event and
 * then opens another activity, a browser, a dialog fragment or the web view. Row visibility
 * depends on member state. Delete-account shows only for a US subscription country, or for a US
 * locale when that country is not yet initialized. The reset-PIN row follows the device
 * screen-lock state each time the logged-in member stream emits. The stream subscription goes into
 * the inherited compositeSubscription.
 */
package com.weldera.memberapp.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_ACKNOWLEDGEMENTS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_CONTACT_PREFS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_DELETE_MY_ACCOUNT
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_LOGOUT
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_PRIVACY_STATEMENT
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_RATE_THE_APP
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_SIGN_IN_OPTIONS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_TERMS_CONDITIONS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivitySettingsBinding
import com.weldera.memberapp.ui.extension.getSiteDirectorUrl
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.ui.extension.rateApp
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

internal class SettingsActivity : BaseActivity() {

    @Inject
    internal lateinit var securityManager: SecurityManager

    @Inject
    internal lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    internal lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    internal lateinit var memberManager: MemberManager

    /**
     * Inflated on first access with no locking, so every access must come from one thread.
     * setContentView must use this same instance so later view lookups hit the displayed layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun setupDependencies() {
        // Fills the @Inject fields from the member component. onCreate reads memberManager and
        // productFeatureStatusProvider, so this has to run before it.
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        //No need to declare in this activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Resolves the theme's on-background color attribute to a resource id for the back arrow.
        // getResourceId falls back to 0 when the theme lacks it, and the TypedArray is recycled
        // right after reading.
        val attribs = intArrayOf(
            com.avast.android.ui.R.attr.colorOnBackground,
        )
        val ta = obtainStyledAttributes(null, attribs, 0, 0)
        setBackArrow(ta.getResourceId(0, 0))
        ta.recycle()
        supportActionBar?.title = getString(R.string.action_settings)
        AnalyticsTracker.trackScreenName(null, ScreenName.SETTINGS)
        // Read once at creation and used only by the acknowledgements click, so later config
        // changes are not seen there. The terms and privacy clicks read appConfig_ at click time
        // instead.
        val endpoints =
            memberManager.appConfig_.value?.endPoints

        // Only the title changes; the click below still opens ContactPreferencesActivity either
        // way.
        if (productFeatureStatusProvider.isDataPreferencesAvailable) {
            binding.contactPref.setTitle(R.string.preferences)
        }

        binding.contactPref.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_CONTACT_PREFS)
            startActivity(Intent(this@SettingsActivity, ContactPreferencesActivity::class.java))
        }
        binding.rateApp.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_RATE_THE_APP)
            this@SettingsActivity.rateApp()
        }
        binding.termsAndConditions.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_TERMS_CONDITIONS)
            // A null config, endpoint or resolved URL collapses to an empty string through
            // orEmpty. The empty check then skips the browser, so the tap only logs the event.
            val url =
                (memberManager.appConfig_.value?.endPoints?.termsAndConditionsUrl?.getSiteDirectorUrl(memberManager))
                    ?.toString().orEmpty()
            if (url.isNotEmpty()) {
                this@SettingsActivity.openBrowser(url)
            }
        }
        binding.privacyPolicy.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_PRIVACY_STATEMENT)
            // Same lookup chain as terms, but kept nullable; let opens the browser only when a URL
            // was produced.
            val url =
                memberManager.appConfig_.value?.endPoints?.privacyPolicyUrl?.getSiteDirectorUrl(
                    memberManager
                )
            url?.let { this@SettingsActivity.openBrowser(it.toString()) }
        }
        // For example, an initialized country of UNITED_STATES gives VISIBLE. Any other
        // initialized country gives GONE even on a US locale. With no country initialized, a
        // locale country of "us" still matches because the compare ignores case.
        binding.deleteAccount.visibility =
            if (memberManager.isSubscriptionCountryInitialized()) {
                if (memberManager.subscriptionCountry == Country.UNITED_STATES) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                if (locale().country.equals("US", ignoreCase = true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        binding.deleteAccount.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_DELETE_MY_ACCOUNT)
            // Shown on the activity's fragment manager under a fixed tag.
            DeleteAccountConfirmationFragment().show(
                supportFragmentManager,
                "TAG_DELETE_ACCOUNT_CONFIRMATION_FRAGMENT"
            )
        }
        binding.acknowledgements.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_ACKNOWLEDGEMENTS)
            AnalyticsTracker.trackScreenName(
                SubSection.SETTINGS,
                ScreenName.ACKNOWLEDGEMENTS
            )
            // Passes the endpoint captured in onCreate, which may be null, and sets hide_nav to
            // true for this page.
            openWebView(
                getString(R.string.acknowledgement),
                endpoints?.acknowledgementsWebViewUrl,
                "Acknowledgement",
                true
            )
        }
        binding.resetPin.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_SIGN_IN_OPTIONS)
            val bundle = Bundle()
            bundle.putString("auth_mode", "RESET")
            val intent = Intent(this@SettingsActivity, SecondaryAuthActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.logOut.setOnClickListener {
            AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_LOGOUT)
            showLogoutConfirmation()
        }
        binding.versionText.text = getString(R.string.version, "3.2")
        // Work is subscribed on io, but results are observed on the ui scheduler before the
        // binding is touched. Only emissions whose memberId matches loggedInMemberId update the
        // reset row. Screen lock is rechecked on every such emission. The error handler does
        // nothing, so after a stream error the row keeps its last visibility.
        compositeSubscription.add(
            memberManager.loggedInMember_
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ memberInfo ->
                    if (memberInfo.memberId == memberManager.loggedInMemberId) {
                        binding.resetPin.visibility =
                            if (OsUtil.isScreenLockSet(this@SettingsActivity)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }) { /* gracefully empty */ }
        )
    }

    /**
     * These four extra keys are what WebViewActivity receives. hideNav defaults to false, and only
     * the acknowledgements row passes true.
     */
    private fun openWebView(
        title: String,
        url: String?,
        trackingScreenName: String,
        hideNav: Boolean = false
    ) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("extra_title", title)
                .putExtra("url", url)
                .putExtra("tracking_screen_name", trackingScreenName)
                .putExtra("hide_nav", hideNav)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow is treated as a back press and consumed by returning true. Every
        // other item goes to the superclass.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }
}
