/*
 * Decides whether the member may enter the privacy advisor flow. If enrolled, it picks a country
 * code, asks the view model for request data and starts the IDPPM host activity with it; if not,
 * it shows an error screen whose text carries a phone link in the theme's accent colour. The
 * injected fields must be set before onCreate builds the view model and initiateViews reads the
 * enrollment status. Each non-null response from the host activity closes this activity, and an
 * ERROR status first sends an analytics event.
 */
package com.weldera.memberapp.ui.privacyadvisor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.R.attr
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityPrivacyAdvisorBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.extension.setTextWithColorIntLink
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PrivacyAdvisorActivity :
    BaseActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so callers need to pass nothing else.
         */
        fun makeIntent(context: Context) = Intent(context, PrivacyAdvisorActivity::class.java)
    }

    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    private lateinit var privacyAdvisorViewModel: PrivacyAdvisorViewModel

    @ColorInt
    var colorAction: Int = 0

    /**
     * Inflation happens on first access, which is the setContentView call in onCreate; the NONE
     * mode skips locking and relies on main-thread access only.
     */
    val binding: ActivityPrivacyAdvisorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrivacyAdvisorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // ViewModelProvider returns the same view model instance after a configuration change, so
        // the request state survives rotation.
        privacyAdvisorViewModel = ViewModelProvider(this, viewModelFactory)[PrivacyAdvisorViewModel::class.java]
        initiateViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        trackDeepLink()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        // Enrollment alone picks the branch: the flow launch or the static error screen.
        if (productFeatureStatusProvider.isPrivacyAdvisorEnrolled()) {
            launchIDPPM()
        } else {
            showError()
        }
    }

    private fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.privacyAdvisorError.visibility = View.VISIBLE

        // With a null attribute set, the values come from the current theme.
        obtainStyledAttributes(
            null,
            intArrayOf(
                attr.colorAccent,
                attr.colorCritical,
                attr.colorSuccess,
            ),
        ).apply {
            // Index 0 is colorAccent, and 0 is the fallback if the theme does not define it; the
            // other two attributes are never read.
            colorAction = getColor(0, 0)
            // The typed array must be recycled only after the colour has been read.
            recycle()
        }

        binding.toolbar.apply {
            title = getString(R.string.privacy_advisor_card_label)
            setSupportActionBar(this)
        }
        // The toolbar is the support action bar at this point, so its home item reaches
        // onOptionsItemSelected.
        setBackArrow()

        binding.errorTitle.text = resources.getString(R.string.transactions_pending_title)
        // Only the phone number part is linked, tinted with colorAction and not underlined.
        binding.errorDescription.setTextWithColorIntLink(
            resources.getText(R.string.transactions_pending),
            null,
            colorAction,
            getPhone(memberManager),
            isLinkUnderLined = false,
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow acts the same as the system back action.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The launcher is registered as the activity is constructed, since the Activity Result API
     * forbids registering after the activity has started. Any result other than RESULT_OK is
     * ignored, and the activity stays open.
     */
    private val iDPPMResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // API 33 and above use the type-safe overload; older versions fall back to the
                // deprecated untyped call.
                val idppmResponse: IDPPMResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT, IDPPMResponse::class.java)
                } else {
                    @Suppress("DEPRECATION") data?.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT)
                }
                handleResult(idppmResponse)
            }
        }

    private fun launchIDPPM() {
        binding.progressBar.visibility = View.VISIBLE
        binding.privacyAdvisorError.visibility = View.GONE
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val locator = Provider.getRegionLocator(this@PrivacyAdvisorActivity)
                val countryCode =
                    locator.getCountry().ifEmpty {
                        Locale.getDefault().country
                    }

                // Left only logs the failure and Right starts the host activity; the spinner is
                // hidden after each emission either way.
                privacyAdvisorViewModel.idppmRequestDataForPrivacyAdvisor(countryCode)
                    .collect { result ->
                        when (result) {
                            is Either.Left -> AvastLog.app.e("${this.javaClass.simpleName}: ${result.value}")
                            is Either.Right -> IDPPMHostActivity.launch(
                                result.value,
                                iDPPMResultLauncher,
                                this@PrivacyAdvisorActivity,
                            )
                        }
                        binding.progressBar.visibility = View.GONE
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not swallow coroutine
                // cancellation.
                throw e
            } catch (e: Exception) {
                // On failure only the spinner is hidden, and no error view is shown.
                binding.progressBar.visibility = View.GONE
                AvastLog.app.e(e, "${PrivacyAdvisorActivity::class.java.simpleName}: Error launching IDPPMHostActivity")
            }
        }
    }

    private fun handleResult(response: IDPPMResponse?) {
        // A null response does nothing, so the activity stays open.
        response?.run {
            AvastLog.app.d(
                "${PrivacyAdvisorActivity::class.java.simpleName}: " +
                    "IDPPM $status call $errorCode $errorMessage",
            )

            when (status) {
                IDPPMStatus.ERROR -> {
                    val params = mutableMapOf<String, String>().apply {
                        // Flow-type parameters are merged only when the provider yields some.
                        if (getFlowTypeParam(productFeatureStatusProvider).isNotEmpty()) {
                            putAll(getFlowTypeParam(productFeatureStatusProvider))
                        }
                        // A null errorCode or errorMessage becomes the literal string "null" in
                        // the event.
                        put("idppm_errorCode", errorCode?.name.toString())
                        put("idppm_errorMessage", errorMessage.toString())
                    }
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_ERROR,
                        params,
                    )
                    finish()
                }
                else -> finish()
            }
        }
    }
}
