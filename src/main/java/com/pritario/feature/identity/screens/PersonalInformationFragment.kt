/*
 * Shows a screen that lists which personal information items are monitored and which are not,
 * driven by the view model's monitoredAccounts LiveData of Either values. A Left value shows an
 * error panel with a support link, and a Right value hides that panel and rebuilds both sections
 * from scratch. Pull-to-refresh asks memberManager to reload, and the spinner is cleared only when
 * the next result is observed. Rows that are not monitored and editable rows navigate to other
 * destinations with bundle arguments, while locked rows only show a popup.
 */
package com.pritario.feature.identity.screens

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.itps.ui.addEdgeToEdgeBottomPadding
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.capitalizeWords
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.viewBinding
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentPersonalInformationBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.formattedShort
import com.pritario.feature.identity.extension.getStringSpanned
import com.pritario.feature.identity.extension.popup
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.screens.customview.MonitoredPIIView
import com.pritario.feature.identity.screens.customview.NotMonitoredPIIView
import com.pritario.feature.identity.viewmodel.MonitoredAccountsModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import com.pritario.feature.identity.viewmodel.MonitoredInfo

import java.util.Locale

import org.koin.core.component.inject

/**
 * Fragment to show PII data
 */
class PersonalInformationFragment : Fragment(), ItpsSdkKoinComponent {

    /**
     * Binds to the root inflated in onCreateView, so it is only usable while the fragment's view
     * exists.
     */
    private val binding by viewBinding(LlFragmentPersonalInformationBinding::bind)

    private val memberManager: MemberManager by inject()

    private val viewModel: MonitoredAccountsViewModel by inject()

    private val tracker: AnalyticsTracker by inject()

    /**
     * setHasOptionsMenu is needed for onOptionsItemSelected to receive the home item. The screen
     * is tracked once per fragment instance, not each time its view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        tracker.trackScreen(
            SubSection.PERSONAL_INFO.value,
            ScreenName.MAIN.value
        )
    }

    /**
     * The toolbar home or up tap is routed to the activity's back handling, and returning true
     * consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must match LlFragmentPersonalInformationBinding, because the binding delegate
        // binds to this returned root.
        return inflater.inflate(R.layout.ll_fragment_personal_information, container, false)
    }

    /**
     * Setup runs here because it needs both the created view and the host activity's action bar,
     * whose title depends on the business monitoring feature flag.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addEdgeToEdgeBottomPadding(binding.llPiiInformationContainer)

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(
                if (viewModel.productFeatureStatusProvider.isDarkWebMonitoringForBusinesses) R.string.ll_business_and_personal
                else R.string.ll_personal_information
            )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // spinner is stopped before either branch runs, so error results also end a refresh.
        viewModel.monitoredAccounts.observe(viewLifecycleOwner) { result: Either<CharSequence, MonitoredAccountsModel> ->
            binding.swipeRefresh.isRefreshing = false
            when (result) {
                is Either.Left -> showError(result.value)
                is Either.Right -> updateUI(result.value)
            }
        }

        // The refresh only triggers loadMemberData. isRefreshing is reset only in the
        // monitoredAccounts observer above.
        binding.swipeRefresh.setOnRefreshListener {
            memberManager.loadMemberData()
        }
        binding.llBannerView.setBannerTitleText(getString(viewModel.getBannerTextResId()))
    }

    /**
     * Only the error panel is made visible, so sections from an earlier successful result stay on
     * screen under it. The link uses the current appConfig value at the time of the error.
     */
    private fun showError(message: CharSequence) {
        binding.llViewApiError.llErrorMessageTv.setTextWithLink(
            message = message,
            linkUrl = getNortonSupportUrl(memberManager.appConfig.value)
        )
        binding.llViewApiError.llErrorRl.visibility = View.VISIBLE
    }

    /**
     * Hides any earlier error first. Each section clears its own container, so repeated results
     * replace rows instead of adding to them.
     */
    private fun updateUI(model: MonitoredAccountsModel) {
        binding.llViewApiError.llErrorRl.visibility = View.GONE
        showNotMonitoredSection(model)
        showMonitoredSection(model)
    }

    /**
     * Rows are rebuilt on each call. A tap navigates with the whole info object under
     * KEY_MONITORED_INFO. Only the last row's divider is made INVISIBLE, which keeps its space.
     * For example, with 3 items only the row at index 2 loses its divider. An empty list hides the
     * whole section.
     */
    private fun showNotMonitoredSection(model: MonitoredAccountsModel) {
        val missingItems = model.missingItems
        binding.llPiiNotMonitored.llPiiInfoLayout.removeAllViews()
        missingItems.forEachIndexed { index: Int, info: MonitoredInfo<*> ->
            val notMonitoredPIIView = NotMonitoredPIIView(requireContext())
            notMonitoredPIIView.piiName = getString(info.monitoredItemNameResId)
            notMonitoredPIIView.setOnClickListener {
                findNavController().navigate(R.id.ll_action_add_monitored_account, bundleOf("KEY_MONITORED_INFO" to info))
            }
            notMonitoredPIIView.leftIcon(iconRes = info.leftIcon)
            if (index == missingItems.lastIndex) {
                notMonitoredPIIView.divider.visibility = View.INVISIBLE
            }
            binding.llPiiNotMonitored.llPiiInfoLayout.addView(notMonitoredPIIView)
        }
        binding.llPiiNotMonitored.root.visibility = if (missingItems.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showMonitoredSection(model: MonitoredAccountsModel) {
        // When both lists are empty, the rows from the previous result are cleared and the header
        // and section are hidden.
        binding.llPiiMonitored.llPiiInfoLayout.removeAllViews()
        if (model.lockedMonitoredAccounts.isEmpty() && model.editableMonitoredAccounts.isEmpty()) {
            binding.llMonitoringHeader.visibility = View.GONE
            binding.llPiiMonitored.root.visibility = View.GONE
            return
        }

        // Locked rows come before editable rows. Null entries are skipped. A tap only shows the
        // account's lock message in a popup and does not navigate.
        model.lockedMonitoredAccounts.forEach { account ->
            account ?: return@forEach

            val piiView = MonitoredPIIView(context = requireContext())
            piiView.leftIcon(iconRes = account.leftIcon)
            piiView.piiName = account.label
            piiView.primaryData = account.value
            piiView.rightIcon(iconRes = account.rightIcon)
            piiView.setOnClickListener {
                requireContext().popup(
                    message = requireContext().getString(account.lockMsgResId),
                    ok = R.string.ll_cap_ok
                )
            }
            binding.llPiiMonitored.llPiiInfoLayout.addView(piiView)
        }

        // Editable rows show the formatted primary item and add the other monitored items as extra
        // entries.
        model.editableMonitoredAccounts.forEach { info ->
            val piiView = MonitoredPIIView(context = requireContext())
            piiView.leftIcon(iconRes = info.leftIcon)
            piiView.rightIcon(iconRes = info.rightIcon)
            // A null primaryData leaves primaryData null instead of formatting it.
            piiView.primaryData = info.primaryData?.formattedShort(piiView.context)
            piiView.addNonPrimaryEntries(info.otherMonitoredItems)

            val piiStr = getString(info.monitoredItemNameResId)
            // The count suffix is built only when showCount is true. Otherwise an empty string is
            // passed to the name format.
            val countStr = if (info.showCount) {
                // For Arabic, the string is formatted with an English locale so the numbers use
                // Western digits instead of the default locale's digits. For example,
                // monitoringCount 2 and maxCount 5 stay 2 and 5.
                val lang = Locale.getDefault().language.lowercase(Locale.ROOT)
                val countStr = when (lang) {
                    "ar" ->
                        String.format(
                            Locale(Locale.US.language),
                            piiView.context.getString(R.string.ll_number_added_parenthesis),
                            info.monitoringCount,
                            info.maxCount
                        )
                    else -> getString(
                        R.string.ll_number_added_parenthesis,
                        info.monitoringCount,
                        info.maxCount
                    )
                }
                // The styling below covers the whole count text, from 0 to its length.
                val ss = SpannableString(countStr)
                // Resolves two theme attributes in the order given. Index 0 is the caption text
                // appearance and index 1 is the secondary color.
                val attrs = piiView.context.obtainStyledAttributes(
                    null,
                    intArrayOf(
                        com.avast.android.ui.R.attr.textAppearanceCaption,
                        com.avast.android.ui.R.attr.colorOnSurfaceSecondary
                    ),
                    0,
                    0
                )

                val textAppearanceId = attrs.getResourceId(0, 0)
                // If the color attribute is missing, the color falls back to transparent. A
                // missing text appearance yields resource id 0.
                val textColorId = attrs.getColor(1, Color.TRANSPARENT)
                // The TypedArray is recycled only after both values have been read out of it.
                attrs.recycle()

                listOf<Any>(
                    TextAppearanceSpan(piiView.context.applicationContext, textAppearanceId),
                    ForegroundColorSpan(textColorId)
                )
                    .forEach {
                        // Inclusive bounds let the span also cover text inserted at either edge of
                        // the string.
                        ss.setSpan(it, 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                ss
            } else {
                ""
            }
            // The styled count is passed as a format argument next to the item name, so the spans
            // can carry into the combined name.
            piiView.piiName = (
                requireContext().getStringSpanned(
                    R.string.ll_pii_name_and_count,
                    piiStr,
                    countStr
                )
            )
            // Only the item's name resource id is passed, and it serves as the type key for the
            // list screen.
            piiView.setOnClickListener {
                piiView.findNavController().navigate(
                    R.id.ll_action_view_monitoredItemListFragment,
                    bundleOf("KEY_MONITORED_INFO_TYPE" to info.monitoredItemNameResId)
                )
            }
            binding.llPiiMonitored.llPiiInfoLayout.addView(piiView)
        }
        // The header text is capitalized again each time the section is shown.
        binding.llMonitoringHeader.run {
            visibility = View.VISIBLE
            text = requireContext().getString(R.string.ll_monitored_information).capitalizeWords()
        }
        binding.llPiiMonitored.root.visibility = View.VISIBLE
    }
}
