/*
 * Shows one credit provider's score card and switches it between loading, score meter, upsell or
 * KBA, pull-score, pending and activation-error layouts. The provider read from the arguments
 * configures three view models. While the fragment is resumed, their score, home-metadata,
 * app-config and (for CATU only) freeze flows are combined, and handleViewState picks a layout for
 * each combined emission. Pull-score buttons lead to handlePullScore, which either pulls at once
 * or asks for confirmation first; pullScores then reports the outcome to the parent listener. The
 * flags startPullScore and needToRedrawUI are shared between the pull flow, refreshData and
 * onResume, and they suppress or defer redraws.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.rendavia.credit.model.report.viewmodel.CreditFreezeUiModel
import com.rendavia.credit.model.report.viewmodel.CreditFreezeViewModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.viewmodel.ScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaData
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataUIState
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.mapProviderToBureau
import com.rendavia.credit.network.client.models.isDaily
import com.rendavia.credit.network.client.models.isMonthly
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditScoreMeterFragmentBinding
import com.rendavia.feature.credit.ui.CreditDataRefreshListener
import com.rendavia.feature.credit.ui.CreditDataUpdateNotifier
import com.rendavia.feature.credit.ui.RefreshPostCreditPullListener
import com.rendavia.itps.kmp.core.events.FlowEvent
import com.rendavia.itps.kmp.core.events.StatefulEventBus
import com.rendavia.itps.kmp.core.utils.UserTypeHelper
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.networking.api.models.ActivateUpsellContent
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getButtonAction
import com.rendavia.itps.networking.api.models.getCAManageFreezeUrl
import com.rendavia.itps.ui.confirmAlert
import com.rendavia.itps.ui.showMessageAlert
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.i18n.Language
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Implements RefreshPostCreditPullListener so that a parent can ask this card to reload through
 * refreshData.
 */
class CreditMeterInfoFragment :
    Fragment(),
    RefreshPostCreditPullListener {
    /**
     * Falls back to Provider.UNKNOWN when the arguments are missing or hold another type. Each
     * view model factory and every provider branch below reads this value, so instances should be
     * built with newInstance.
     */
    internal val provider: Provider by lazy {
        arguments?.getSerializable(ARG_PROVIDER) as? Provider ?: Provider.UNKNOWN
    }
    /**
     * Created on first use, so no tracker exists until the first event is sent.
     */
    internal val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    /**
     * Bound to the view returned by onCreateView, so it is only usable from onViewCreated until
     * that view is destroyed; every click listener and state method below runs inside that window.
     */
    internal val binding by viewBinding(CreditScoreMeterFragmentBinding::bind)
    /**
     * The factory reads the lazy provider, so the first access to any of these view models also
     * fixes the provider for this instance.
     */
    internal val viewModel: ScoreDetailsViewModel by viewModels {
        ScoreDetailsViewModel.getFactory(provider)
    }
    internal val metadataViewModel: CreditProviderHomeScreenMetaDataViewModel by viewModels {
        CreditProviderHomeScreenMetaDataViewModel.getFactory(provider)
    }
    /**
     * Only read when provider is CATU: in the combine in onViewCreated and in the freeze branch of
     * handleViewState.
     */
    internal val creditFreezeViewModel: CreditFreezeViewModel by viewModels {
        CreditFreezeViewModel.getFactory(provider)
    }

    private var isCurrentlyVisible = false
    /**
     * True only between onResume and onPause, and additionally requires the fragment lifecycle to
     * report resumed.
     */
    private val isVisibleToUser: Boolean
        get() = isCurrentlyVisible && isResumed

    /**
     * Resolved in onAttach, trying the parent fragment first and the host activity second. When
     * neither implements the interface it stays null, and every call through the ?. operator does
     * nothing.
     */
    private var dataRefreshListener: CreditDataRefreshListener? = null
    /**
     * Set when a score pull starts. handleViewState then drops the next non-error emission and
     * clears this flag, so the intermediate state produced by the pull is not drawn. The pull
     * callback and refreshData clear it too.
     */
    private var startPullScore = false
    /**
     * Set by refreshData while the card is hidden and consumed by onResume, which requests the
     * same refresh again once the card is shown.
     */
    private var needToRedrawUI = false

    /**
     * Acts only while the card is not visible: it clears the pull flag, asks both view models for
     * a non-forced refresh and marks a redraw for the next resume. When the card is visible, the
     * call is ignored.
     */
    override fun refreshData() {
        if (!isVisibleToUser) {
            startPullScore = false
            viewModel.refreshData(false)
            metadataViewModel.refreshHomeScreenMetaData(false)
            needToRedrawUI = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the redraw check so that isVisibleToUser is already true if a refresh
        // triggers a new emission.
        isCurrentlyVisible = true
        // Consumes the flag that refreshData set while the card was hidden, and repeats both
        // refreshes now that the collectors run again.
        if (needToRedrawUI) {
            needToRedrawUI = false
            viewModel.refreshData(false)
            metadataViewModel.refreshHomeScreenMetaData(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // After this, refreshData calls take effect again and defer a redraw until the next
        // resume.
        isCurrentlyVisible = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity when both implement
        // CreditDataRefreshListener.
        dataRefreshListener = (parentFragment as? CreditDataRefreshListener)
            ?: (context as? CreditDataRefreshListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that pull callbacks arriving after detach do not reach the old host.
        dataRefreshListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding delegate attaches to this view lazily on first
        // access.
        return inflater.inflate(R.layout.credit_score_meter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IAP enrollment error bindings
        setupIapEnrollmentErrorListeners()

        // Read once when the view is created; the chosen observer stays in place for this view's
        // lifetime, even if the flag changes later.
        if (CreditProductFeatureHelper.isCreditScorePending) {
            observeCreditScorePendingState()
        } else {
            // Launched in the view lifecycle scope but restarted by the fragment lifecycle, so
            // collection is cancelled on each pause and started again on each resume.
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // combine emits only after all four sources have emitted at least once. For
                    // providers other than CATU the fourth source is a single Loading value, so
                    // the freeze state never becomes Content for them. The lambda does the UI
                    // work, and collect {} only drives the flow.
                    combine(
                        viewModel.scoreDetailsUiState,
                        metadataViewModel.homeMetaDataUIState,
                        metadataViewModel.appConfig,
                        // only CATU has a freeze view model (CreditProvider refuses the others)
                        if (provider == Provider.CATU) creditFreezeViewModel.creditFreezeUiState
                        else flowOf<ViewState<CreditFreezeUiModel, ErrorData>>(ViewState.Loading())
                    ) { scoreState, metaDataState, appConfigState, freezeState ->
                        handleViewState(scoreState, metaDataState, appConfigState, freezeState)
                    }.collect {}
                }
            }
        }
    }

    /**
     * IAP enrollment error for viewIapEnrollmentError
     */
    private fun setupIapEnrollmentErrorListeners() {
        binding.viewIapEnrollmentError.contactSupport.setOnClickListener {
            // Dials the fixed MEMBER_SERVICES_NUMBER from the companion object.
            requireContext().openDialer(MEMBER_SERVICES_NUMBER)
        }

        binding.viewIapEnrollmentError.cancelMembership.setOnClickListener {
            // Slides the new screen in from the right, and reverses the slide when the back stack
            // is popped.
            val options =
                NavOptions.Builder()
                    .setEnterAnim(R.anim.credit_slide_in_right)
                    .setExitAnim(R.anim.credit_slide_out_left)
                    .setPopEnterAnim(R.anim.credit_slide_in_left)
                    .setPopExitAnim(R.anim.credit_slide_out_right)
                    .build()

            // Uses this fragment's own nav controller with the destination id and no arguments.
            findNavController().navigate(R.id.credit_cancel_membership_fragment, null, options)
        }
    }

    /**
     * In pending mode only the score flow is observed. An Error shows the activation-failed
     * layout; every other state, including Loading and Content, shows the pending message with the
     * general error text.
     */
    private fun observeCreditScorePendingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.scoreDetailsUiState.collect { state ->
                    when (state) {
                        is ViewState.Error -> showActivationFailedState()
                        else -> showScorePendingState(null)
                    }
                }
            }
        }
    }

    /**
     * Shows the IAP enrollment error UI when activation fails.
     * Displays the viewIapEnrollmentError layout with contact support and cancel membership options.
     */
    internal fun showActivationFailedState() {
        // Hides every other section so that only the enrollment error with its support and cancel
        // buttons remains.
        binding.pulsingLoader.visibility = View.GONE
        binding.scoreMeterHeader.constraintLayout.visibility = View.GONE
        binding.upgradePlanSv.visibility = View.GONE
        binding.viewError.root.visibility = View.GONE

        // Show IAP enrollment error
        binding.viewIapEnrollmentError.root.visibility = View.VISIBLE
    }

    /**
     * A null errorMessage falls back to credit_general_error. The only caller in this class passes
     * null, so that text is what appears.
     */
    internal fun showScorePendingState(errorMessage: String?) {
        binding.pulsingLoader.visibility = View.GONE
        binding.scoreMeterHeader.constraintLayout.visibility = View.GONE
        binding.upgradePlanSv.visibility = View.GONE
        // The generic error view carries the pending message here, and the enrollment error is
        // hidden below so that the two never show together.
        binding.viewError.root.visibility = View.VISIBLE

        // Hide IAP enrollment error
        binding.viewIapEnrollmentError.root.visibility = View.GONE

        binding.viewError.errorTitleTv.text =
            requireContext().getString(R.string.credit_we_are_sorry)
        binding.viewError.errorMessageTv.text =
            errorMessage
                ?: requireContext().getString(R.string.credit_general_error)
    }

    /**
     * Decides in a fixed order: the pull guard first, then content when score, metadata and config
     * are all Content, then loading when any one of them is Loading, and otherwise error handling.
     * For example, score Content, metadata Loading and config Content shows the loader. The freeze
     * state is only looked at in the content branch, and only for CATU.
     */
    internal suspend fun handleViewState(
        viewState: ViewState<ScoreDetailsUiModel, ErrorData>,
        creditProviderStatesState: CreditProviderHomeScreenMetaDataUIState,
        mappedAppConfig: ViewState<AppConfig, ErrorData>,
        creditFreezeState: ViewState<CreditFreezeUiModel, ErrorData>
    ) {
        with(creditProviderStatesState) {
            // While a pull is running, the first non-error emission is skipped and the flag is
            // cleared; an Error skips this guard and is handled normally.
            if (startPullScore && viewState !is ViewState.Error) {
                startPullScore = false
                return
            }

            // Inside the with block, this.viewState means the metadata state, while the bare
            // viewState parameter is the score state.
            if (viewState is ViewState.Content && this.viewState is ViewState.Content && mappedAppConfig is ViewState.Content) {
                showContentState(
                    viewState.content,
                    (this.viewState as ViewState.Content<CreditProviderHomeScreenMetaData>).content,
                    mappedAppConfig.content,
                )

                // The freeze card is drawn after showContentState, and only when the freeze flow
                // has delivered Content.
                if (provider == Provider.CATU) {
                    if (creditFreezeState is ViewState.Content) {
                        showCreditFreezeIfSupported(creditFreezeState.content, mappedAppConfig.content)
                    }
                }

                // For non-CATU providers, the score is published on the event bus whenever
                // creditMeterInfo exists, even if showContentState chose an upsell or pull layout.
                if (provider != Provider.CATU) {
                    with(viewState.content) {
                        this.creditMeterInfo?.let {
                            StatefulEventBus.emitEvent(
                                FlowEvent("EVENT_CREDIT_SCORE", it.score)
                            )
                        }
                    }
                }
            } else if (viewState is ViewState.Loading || this.viewState is ViewState.Loading || mappedAppConfig is ViewState.Loading) {
                showLoadingState()
            } else {
                // Reached when no source is Loading, not all three are Content, and at least one
                // is in another state such as Error.
                handleErrorViewState(viewState, creditProviderStatesState, mappedAppConfig)
            }
        }
    }

    /**
     * Upsell is checked before KBA, and both checks require metadata and config to be Content.
     * Otherwise the parent gets the score Error's data, or an empty ErrorData when the failure
     * came from metadata or config. For example, score Content with config Error sends
     * ErrorData().
     */
    private suspend fun handleErrorViewState(
        viewState: ViewState<ScoreDetailsUiModel, ErrorData>,
        creditProviderStatesState: CreditProviderHomeScreenMetaDataUIState,
        mappedAppConfig: ViewState<AppConfig, ErrorData>
    ) {
        with(creditProviderStatesState.viewState) {
            when {
                this is ViewState.Content && mappedAppConfig is ViewState.Content && this.content.showUpsell -> {
                    // Shows the upsell layout even though the score itself failed, because
                    // metadata still asks for the upsell.
                    showUpsellState(mappedAppConfig.content)
                }

                this is ViewState.Content && mappedAppConfig is ViewState.Content && this.content.showKba -> {
                    showKbaState(mappedAppConfig.content)
                }

                else -> {
                    dataRefreshListener?.onError((viewState as? ViewState.Error)?.error ?: ErrorData())
                }
            }
        }
    }

    /**
     * Shows only the pulsing loader. The error view hides its inner errorLl here, whereas the
     * other state methods toggle the error view's root.
     */
    private fun showLoadingState() {
        binding.pulsingLoader.visibility = View.VISIBLE
        binding.viewError.errorLl.visibility = View.GONE
        binding.upgradePlanSv.visibility = View.GONE
        binding.viewIapEnrollmentError.root.visibility = View.GONE
        binding.scoreMeterHeader.constraintLayout.visibility = View.GONE
    }

    /**
     * Shared by the upsell, KBA, pull-score and fetch-new-score states. It reveals the upgrade
     * scroll view and hides every other section.
     */
    private fun showUpsellUI() {
        binding.pulsingLoader.visibility = View.GONE
        binding.scoreMeterHeader.constraintLayout.visibility = View.GONE
        binding.viewError.root.visibility = View.GONE
        binding.viewIapEnrollmentError.root.visibility = View.GONE
        binding.upgradePlanSv.visibility = View.VISIBLE
    }

    /**
     * Reads upsellContent from the metadata view model. A null content, or a blank title or
     * message, reports an empty ErrorData to the parent and leaves the upgrade plan view as it
     * was.
     */
    internal suspend fun showUpsellState(mappedAppConfig: AppConfig) {
        showUpsellUI()

        val upgradePlanContent = metadataViewModel.upsellContent
        if (upgradePlanContent == null ||
            upgradePlanContent.message.isNullOrBlank() ||
            upgradePlanContent.title.isNullOrBlank()
        ) {
            dataRefreshListener?.onError(ErrorData())
            return
        }

        binding.upgradePlan.visibility = View.VISIBLE

        showUpsellContent(upgradePlanContent, mappedAppConfig.tollFreeNumbers)
    }

    /**
     * Resolves the button action from the member's country and the toll-free numbers. The button
     * is hidden when either the action or the button title is blank. The title and message are
     * written at the end.
     */
    private suspend fun showUpsellContent(
        upsellContent: ActivateUpsellContent,
        tollFreeNumbers: TollFreeNumbers?
    ) {
        val country = Countries.countryWithCode(WeldeRaAuthenticator.instance.getMemberDetails().countryCode)
        val action = upsellContent.getButtonAction(country, tollFreeNumbers)
        val buttonTitle = upsellContent.buttonTitle

        // Both values must be non-blank; for example, a title with an empty action hides the
        // button instead of showing a dead one.
        if (action.isNullOrBlank() || buttonTitle.isNullOrBlank()) {
            binding.callButton.visibility = View.GONE
        } else {
            binding.callButton.visibility = View.VISIBLE
            binding.callButton.text = upsellContent.buttonTitle
            binding.callButton.setOnClickListener {
                // CREDIT_UPGRADE is tracked on every click, before the link type is checked.
                tracker.trackEvent(EventName.CREDIT_UPGRADE)
                // A tel link opens the dialer with the action string, and a URL navigates to the
                // upsell screen with the action as url_to_launch. Any other link type only records
                // the first event.
                when (action.getLinkType()) {
                    LinkType.TEL -> {
                        tracker.trackEvent(EventName.CALL_CREDIT_SCORE_TOLL_FREE_NUMBER)
                        requireActivity().openDialer(action)
                    }

                    LinkType.URL -> {
                        // Navigates with the parent fragment's nav controller, not this fragment's
                        // own controller.
                        requireParentFragment().findNavController().navigate(
                            R.id.action_credit_root_to_upsellFragment,
                            Bundle().apply {
                                putString("url_to_launch", action)
                            }
                        )
                    }

                    else -> Unit
                }
            }
        }

        // The title is set only inside the message block; callers have already checked that both
        // are non-blank.
        upsellContent.message?.run {
            binding.upgradeMessageTv.text = this

            upsellContent.title?.run {
                binding.upgradeTitleTv.text = this
            }
        }
    }

    /**
     * Same flow as showUpsellState, but reads kbaContent from the metadata view model.
     */
    private suspend fun showKbaState(mappedAppConfig: AppConfig) {
        showUpsellUI()

        val upgradePlanContent = metadataViewModel.kbaContent
        if (upgradePlanContent == null ||
            upgradePlanContent.message.isNullOrBlank() ||
            upgradePlanContent.title.isNullOrBlank()
        ) {
            dataRefreshListener?.onError(ErrorData())
            return
        }

        binding.upgradePlan.visibility = View.VISIBLE

        showUpsellContent(upgradePlanContent, mappedAppConfig.tollFreeNumbers)
    }

    /**
     * Chooses the first matching case in this order: upsell, KBA, fetch-new-score, pull-score,
     * missing data, then the full meter. For example, showUpsell true wins even when fetchNewScore
     * is also true.
     */
    private suspend fun showContentState(
        creditData: ScoreDetailsUiModel,
        creditProviderBusinessLogicState: CreditProviderHomeScreenMetaData,
        mappedAppConfig: AppConfig,
    ) {
        with(creditProviderBusinessLogicState) {
            when {
                showUpsell -> showUpsellState(mappedAppConfig)

                showKba -> showKbaState(mappedAppConfig)

                fetchNewScore -> {
                    showFetchNewScoreState(
                        fetchScoreMessage?.toString(requireContext())
                    )
                }

                // The pull layout is shown only when both the pull info and the meter info are
                // absent.
                showCreditPullBtn && creditData.creditPullInfo == null && creditData.creditMeterInfo == null -> {
                    showPullScoreState(creditData.planMessage)
                }

                // Exactly one of the two being null counts as an error. This guarantees that
                // showMainContentState receives both of them non-null.
                creditData.creditPullInfo == null || creditData.creditMeterInfo == null -> {
                    dataRefreshListener?.onError(ErrorData())
                }

                else -> showMainContentState(creditData, creditProviderBusinessLogicState)
            }
        }
    }

    /**
     * Asks the parent to hide all of its sections, hides the upgrade message, and turns the call
     * button into the get-score-and-report button, which leads to handlePullScore.
     */
    private fun showPullScoreState(title: StringDesc?) {
        dataRefreshListener?.hideAllSections()
        showUpsellUI()

        binding.upgradePlan.visibility = View.VISIBLE
        binding.upgradeMessageTv.visibility = View.GONE
        title?.run {
            binding.upgradeTitleTv.text = this.toString(requireContext())
        }

        binding.callButton.apply {
            visibility = View.VISIBLE
            text = ResourceStringDesc(MR.strings.get_score_and_report).toString(requireContext())
            setOnClickListener {
                handlePullScore()
            }
        }

        // The placeholder meter spans 300 to 900 for CATU and 300 to 850 for every other provider.
        binding.upgradeScoreMeter.setScoreBounds(
            300,
            if (provider == Provider.CATU) 900 else 850
        )
    }

    /**
     * Same layout as the pull-score state with an already-resolved title, except that the parent's
     * sections are not hidden.
     */
    private fun showFetchNewScoreState(title: String?) {
        showUpsellUI()

        binding.upgradePlan.visibility = View.VISIBLE
        binding.upgradeMessageTv.visibility = View.GONE
        title?.run {
            binding.upgradeTitleTv.text = this
        }

        binding.callButton.apply {
            visibility = View.VISIBLE
            text = ResourceStringDesc(MR.strings.get_score_and_report).toString(requireContext())
            setOnClickListener {
                handlePullScore()
            }
        }

        binding.upgradeScoreMeter.setScoreBounds(
            300,
            if (provider == Provider.CATU) 900 else 850
        )
    }

    /**
     * Does nothing unless isFreezeSupported is true, including when the data is null. The card is
     * only ever made visible here, never hidden again.
     */
    private fun showCreditFreezeIfSupported(
        creditFreezeData: CreditFreezeUiModel?,
        mappedAppConfig: AppConfig
    ) {
        if (creditFreezeData?.isFreezeSupported == true) {
            with(binding.creditFreeze) {
                creditFreezeCaTu.visibility = View.VISIBLE

                iconCreditFreeze.setImageResource(creditFreezeData.freezeIcon.drawableResId)
                // freezeDate is passed as the format argument of the freeze content string.
                creditFreezeTxt.text = requireContext().getString(
                    creditFreezeData.freezeContent.stringRes.resourceId,
                    creditFreezeData.freezeDate
                )
                iconCreditFreezeLearnMore.setImageResource(
                    creditFreezeData.freezeRedirectionIcon.drawableResId
                )

                // The manage-freeze URL is chosen by Language.code and may be null when the config
                // has no endpoints.
                handleCreditManageFreezeText(
                    creditFreezeData.freezeTitle.stringRes.resourceId,
                    mappedAppConfig.endPoints?.getCAManageFreezeUrl(Language.code)
                )

                handleCreditFreezeLearnMore(
                    mappedAppConfig.endPoints?.transunionSupportFreezeCASDUrl
                )
            }
        }
    }

    /**
     * No listener is installed when the URL is null. The click launches a coroutine because
     * getSiteDirectorUrl is a suspend function.
     */
    private fun handleCreditFreezeLearnMore(freezeLearnMoreUrl: String?) {
        freezeLearnMoreUrl?.run {
            binding.creditFreeze.iconCreditFreezeLearnMore.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    requireContext().openBrowser(getSiteDirectorUrl(freezeLearnMoreUrl).toString())
                }
            }
        }
    }

    /**
     * The label is always set. A click with a null or empty URL does nothing; otherwise a
     * confirmation dialog appears, where the first handler dismisses it and the second opens the
     * URL in the browser.
     */
    private fun handleCreditManageFreezeText(manageFreezeTxt: Int, manageFreezeUrl: String?) {
        with(binding.creditFreeze.creditManageFreezeTxt) {
            text = requireContext().getString(manageFreezeTxt)
            setOnClickListener {
                if (manageFreezeUrl != null && manageFreezeUrl.isNotEmpty()) {
                    requireContext().confirmAlert(
                        requireContext().getString(R.string.credit_open_with_browser_title),
                        requireContext().getString(R.string.credit_open_with_browser_interstitial_message),
                        R.string.credit_open,
                        R.string.credit_cap_cancel,
                        R.style.CreditNorthStarAlertDialogStyle,
                        { dialog, _ ->
                            dialog.dismiss()
                        },
                        { _, _ ->
                            requireContext().openBrowser(manageFreezeUrl)
                        }
                    )
                }
            }
        }
    }

    /**
     * Adds query parameters to redirectUrl. displang joins "iso2:", the language code and the
     * member's country code, so language en with country CA gives iso2:enCA. partnerid and puid
     * both carry the partner id, or an empty string when it is missing.
     */
    internal suspend fun getSiteDirectorUrl(redirectUrl: String): Uri {
        val partnerId =
            WeldeRaAuthenticator
                .instance
                .getMemberDetails().primaryMember
                ?.plan
                ?.partnerDetails
                ?.partnerId
        val uriBuilder =
            Uri.parse(redirectUrl)
                .buildUpon()
                .appendQueryParameter("displang", "iso2:${Language.code}${WeldeRaAuthenticator.instance.getMemberDetails().countryCode}")
                .appendQueryParameter("partnerid", partnerId ?: "")
                .appendQueryParameter("puid", partnerId ?: "")

        // layouttype=sos is added only when UserTypeHelper does not treat the partner id as a DTC
        // user.
        if (!UserTypeHelper.isDTCUser(partnerId)) {
            uriBuilder.appendQueryParameter("layouttype", "sos")
        }

        return uriBuilder.build()
    }

    /**
     * Reached only from showContentState once both creditPullInfo and creditMeterInfo are
     * non-null. It shows the meter header and fills the header rows from those two models.
     */
    private fun showMainContentState(
        data: ScoreDetailsUiModel,
        creditProviderStates: CreditProviderHomeScreenMetaData
    ) {
        binding.pulsingLoader.visibility = View.GONE
        binding.viewError.errorLl.visibility = View.GONE
        binding.upgradePlanSv.visibility = View.GONE
        binding.viewIapEnrollmentError.root.visibility = View.GONE

        binding.scoreMeterHeader.constraintLayout.visibility = View.VISIBLE
        data.creditMeterInfo?.run {
            binding.scoreMeterHeader.creditScoreMeter.apply {
                visibility = View.VISIBLE
                // Range and rating are not shown for CATU
                showRangeAndRating = provider != Provider.CATU
                // Bounds come from the data here, unlike the fixed 300 to 850 or 900 placeholder
                // in the pull states.
                setScoreBounds(
                    this@run.scoreRange.low,
                    this@run.scoreRange.high
                )

                setColor(creditScoreColor.resourceId)
                setScoreAndRating(
                    this@run.score,
                    this@run.currentScoreRange
                )

                // Joins six values with pipes: the range low and high, the rating, the score, and
                // the current band's low and high. For example, range 300–850, rating Good, score
                // 700 and band 660–724 give "300|850|Good|700|660|724".
                contentDescription = this@run.scoreRange.low.toString() + "|" +
                    this@run.scoreRange.high.toString() + "|" +
                    this@run.currentScoreRange.rating + "|" +
                    this@run.score.toString() + "|" +
                    this@run.currentScoreRange.low.toString() + "|" +
                    this@run.currentScoreRange.high.toString()
            }

            binding.scoreMeterHeader.vantageTv.apply {
                visibility = View.VISIBLE
                text = data.creditPullInfo?.creditScoreName?.toString(requireContext())
                setOnClickListener {
                    // The dialog message and title depend on the provider: CATU uses the
                    // credit-vision strings, and every other provider uses the vantage-score
                    // strings.
                    context.showMessageAlert(
                        context.getString(getCreditScoreMessage()),
                        R.string.credit_cap_done,
                        R.style.CreditNorthStarAlertDialogStyle,
                        getCreditScoreName()
                    )
                }
            }
            binding.scoreMeterHeader.vantageScoreTv.apply {
                visibility = View.VISIBLE
                text =
                    data.creditPullInfo?.creditScoreHeader?.toString(requireContext())
            }

            // CATU shows neither the tap-to-see-what-changed line nor the score difference.
            if (this@CreditMeterInfoFragment.provider != Provider.CATU) {
                showTapToSeeWhatsChanged(data, creditProviderStates)
            }

            showPullButton(data, creditProviderStates)

            /**
             *  Frequency
             * */
            if (creditProviderStates.showFrequencyInfoIcon) {
                binding.scoreMeterHeader.popupButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        data.creditPullInfo?.run {
                            frequencyAlertMessage?.toString(requireContext())?.let {
                                requireContext().showMessageAlert(
                                    it,
                                    R.string.credit_cap_ok,
                                    R.style.CreditNorthStarAlertDialogStyle
                                )
                            }
                        }
                    }
                }
            }

            val reportUpdate: CharSequence? =
                data.creditPullInfo?.run {
                    updatedOnMessage?.toString(requireContext())
                }

            // The updated-on line is shown only for a non-empty message; otherwise its previous
            // visibility is kept.
            if (reportUpdate?.isNotEmpty() == true) {
                binding.scoreMeterHeader.updatedOnTv.apply {
                    visibility = View.VISIBLE
                    text = reportUpdate
                }
            }

            binding.scoreMeterHeader.updateFrequencyTv.apply {
                visibility = View.VISIBLE
                text = data.creditPullInfo?.planMessage?.toString(requireContext())
            }

            // Dims the meter and history rows while a new pull is offered.
            handleScoreMeterHeader(creditProviderStates.showCreditPullBtn)

            if (this@CreditMeterInfoFragment.provider != Provider.CATU) {
                showScoreDiffState(data, creditProviderStates)
            }
        }
    }

    private fun handleScoreMeterHeader(showCreditPullBtn: Boolean) {
        if (showCreditPullBtn) {
            // Half opacity marks the shown score as older than the pull that is available.
            binding.scoreMeterHeader.creditScoreMeter.alpha = 0.5f
            binding.scoreMeterHeader.historyDiffTv.alpha = 0.5f
            binding.scoreMeterHeader.historyDateTv.alpha = 0.5f
        } else {
            binding.scoreMeterHeader.creditScoreMeter.alpha = 1f
            binding.scoreMeterHeader.historyDiffTv.alpha = 1f
            binding.scoreMeterHeader.historyDateTv.alpha = 1f
        }
    }

    /**
     * Visible only when the pull flag is set and both the sentence and the pull button text are
     * non-empty. The first occurrence of the button text inside the sentence is bolded.
     */
    private fun showTapToSeeWhatsChanged(
        creditData: ScoreDetailsUiModel,
        creditProviderStates: CreditProviderHomeScreenMetaData,
    ) {
        binding.scoreMeterHeader.tapToSeeWhatChange.apply {
            val pullButtonText = creditData.creditPullInfo?.pullButtonText?.toString(requireContext()) ?: ""
            val tapToSeeWhatChange =
                creditData.creditPullInfo?.tapToSeeWhatChange?.toString(requireContext()) ?: ""

            visibility =
                if (creditProviderStates.showCreditPullBtn &&
                    tapToSeeWhatChange.isNotEmpty() &&
                    pullButtonText.isNotEmpty()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (visibility == View.VISIBLE) {
                val spannable = SpannableString(tapToSeeWhatChange)
                // With sentence "Tap Get report to see what changed" and button text "Get report",
                // start is 4 and end is 14.
                val start = tapToSeeWhatChange.indexOf(pullButtonText)
                val end = start + pullButtonText.length

                // When the button text is not found, start is -1 and the sentence is shown without
                // bold.
                if (start != -1) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                text = spannable
            }
        }
    }

    /**
     * Runs only when the meter info carries a diffState. It fills the date row and the difference
     * pill with a tinted background, an optional arrow and the difference text.
     */
    private fun showScoreDiffState(
        creditData: ScoreDetailsUiModel,
        creditProviderStates: CreditProviderHomeScreenMetaData
    ) {
        creditData.creditMeterInfo?.diffState?.let { diffState ->
            ConstraintSet().clone(binding.scoreMeterHeader.constraintLayout)

            binding.scoreMeterHeader.historyDateTv.apply {
                visibility = View.VISIBLE
                text = creditData.creditMeterInfo?.fromMessage?.toString(requireContext())
            }

            binding.scoreMeterHeader.historyDiffTv.apply {
                visibility = View.VISIBLE
                // Tracked each time the difference is drawn, which means on each content emission
                // that reaches this point.
                tracker.trackEvent(EventName.CREDIT_VIEW_SCORE_DIFF)
                ContextCompat
                    .getDrawable(
                        requireContext(),
                        R.drawable.credit_bg_green_rounded
                    )?.let {
                        // Wrapping lets DrawableCompat apply the tint on every supported API
                        // level.
                        val drawable = DrawableCompat.wrap(it)
                        DrawableCompat.setTint(
                            drawable,
                            ContextCompat.getColor(
                                requireContext(),
                                diffState.backgroundColor.resourceId
                            )
                        )
                        background = drawable
                    }

                diffState.arrowRes?.run {
                    val diffIcon = this.drawableResId
                    // The arrow goes on the left; zero means no drawable on the other three sides.
                    setCompoundDrawablesWithIntrinsicBounds(diffIcon, 0, 0, 0)
                }
                val currentText = diffState.diffFromMessage?.toString(requireContext())
                text = currentText

                showSeeWhatsChangedButton(creditData, currentText, creditProviderStates)
            }
        }
    }

    /**
     * Attaches navigation to the what's-changed sheet to the difference pill only when the
     * difference text is non-empty, the metadata flag is set and whatsChangedMessage exists.
     */
    private fun showSeeWhatsChangedButton(
        creditData: ScoreDetailsUiModel,
        currentText: String?,
        creditProviderStates: CreditProviderHomeScreenMetaData
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!currentText.isNullOrEmpty() &&
                creditProviderStates.showWhatsChangedButton &&
                creditData.creditPullInfo?.whatsChangedMessage != null
            ) {
                binding.scoreMeterHeader.historyDiffTv.setOnClickListener {
                    findNavController().navigate(
                        R.id.whats_change_bottom_sheet_fragment,
                        CreditWhatsChangedBottomSheetFragmentArgs(provider).toBundle()
                    )
                }
            }
        }
    }

    /**
     * A single button serves both purposes, and the pull takes precedence. For example, when both
     * apply, the label is the pull text and a tap starts a pull.
     */
    private fun showPullButton(
        creditData: ScoreDetailsUiModel,
        creditProviderStates: CreditProviderHomeScreenMetaData
    ) {
        with(binding.scoreMeterHeader.getCreditReportBtn) {
            val pullButtonText =
                creditData.creditPullInfo?.pullButtonText?.toString(requireContext())
            val shouldShowPullButton =
                creditProviderStates.showCreditPullBtn && (pullButtonText?.isNotEmpty() ?: false)
            val whatsChanged =
                creditData.creditPullInfo?.whatsChangedMessage?.toString(requireContext())
            val shouldShowWhatsChanged =
                creditProviderStates.showWhatsChangedButton && (whatsChanged?.isNotEmpty() ?: false)
            // The button is hidden when neither the pull nor the what's-changed option has
            // non-empty text.
            visibility =
                if (shouldShowPullButton || shouldShowWhatsChanged) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (visibility == View.VISIBLE) {
                if (shouldShowPullButton) {
                    text = pullButtonText
                } else {
                    text = whatsChanged
                }

                setOnClickListener {
                    if (shouldShowPullButton) {
                        handlePullScore()
                    } else if (shouldShowWhatsChanged) {
                        val arg =
                            CreditWhatsChangedBottomSheetFragmentArgs(this@CreditMeterInfoFragment.provider).toBundle()
                        findNavController().navigate(R.id.whats_change_bottom_sheet_fragment, arg)
                        // Tracked after the navigation call.
                        tracker.trackEvent(EventName.CREDIT_INSIGHT_SEE_WHATS_CHANGED_TAP)
                    }
                }
            }
        }
    }

    /**
     * When showAlertView is true, no dialog is shown and the pull starts at once. That happens for
     * a CA credit score with CATU on a daily frequency, or when this provider is the primary
     * bureau and the EFX bureau score is daily or monthly. Otherwise the confirmation dialog asks
     * first.
     */
    private fun handlePullScore() {
        val showAlertView =
            (CreditProductFeatureHelper.isCaCreditScore && Provider.CATU.isDaily()) ||
                (
                    this@CreditMeterInfoFragment.provider == CreditProductFeatureHelper.primaryBureauProvider &&
                        (
                            CreditProductFeatureHelper.getCreditScoreForBureau(
                                CreditProductFeatureHelper.mapProviderToBureauName(Provider.EFX)
                            )?.frequencyUnitType?.isDaily == true ||
                                Provider.EFX.isMonthly()
                            )
                    )

        if (showAlertView) {
            // The flag is set before the pull, so the first non-error emission it causes is
            // skipped by handleViewState.
            startPullScore = true
            dataRefreshListener?.onStartPullScore()
            pullScores()
            return
        }

        // In the dialog, the first handler only records the decline, and the second starts the
        // pull exactly as the immediate branch above does, plus a confirmation event.
        requireContext().confirmAlert(
            requireContext().getString(R.string.credit_please_confirm_request),
            popupMessage,
            R.string.credit_confirm,
            R.string.credit_get_it_later,
            R.style.CreditNorthStarAlertDialogStyle,
            { _, _ ->
                tracker.trackEvent(EventName.CREDIT_CONFIRMATION_DIALOG_NO)
            },
            { _, _ ->
                startPullScore = true
                dataRefreshListener?.onStartPullScore()
                tracker.trackEvent(eventNameForCreditPullConfirmation)
                pullScores()
            }
        )
    }

    /**
     * The callback clears both flags. On success it forces a metadata refresh and tells the parent
     * and CreditDataUpdateNotifier; on failure it reports an empty ErrorData.
     */
    private fun pullScores() {
        viewModel.pullScoreAndReport({
            startPullScore = false
            needToRedrawUI = false
            if (it) {
                metadataViewModel.refreshHomeScreenMetaData(true)
                dataRefreshListener?.onFinishedPullScore()
                CreditDataUpdateNotifier.notifyDataUpdated()
            } else {
                dataRefreshListener?.onError(ErrorData())
            }
        })
    }

    /**
     * Computed once, the first time the dialog opens, so later changes to frequency or
     * isPull1BReportAllowed are not reflected. CATU picks daily, monthly or generic text by its
     * frequency unit; the primary bureau picks annual or monthly; the secondary and tertiary
     * bureaus get the 3B annual text; any other provider gets the generic text.
     */
    private val popupMessage: String by lazy {
        val primaryBureauProvider = CreditProductFeatureHelper.primaryBureauProvider
        val secondaryBureauProvider =
            CreditProductFeatureHelper.secondaryBureau?.let { CreditProductFeatureHelper.mapBureauToProvider(it) }
        val tertiaryBureauProvider =
            CreditProductFeatureHelper.tertiaryBureau?.let { CreditProductFeatureHelper.mapBureauToProvider(it) }
        val message =
            when (provider) {
                Provider.CATU ->
                    if (CreditProductFeatureHelper.caTUFrequencyUnit?.isDaily == true) {
                        MR.strings.pull_credit_score_confirmation_daily
                    } else if (CreditProductFeatureHelper.caTUFrequencyUnit?.isMonthly == true) {
                        MR.strings.pull_credit_score_confirmation_monthly
                    } else {
                        MR.strings.pull_credit_score_confirmation
                    }

                primaryBureauProvider ->
                    if (metadataViewModel.isPull1BReportAllowed) {
                        MR.strings.credit_score_plan_annual
                    } else {
                        MR.strings.credit_score_plan_monthly
                    }

                secondaryBureauProvider, tertiaryBureauProvider ->
                    MR.strings.credit_score_plan_3b_annual

                else -> MR.strings.pull_credit_score_confirmation
            }

        ResourceStringDesc(message).toString(requireContext())
    }

    /**
     * Also computed once per instance. For example, a primary TU with 1B reports allowed yields
     * CREDIT_NEW_1B_REPORT_TU_CONFIRM_REPORT, and a provider missing from the helper maps gives
     * the UNKNOWN event.
     */
    private val eventNameForCreditPullConfirmation:
        WeldeRaIdentityConstants.EventName by lazy {
        val primaryBureauProvider = CreditProductFeatureHelper.primaryBureauProvider
        val secondaryBureauProvider =
            CreditProductFeatureHelper.secondaryBureau?.let { CreditProductFeatureHelper.mapBureauToProvider(it) }
        val tertiaryBureauProvider =
            CreditProductFeatureHelper.tertiaryBureau?.let { CreditProductFeatureHelper.mapBureauToProvider(it) }

        when {
            provider == Provider.CATU -> {
                EventName.CREDIT_PULL_CATU_SCORE
            }

            provider == primaryBureauProvider -> {
                if (metadataViewModel.isPull1BReportAllowed) {
                    get1BReportEvent(provider)
                } else {
                    get1BScoreEvent(provider)
                } ?: EventName.CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN
            }

            provider == secondaryBureauProvider || provider == tertiaryBureauProvider -> {
                get3BReportEvent(secondaryBureauProvider, tertiaryBureauProvider)
                    ?: EventName.CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN
            }

            else -> {
                EventName.CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN
            }
        }
    }

    private fun getCreditScoreMessage(): Int =
        when (provider) {
            Provider.CATU -> R.string.credit_score_credit_vision_message
            else -> R.string.credit_score_vantage_score_message
        }

    private fun getCreditScoreName(): Int =
        when (provider) {
            Provider.CATU -> R.string.credit_score_credit_vision
            else -> R.string.credit_score_vantage_score
        }

    /**
     * When there is no score entry for the bureau, or no frequency unit, the result is false.
     */
    private fun Provider.isMonthly() =
        CreditProductFeatureHelper.getCreditScoreForBureau(
            mapProviderToBureau(this)
        )?.frequencyUnitType?.isMonthly ?: false

    /**
     * Same lookup as isMonthly; missing data counts as not daily.
     */
    private fun Provider.isDaily() =
        CreditProductFeatureHelper.getCreditScoreForBureau(
            mapProviderToBureau(this)
        )?.frequencyUnitType?.isDaily ?: false

    /**
     * Only EFX, TU and EXP have 1B report events; any other provider or null returns null.
     */
    private fun get1BReportEvent(provider: Provider?): EventName? =
        when (provider) {
            Provider.EFX -> EventName.CREDIT_NEW_1B_REPORT_EFX_CONFIRM_REPORT
            Provider.TU -> EventName.CREDIT_NEW_1B_REPORT_TU_CONFIRM_REPORT
            Provider.EXP -> EventName.CREDIT_NEW_1B_REPORT_EXP_CONFIRM_REPORT
            else -> null
        }

    private fun get1BScoreEvent(provider: Provider?): EventName? =
        when (provider) {
            Provider.EFX -> EventName.CREDIT_NEW_1B_SCORE_EFX_CONFIRM_SCORE
            Provider.TU -> EventName.CREDIT_NEW_1B_SCORE_TU_CONFIRM_SCORE
            Provider.EXP -> EventName.CREDIT_NEW_1B_SCORE_EXP_CONFIRM_SCORE
            else -> null
        }

    /**
     * Builds a set, so argument order and null arguments do not matter. For example, (TU, EFX)
     * gives the EFX_TU event, while a single provider or a pair not listed gives null.
     */
    private fun get3BReportEvent(
        provider1: Provider?,
        provider2: Provider?
    ): EventName? =
        when (setOfNotNull(provider1, provider2)) {
            setOf(Provider.EFX, Provider.TU) -> EventName.CREDIT_NEW_3B_REPORT_EFX_TU_CONFIRM_REPORT
            setOf(Provider.EFX, Provider.EXP) -> EventName.CREDIT_NEW_3B_REPORT_EFX_EXP_CONFIRM_REPORT
            setOf(Provider.TU, Provider.EXP) -> EventName.CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT
            else -> null
        }

    companion object {
        /**
         * Key shared by newInstance and the provider lazy property.
         */
        private const val ARG_PROVIDER = "provider"
        private const val CREDIT_PENDING_ENROLLMENT = "CREDIT_PENDING_ENROLLMENT"
        /**
         * Dialed by the contact-support button of the enrollment error layout.
         */
        private const val MEMBER_SERVICES_NUMBER = "+15555550100"

        /**
         * Stores the provider as a Serializable under ARG_PROVIDER, which is the form the provider
         * property reads back.
         */
        fun newInstance(provider: Provider): CreditMeterInfoFragment =
            CreditMeterInfoFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(ARG_PROVIDER, provider)
                    }
            }
    }
}
