/*
 * Shows a screen telling the member how to report an inaccuracy on their credit report with one
 * bureau. Callers build the intent with makeIntent, passing the bureau and, optionally, contact
 * details. onCreate inflates the layout, sets the screen name and calls initiateViews, which reads
 * both extras lazily. initiateViews reads URLs from the app config held by memberManager, which
 * setupDependencies injects. For CATU only the logo link and a phone contact show; other bureaus
 * get a dispute link and, when given, a mailing address.
 */
package com.weldera.memberapp.ui.creditscores

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.EndPoints
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.ContactInfoModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityReportInaccuracyBinding
import com.weldera.memberapp.ui.extension.getAdobeAnalyticsSubSection
import com.weldera.memberapp.ui.extension.fullName
import com.weldera.memberapp.ui.extension.linkifyPhone
import com.weldera.memberapp.ui.extension.setTextAndMakeVisible
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import javax.inject.Inject

class CreditReportInaccuracyActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PROVIDER: String = "CreditReportInaccuracyActivity.EXTRA_PROVIDER"
        private const val EXTRA_CONTACT_INFO: String = "CreditReportInaccuracyActivity.EXTRA_CONTACT_INFO"

        /**
         * model defaults to null; the extra is still added, so accountContactInfo reads back null
         * and the address section stays as the layout defines it.
         */
        fun makeIntent(context: Context, provider: Provider, model: ContactInfoModel? = null): Intent =
            Intent(context, CreditReportInaccuracyActivity::class.java)
                .putExtra(EXTRA_PROVIDER, provider)
                .putExtra(EXTRA_CONTACT_INFO, model)
    }

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Not synchronized; setContentView in onCreate forces it first, so every later access uses
     * those same inflated views.
     */
    private val binding: ActivityReportInaccuracyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportInaccuracyBinding.inflate(layoutInflater)
    }

    private val provider by lazy {
        // Non-null cast: a missing or wrongly typed extra throws on first use in initiateViews.
        intent.getSerializableExtra(EXTRA_PROVIDER) as Provider
    }

    private val accountContactInfo by lazy {
        // Nullable cast, so a missing contact extra gives null rather than an exception.
        intent.getParcelableExtra(EXTRA_CONTACT_INFO) as ContactInfoModel?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Report an Inaccuracy"
        initiateViews()
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        setBackArrow()

        binding.bureauIv.setImageResource(logo(provider))
        binding.bureauIv.contentDescription = provider.fullName(this)
        AnalyticsTracker.trackScreenName(
            provider.getAdobeAnalyticsSubSection(),
            WeldeRaIdentityConstants.ScreenName.REPORT_INACCURACY
        )

        // For CATU, link to the TransUnion site and show its phone contact
        if (provider == Provider.CATU) {
            binding.bureauIv.setOnClickListener {
                // Null when the config, its endpoints or the TransUnion URL is absent; otherwise
                // the URL gains a lang query parameter set to the current Language code.
                val transUnionReportInaccuracyCA =
                    (memberManager.appConfig_.value)?.endPoints?.transunionReportInaccuracyCA
                        ?.let {
                            Uri.parse(it).buildUpon()
                                .appendQueryParameter("lang", Language.code)
                                .build().toString()
                        }
                openBrowser(transUnionReportInaccuracyCA)
            }

            with(binding.contactTv) {
                setTextAndMakeVisible(getString(R.string.dispute_error_transunion))
                linkifyPhone()
            }
            // Hides every address and dispute view, so the TransUnion phone text is the only
            // contact left; any passed contact info is ignored for CATU.
            binding.contactNameTv.visibility = View.GONE
            binding.addressLine1Tv.visibility = View.GONE
            binding.addressLine2Tv.visibility = View.GONE
            binding.addressLine3Tv.visibility = View.GONE
            binding.orTv.visibility = View.GONE
            binding.bureauContactTv.visibility = View.GONE
            binding.disputeDisclaimerTv.visibility = View.GONE

            // Returning here skips the dispute link and contact sections, which disputeUrl could
            // not fill for CATU anyway.
            return
        }

        // It is only "EFX", "TU", and "EXP" Experian from here on out.

        // Dispute URL
        disputeUrl(
            provider,
            (memberManager.appConfig_.value)?.endPoints
        )?.let { url ->
            with (binding.bureauContactTv) {
                // Runs only when disputeUrl is non-null, so a bureau without a configured URL gets
                // neither this text nor a click handler.
                setTextAndMakeVisible(getString(R.string.file_a_dispute))
                setOnClickListener {
                    openBrowser(url)
                }
            }
        }

        // Contact info
        accountContactInfo?.let { contactInfoModel ->
            with (binding.contactTv) {
                // The heading is shown only when contact details were passed in.
                visibility = View.VISIBLE
                setText(R.string.contact_colon)
            }
            binding.contactNameTv.setTextAndMakeVisible(contactInfoModel.contactName)
            binding.addressLine1Tv.setTextAndMakeVisible(contactInfoModel.line1)
            binding.addressLine2Tv.setTextAndMakeVisible(contactInfoModel.line2)
            binding.addressLine3Tv.setTextAndMakeVisible(contactInfoModel.line3)
            // Only the third address line is scanned for phone numbers.
            binding.addressLine3Tv.linkifyPhone()
            binding.orTv.visibility = View.VISIBLE
            binding.bureauContactTv.visibility = View.VISIBLE
            binding.disputeDisclaimerTv.visibility = View.VISIBLE
        }
    }

    override fun setupDependencies() {
        // Must run before initiateViews, which dereferences the lateinit memberManager and would
        // otherwise throw.
        App.get(this).memberComponent().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar back arrow set in initiateViews arrives as android.R.id.home and behaves
            // like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Providers not listed map to 0, meaning no drawable; CATU reuses the TransUnion logo.
     */
    private fun logo(provider: Provider): Int =
        when (provider) {
            Provider.EFX -> R.drawable.logo_equifax
            Provider.TU -> R.drawable.logo_transunion
            Provider.CATU -> R.drawable.logo_transunion
            Provider.EXP -> R.drawable.logo_experian
            else -> 0
        }

    /**
     * Returns null when endPoints is null or the provider is not EFX, TU or EXP, which hides the
     * dispute link.
     */
    private fun disputeUrl(
        provider: Provider,
        endPoints: EndPoints?,
    ): String? =
        when (provider) {
            Provider.EFX -> endPoints?.equifaxDisputeUrl
            Provider.TU -> endPoints?.transunionDisputeUrl
            Provider.EXP -> endPoints?.experianDisputeUrl
            else -> null
        }

}
