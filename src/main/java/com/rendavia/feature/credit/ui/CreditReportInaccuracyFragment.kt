/*
 * Shows how to report an inaccuracy to one credit bureau, reading the provider and an optional
 * JSON-encoded contact record from navigation arguments. The provider picks the bureau logo and
 * also builds the metadata view model through its factory. Once the view exists, the fragment
 * collects the view model's app config and, on content, sets up the screen in one of two ways. For
 * CATU it shows a tappable logo and contact text. For other providers it shows a dispute link and
 * a mailing contact block.
 */
package com.rendavia.feature.credit.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.credit.model.report.model.ui.cityStateZip
import com.rendavia.credit.model.report.model.ui.fullName
import com.rendavia.credit.model.report.model.ui.phoneNumber
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.template.engine.model.ContactInformation
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditFragmentReportInaccuracyBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.EndPoints
import com.rendavia.itps.ui.setTextAndMakeVisible
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.linkifyPhone
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.viewBinding
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class CreditReportInaccuracyFragment : Fragment() {
    private val args: CreditReportInaccuracyFragmentArgs by navArgs()
    private val provider by lazy { args.providerId }
    /**
     * Decoded once, on first access, which happens inside the config collector. It is null when
     * the argument is absent, and the nullable serializer also turns a JSON null into null.
     */
    private val contactInformation by lazy {
        args.contactInformation?.let {
            Json.decodeFromString(ContactInformation.serializer().nullable, it)
        }
    }

    private val binding by viewBinding(CreditFragmentReportInaccuracyBinding::bind)
    /**
     * The factory is given the provider, so the fragment-scoped view model is built for that
     * bureau.
     */
    private val metadataViewModel by viewModels<CreditProviderHomeScreenMetaDataViewModel> {
        CreditProviderHomeScreenMetaDataViewModel.getFactory(provider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.credit_fragment_report_inaccuracy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = true.also {
                findNavController().navigateUp()
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.credit_report_an_inaccuracy))

        // An unlisted provider yields 0 from logo, so no drawable is set.
        binding.bureauIv.setImageResource(logo(provider))
        binding.bureauIv.contentDescription = provider.fullName.toString(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches STARTED, and the view setup
            // below is reapplied for every emitted state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                metadataViewModel.appConfig.collect { vs ->
                    if (vs is ViewState.Content) {
                        val content = vs.content
                        when (provider) {
                            Provider.CATU -> {
                                // Opens the report-inaccuracy page in the app's current language
                                binding.bureauIv.setOnClickListener {
                                    // If the endpoint is missing, the whole chain yields null and
                                    // openBrowser receives null. Otherwise the lang parameter is
                                    // appended to whatever query the endpoint already has.
                                    context?.openBrowser(
                                        content.endPoints?.transunionReportInaccuracyCA?.let { Uri.parse(it) }
                                            ?.buildUpon()
                                            ?.appendQueryParameter("lang", Language.code)
                                            ?.build()
                                            ?.toString()
                                    )
                                }
                                binding.contactTv.setTextAndMakeVisible(StringDesc.Resource(MR.strings.dispute_error_transunion).stringRes.getString(binding.contactTv.context))
                                binding.contactTv.linkifyPhone()
                                // CATU hides the whole mailing block and the dispute link. Only
                                // the contact text, with its phone numbers linkified, remains.
                                binding.contactNameTv.isVisible = false
                                binding.addressLine1Tv.isVisible = false
                                binding.addressLine2Tv.isVisible = false
                                binding.addressLine3Tv.isVisible = false
                                binding.orTv.isVisible = false
                                binding.bureauContactTv.isVisible = false
                                binding.disputeDisclaimerTv.isVisible = false
                            }
                            else -> {
                                // When the provider has no dispute URL, this step is skipped and
                                // the link view is left as the layout defines it.
                                disputeUrl(provider, content.endPoints)?.let { url ->
                                    with(binding.bureauContactTv) {
                                        setTextAndMakeVisible(StringDesc.Resource(MR.strings.file_a_dispute).stringRes.getString(context))
                                        setOnClickListener { it.context.openBrowser(url) }
                                    }
                                }
                                // With no contact record, none of the address or separator views
                                // are touched.
                                contactInformation?.also { ci ->
                                    binding.contactNameTv.setTextAndMakeVisible(ci.name)
                                    binding.addressLine1Tv.setTextAndMakeVisible(ci.address?.address1)
                                    binding.addressLine2Tv.setTextAndMakeVisible(ci.cityStateZip)
                                    binding.addressLine3Tv.setTextAndMakeVisible(ci.phoneNumber)
                                    binding.addressLine3Tv.linkifyPhone()

                                    binding.contactTv.isVisible = true
                                    // The URL is looked up again so that the "or" separator and
                                    // the dispute link appear only when both an online dispute and
                                    // a mailing contact exist.
                                    val hasDisputeUrl = disputeUrl(provider, content.endPoints) != null
                                    binding.orTv.isVisible = hasDisputeUrl
                                    binding.bureauContactTv.isVisible = hasDisputeUrl
                                    binding.disputeDisclaimerTv.isVisible = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * TU and CATU share one logo. Any other provider maps to 0, meaning no image.
     */
    private fun logo(provider: Provider) = when (provider) {
        Provider.EXP -> R.drawable.credit_ic_experian
        Provider.EFX -> R.drawable.credit_ic_equifax
        Provider.TU,
        Provider.CATU -> R.drawable.credit_ic_transunion
        else -> 0
    }

    /**
     * CATU falls to null here because its link comes from a separate endpoint in the CATU branch.
     * A null endpoint set also gives null.
     */
    private fun disputeUrl(provider: Provider, points: EndPoints?) = when (provider) {
        Provider.EXP -> points?.experianDisputeUrl
        Provider.EFX -> points?.equifaxDisputeUrl
        Provider.TU -> points?.transunionDisputeUrl
        else -> null
    }
}
