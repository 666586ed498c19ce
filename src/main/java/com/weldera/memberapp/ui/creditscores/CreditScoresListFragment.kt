/*
 * Drives one provider's tab of a credit score screen: the abstract fragment's subclasses supply
 * scoresProvider, and everything else (feature flags, upsell content, pull rules, score meter
 * bounds) is keyed off that value. Data arrives from RxJava subjects on CreditScoresManager and
 * MemberManager. onResume subscribes to each one, filters it to this provider, moves delivery to
 * the UI scheduler, and sends Right values to the recycler adapter and Left values to the error or
 * upsell views. A pull starts from creditPullOnClickListener and its result comes back through
 * those same subjects, with failures posted to creditPullFail_ as provider/message pairs. The
 * top-level helpers at the end map a provider and plan features to string resources and analytics
 * events.
 */
package com.weldera.memberapp.ui.creditscores

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.ActivateUpsellContent
import com.rendavia.itps.networking.api.models.Content
import com.rendavia.itps.networking.api.models.getButtonAction
import com.rendavia.weldera.core.api.isAnnual
import com.rendavia.weldera.core.api.isDaily
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openDialer
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditScore
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreDiffModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreHistoryItem
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreTabModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.canPull
import com.weldera.memberapp.businesslogic.domain.creditscores.getCreditPullFeatures
import com.weldera.memberapp.businesslogic.domain.creditscores.has3bScores
import com.weldera.memberapp.businesslogic.domain.creditscores.hasOnlyEfxFromEfxApi
import com.weldera.memberapp.businesslogic.domain.creditscores.isCaCreditScore
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.extension.formatForCreditScoresTab
import com.weldera.memberapp.callMemberService
import com.weldera.memberapp.databinding.FragmentCreditScoreBinding
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.extension.collectInFragmentView
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.weldera.memberapp.ui.extension.getAdobeAnalyticsScreenName
import com.weldera.memberapp.ui.extension.getProviderAnalyticsValue
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackEvent
import com.pritario.appsdk.App
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.commitNowEntryPoints
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.core.api.isMonthly
import io.reactivex.rxjava3.core.Observable

/**
 * Base for the per-provider tabs. onViewCreated injects the fields before it reads memberManager,
 * builds the list and refresh layout, and optionally wires credit insights and offers. onResume
 * then attaches the data streams, whose disposables all go into the inherited subscriptions
 * container.
 */
abstract class CreditScoresListFragment : BaseFragment() {

    /**
     * Assigned only when the credit insights branch in onViewCreated runs, so reading it on a CA
     * score or with the feature switch off throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: CreditScoresListViewModel

    /**
     * Holds a colour resource id, not a resolved colour, because setColorSchemeResources expects
     * ids; it stays 0 until onViewCreated reads the theme.
     */
    @ColorRes
    var colorSuccess = 0

    @ColorRes
    var colorAction = 0

    @ColorRes
    var colorDanger = 0

    @ColorInt
    var colorSurface = 0

    @ColorInt
    var textColorPrimary = 0

    /**
     * Switches the error view switcher to child 1, the IAP enrollment error, when the member's
     * plan reports a failed credit fulfillment. The injection must come first because
     * iapCreditEnrollmentFailed reads memberManager.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        com.weldera.memberapp.App.get(requireActivity().baseContext).memberComponent().inject(this)
        if(iapCreditEnrollmentFailed) {
            binding.viewSwitcherErrorView.isVisible = true
            binding.viewSwitcherErrorView.displayedChild = 1
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var creditScoreManager: CreditScoresManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Valid only while the fragment's view exists; every binding access here runs from view or
     * lifecycle callbacks or from listeners attached to that view.
     */
    internal val binding by viewBinding(FragmentCreditScoreBinding::bind)

    /**
     * Built on first access in onViewCreated, so it captures that moment's context, parent
     * fragment manager and tabId. creditPullOnClickListener, declared further down, is already
     * initialized by then because lazy runs after construction.
     */
    internal val recyclerAdapter by lazy { CreditScoresInfoAdapter(context, scoresProvider, parentFragmentManager, creditPullOnClickListener, tabId) }

    /** The scores provider that this fragment is assigned to represent.
     * It is also used to pick this fragment's entries out of the credit score data. */
    internal abstract val scoresProvider: Provider

    /**
     * Set from the activity intent in onCreateView; when true, each arrival of credit offer
     * entries schedules a scroll to the offer row.
     */
    internal var shouldScrollToOffers = false

    @Inject
    lateinit var rateMeTracker: RateMeTracker

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Evaluated once on first read, after injection, and kept for the fragment's lifetime. Any
     * null along the member/plan chain yields false.
     */
    private val iapCreditEnrollmentFailed by lazy {
        memberManager.loggedInMember_.value?.plan?.marketingDetails?.iap?.isCreditFulfillmentFailed?: false
    }

    /**
     * Recomputed on every read from string resources. Provider.UNKNOWN maps to an empty string.
     */
    private val tabId: String
        get() = when (scoresProvider) {
            Provider.EFX -> getString(R.string.title_equifax)
            Provider.TU -> getString(R.string.title_transunion)
            Provider.EXP -> getString(R.string.title_experian)
            Provider.CATU -> getString(R.string.title_ca_tu)
            Provider.UNKNOWN -> ""
        }

    /**
     * Runs each time the view is recreated, so the screen-name event and the scroll flag are
     * refreshed every time; a missing intent or extra leaves the flag false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.CREDIT,
            scoresProvider.getAdobeAnalyticsScreenName()
        )
        shouldScrollToOffers = activity?.intent?.getBooleanExtra("SCROLL_TO_CREDIT_OFFERS", false) ?: false
        return inflater.inflate(R.layout.fragment_credit_score, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.weldera.memberapp.App.get(requireActivity().baseContext).memberComponent().inject(this)

        // With a null AttributeSet and no default style, the values come from the context theme.
        // Indexes 0 to 4 follow the order of this array, and 0 is returned for any attribute the
        // theme lacks. `also` returns the TypedArray, so recycle() runs on it after the fields are
        // copied.
        requireContext().obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorSuccess,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.colorSurface,
                com.avast.android.ui.R.attr.colorOnBackground
            ),
            0,
            0
        ).also {
            colorSuccess = it.getResourceId(0, 0)
            colorAction = it.getResourceId(1, 0)
            colorDanger = it.getResourceId(2, 0)
            colorSurface = it.getColor(3, 0)
            textColorPrimary = it.getColor(4, 0)
        }.recycle()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
            isVerticalScrollBarEnabled = false
        }

        // A pull-to-refresh only re-requests scores. The spinner is stopped later by
        // handleRefreshLayout when creditScores_ or another attached stream emits or terminates.
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(colorSuccess, colorAction, colorDanger)
            setOnRefreshListener {
                creditScoreManager.requestCreditScores(memberManager.productFeatures_)
            }
        }

        // These two buttons belong to the IAP enrollment error child, which is shown when
        // iapCreditEnrollmentFailed is true.
        binding.viewIapEnrollmentError.contactSupport.setOnClickListener {
            requireContext().callMemberService()
        }
        binding.viewIapEnrollmentError.cancelMembership.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), CancelMembershipActivity::class.java))
        }

        // Credit insights are only loaded for non-Canadian credit scores
        if (isCaCreditScore(memberManager.productFeatures_.value) == false &&
            memberManager.appConfig_.value?.featureSwitch?.creditInsightsEnabled == true
        ) {
            // Scoped to this fragment, so the factor report request and its uiState survive
            // configuration changes of the view.
            viewModel = ViewModelProvider(this, viewModelFactory).get(CreditScoresListViewModel::class.java)
            viewModel.fetchCreditScoreFactorReport(scoresProvider)
            if (productFeatureStatusProvider.isFinancialOffersAvailable) {
                // The entry point tagged with CREDIT_OFFERS_FRAGMENT_TAG, if present, is handed to
                // the adapter. The scroll is posted so it runs after the list has laid out the
                // newly added offer row; otherwise getCreditCardOfferPosition could still miss it.
                setupCreditOfferEntryFlow().collectInFragmentView(viewLifecycleOwner, Lifecycle.State.STARTED, true) { entries ->
                    entries.find { it.fragmentTag == CREDIT_OFFERS_FRAGMENT_TAG }?.let(recyclerAdapter::showCreditCardOffer)
                    if (shouldScrollToOffers) {
                        view.post { scrollToCreditOffers() }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the lifecycle reaches STARTED and is cancelled
                // when it drops below. A state already shown is not added again.
                var shownFactorState: Any? = null
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.uiState.collectLatest {
                            // The identity check (!==) compares instances, not contents: a fresh
                            // UiData object with equal contents is added again, while the same
                            // object replayed after a STOP/START is skipped. A null factors list
                            // adds nothing.
                            if (it is UiState.UiData && it !== shownFactorState) {
                                shownFactorState = it
                                it.factors?.forEach { factor ->
                                    binding.componentCreditScoreInfo.creditScoreView.addItem(
                                        factor.title,
                                        factor.content,
                                        factor.impactType,
                                        factor.impactLevel
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops every entry point whose fragmentName is empty before committing, so only named
     * fragments reach commitNowEntryPoints; an all-empty list commits an empty list.
     */
    internal fun FragmentManager.safeCommitNowEntryPoints(
        @IdRes containerViewId: Int,
        entryPoints: List<EntryPoint>,
        addToBackStack: Boolean = false,
        arguments: Bundle? = null
    ) {
        val filteredEntryPoints = entryPoints.filter { entryPoint ->
            entryPoint.fragmentName.isNotEmpty()
        }
        commitNowEntryPoints(
            containerViewId,
            filteredEntryPoints,
            addToBackStack,
            arguments
        )
    }

    /**
     * Attaches, in order: upsell content, pull failures, scores, the CATU report, the EFX score
     * diff, score history, the report button and the score meter bounds. Each chain delivers on
     * the UI scheduler, and most pass through handleRefreshLayout so the spinner stops on any
     * result.
     */
    override fun onResume() {
        super.onResume()
        with(binding)
        {
            // In the upsell chain that follows, only feature updates whose status for this
            // provider is UPGRADE get through. The chain then switches to appConfig_, and the `!!`
            // makes missing upsell content for the provider an error, which routes to handleError
            // instead of upsell.
            swipeRefreshLayout.isEnabled = true

            // 1. Show upsell content when the feature needs an upgrade
            subscriptions.add(
                memberManager.productFeatures_
                    .subscribeOn(schedulerProvider.io())
                    .filter { it.getFeatureStatusForProvider()?.featureStatus == FeatureStatus.UPGRADE }
                    .flatMap { memberManager.appConfig_ }
                    .map { it.content.getUpgradeContentForProvider()!! }
                    .observeOn(schedulerProvider.ui())
                    .handleRefreshLayout(swipeRefreshLayout)
                    .subscribe(
                        { upsell(it) },
                        { handleError() }
                    )
            )

            // 2. Get pull failure if any
            if (creditScoreManager.creditPullFail_.hasValue()) {
                // creditPullFail_ replays its latest value to new subscribers. Overwriting it with
                // an empty message before subscribing means a failure already shown is not shown
                // again, because the filter below drops empty messages.
                creditScoreManager.creditPullFail_.onNext(scoresProvider to "")
            }
            // Every tab hides its progress bar and runs setTimeout for any failure, but only the
            // tab whose provider matches shows the dialog. It then writes an empty message back so
            // the same failure is not replayed to later subscribers.
            subscriptions.add(
                creditScoreManager.creditPullFail_
                    .filter { it.second.isNotEmpty() }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .handleRefreshLayout(swipeRefreshLayout)
                    .subscribe { (provider, errorMessage)->
                        progressBar.isVisible = false
                        if (provider == scoresProvider) {
                            requireContext().confirmAlert(
                                getString(R.string.error_loading_data),
                                errorMessage, R.string.cap_ok,
                                positiveListener = { _, _ ->
                                    trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_PULL_ERROR.value + ":" + scoresProvider.getProviderAnalyticsValue())
                                })
                            creditScoreManager.creditPullFail_.onNext(scoresProvider to "")
                        }
                        setTimeout()
                    }
            )

            // 3. Get Credit Scores and show them to the user
            creditScoreManager.creditScores_
                .filter { memberManager.productFeatures_.value.getFeatureStatusForProvider().isFeatureStatusAvailable() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .handleRefreshLayout(swipeRefreshLayout)
                .subscribe(object : CustomApiObserver<Either<String, List<CreditScoreTabModel>>>() {

                    // Left carries an error message and goes to handleError, which also clears all
                    // subscriptions, so no stream updates this tab again until the next onResume.
                    // Right carries every provider's tab model, and this tab picks its own, which
                    // may be null.
                    override fun onNext(t: Either<String, List<CreditScoreTabModel>>) {
                        when(t) {
                            is Either.Left -> {
                                handleError(t.value)
                                return
                            }
                            is Either.Right -> {
                                // Resets every competing view (progress, upgrade panel, error
                                // switcher) before showCreditScore decides which of them to show
                                // again.
                                progressBar.isVisible = false
                                upgradePlan.isVisible = false
                                viewSwitcherErrorView.isVisible = false
                                swipeRefreshLayout.apply {
                                    isEnabled = true
                                    isVisible = true
                                }
                                upgradePlanSv.isVisible = false
                                val features = memberManager.productFeatures_.value!!
                                showCreditScore(features, t.value.find { it.provider == scoresProvider })
                                AvastLog.app.d("CreditScoresListFragment: CREDIT SCORES")
                            }
                        }
                    }

                    // Registering the disposable lets handleError's subscriptions.clear() cancel
                    // this observer along with the others.
                    override fun onSubscribe(d: Disposable) {
                        subscriptions.add(d)
                    }

                    override fun onHttpError(formattedErrorMessage: String) {
                        handleError(errorMessage)
                    }

                    // Logs the throwable, then shows the default error text through the same path
                    // as an HTTP error.
                    override fun onException(e: Throwable?) {
                        AvastLog.app.e(e, "CreditScoresListFragment: CREDIT SCORES")
                        onHttpError(Errors.defaultMessage())
                    }
                }
                )

            // 4. Get credit report and show the freeze view
            creditScoreManager.creditReport_
                .subscribeOn(schedulerProvider.io())
                .filter { scoresProvider == Provider.CATU }
                .observeOn(schedulerProvider.ui())
                .handleRefreshLayout(swipeRefreshLayout)
                .subscribe(object : CustomApiObserver<Either<String, List<CreditReportViewModel>>>() {
                    // Reaches here only on the CATU tab because of the filter above. A Left is
                    // only logged and leaves the screen as it is; a Right passes the first report
                    // for this provider, or null, to the adapter.
                    override fun onNext(t: Either<String, List<CreditReportViewModel>>) {
                        when(t) {
                            is Either.Left -> {
                                onHttpError(t.value)
                            }
                            is Either.Right -> {
                                recyclerAdapter.showCreditFreezeIfSupported(t.value.firstOrNull { it.provider == scoresProvider })
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        subscriptions.add(d)
                    }

                    override fun onHttpError(formattedErrorMessage: String) {
                        AvastLog.app.e("CreditScoresListFragment: Error getting credit report : $formattedErrorMessage")
                    }

                    override fun onException(e: Throwable?) {
                        onHttpError(Errors.extractErrorMessage(e))
                    }
                })

            // 5. Get credit score diff
            if (scoresProvider == Provider.EFX) {
                // Only the EFX tab reads creditScoreDiff_; TU and EXP compute their diff in
                // handleScoreDiff3B when a score is shown.
                handleScoreDiffEFX()
            }

            // 6. Show credit score history
            creditScoreManager.creditScoreHistory_
                .subscribeOn(schedulerProvider.io())
                .filter { listOf(Provider.EFX, Provider.CATU).contains(scoresProvider) }
                .observeOn(schedulerProvider.ui())
                .handleRefreshLayout(swipeRefreshLayout)
                .subscribe(object : CustomApiObserver<Either<Int, List<CreditScoreHistoryItem>>>() {
                    // Only the EFX and CATU tabs receive history. A Left holds a string resource
                    // id, which is resolved and logged rather than shown.
                    override fun onNext(t: Either<Int, List<CreditScoreHistoryItem>>) {
                        when (t) {
                            is Either.Right -> {
                                recyclerAdapter.showScoreHistory(t.value)
                            }
                            is Either.Left -> {
                                onHttpError(getString(t.value))
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        subscriptions.add(d)
                    }

                    override fun onHttpError(formattedErrorMessage: String) {
                        AvastLog.app.e("CreditScoresListFragment: Error getting credit score history : $formattedErrorMessage")
                    }

                    override fun onException(e: Throwable?) {
                        onHttpError(Errors.extractErrorMessage(e))
                    }
                })
            // combineLatest waits until both subjects hold a value and then re-emits the latest
            // scores whenever either one changes, so a change in features alone redraws the report
            // button. A Left is ignored here because the scores subscription above already handles
            // it.
            subscriptions.add(
                Observables.combineLatest(memberManager.productFeatures_, creditScoreManager.creditScores_) { _, creditScores -> creditScores }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ either ->
                        when (either) {
                            is Either.Left -> {}
                            is Either.Right -> {
                                swipeRefreshLayout.isRefreshing = false
                                if (creditScoreManager.creditPullDate_.hasValue()) {
                                    // The report button is skipped only when a Right pull-date
                                    // response exists and isReportAvailable returns false. A Left,
                                    // or no value, still shows the button. The Canadian tab skips this check.
                                    if (scoresProvider != Provider.CATU && (creditScoreManager.creditPullDate_.value as? Either.Right<NextPullDateResponse>)?.value?.let {
                                            scoresProvider.isReportAvailable(it)
                                        } == false
                                    ) {
                                        return@subscribe
                                    }
                                }
                                // The model passed may be null when the scores list has no entry
                                // for this provider.
                                recyclerAdapter.showCreditReportButton(either.value.find { it.provider == scoresProvider })
                            }
                        }
                    }, { AvastLog.app.e(it, "CreditScoresListFragment: CREDIT SCORES") })
            )
            // The score meter spans 300–900 when the features are a CA credit score and 300–850
            // otherwise. The content description carries the same bounds as text, e.g. "300|850".
            subscriptions.add(memberManager.productFeatures_.subscribe {
                val maxScore = if (isCaCreditScore(it)) 900 else 850

                upgradeScoreMeter.setScoreBounds(300,  maxScore)
                upgradeScoreMeter.contentDescription = "300|${maxScore}"
            })
        }
    }

    /**
     * Computes current minus previous score for TU or EXP. With 720 now and 700 before, scoreDiff
     * is 20; a null previous score falls back to the current one, giving 0. A non-numeric
     * updatedDate becomes generatedDate 0. Nothing is shown unless the subject holds a Right with
     * a previous score and the current list has this provider. Note that first, unlike find,
     * throws when no element matches.
     */
    private fun handleScoreDiff3B(provider: Provider, subject: BehaviorSubject<Either<Int, Pair<CreditScore, Long>>>) {
        val oldItem = (creditScoreManager.creditScores_.value as? Either.Right)?.value?.first { it.provider == provider }
        val both = (subject.value as? Either.Right)?.value
        if (both?.first != null && oldItem != null) {
            recyclerAdapter.showScoreDiff(
                CreditScoreDiffModel(
                    generatedDate = oldItem.updatedDate?.toLongOrNull() ?: 0L,
                    prevDate = both.second,
                    scoreDiff = oldItem.score - ( both.first.score ?: (oldItem.score)),
                    currentScore = oldItem.score
                )
            )
        }
    }

    /**
     * Subscribes per onResume to the shared diff subject. A Right goes through showScoreDiff,
     * which skips the -1 date sentinel; a Left carries a string resource id that is only logged.
     */
    private fun handleScoreDiffEFX() {
        creditScoreManager.creditScoreDiff_
            .subscribeOn(schedulerProvider.io())
            .filter { scoresProvider == Provider.EFX }
            .observeOn(schedulerProvider.ui())
            .handleRefreshLayout(binding.swipeRefreshLayout)
            .subscribe(object : CustomApiObserver<Either<Int, CreditScoreDiffModel>>() {
                override fun onNext(t: Either<Int, CreditScoreDiffModel>) {
                    when(t) {
                        is Either.Left -> {
                            onHttpError(getString(t.value))
                        }
                        is Either.Right -> {
                            showScoreDiff(t.value)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onHttpError(formattedErrorMessage: String) {
                    AvastLog.app.e("CreditScoresListFragment: Error getting credit score history : $formattedErrorMessage")
                }

                override fun onException(e: Throwable?) {
                    onHttpError(Errors.extractErrorMessage(e))
                }
            })
    }

    /**
     * Shows the progress bar and the pull-in-progress message; onPause checks that message's
     * visibility to set codTimeout. CA features always request a TU score and ignore the provider
     * and next pull date; otherwise the request carries the pull features derived from this
     * provider and the date response.
     */
    private fun pullScores(nextPullDateResponse: NextPullDateResponse?) {
        with(binding) {
            progressBar.isVisible = true
            scorePullMessageTv.isVisible = true
            if (isCaCreditScore(memberManager.productFeatures_.value)) {
                creditScoreManager.requestNewTUCreditScore(memberManager.productFeatures_)
                return
            }
            creditScoreManager.requestNewEfxCreditScore(
                memberManager.productFeatures_,
                getCreditPullFeatures(scoresProvider, nextPullDateResponse),
                scoresProvider
            )
        }
    }

    /**
     * The first matching branch wins. (1) No model and no pull allowed: show an error or upsell.
     * (2) A model with score >= 0: show the meter and, for TU/EXP, the diff. (3) A pull is
     * possible or timed out: show the pull panel. A model with a negative score and no pull
     * possibility matches no branch and leaves the views unchanged.
     */
    private fun showCreditScore(features: ProductFeatures, model: CreditScoreTabModel?) {
        val appConfig = memberManager.appConfig_.value
        when {
            model == null && !scoresProvider.canPull(creditScoreManager) -> {
                // When only EFX comes from the EFX API, the EFX tab shows the auth-failed error,
                // TU and EXP tabs show their upsell content, and other providers do nothing.
                // Otherwise the error appears only if this provider's feature is available.
                if (hasOnlyEfxFromEfxApi(features)) {
                    val content = appConfig?.content
                    when (scoresProvider) {
                        Provider.EFX -> {
                            handleError(getString(com.weldera.memberapp.businesslogic.R.string.error_18001_equifax_auth_failed))
                        }
                        Provider.TU -> {
                            upsell(content?.upsellCreditScoresTu)
                        }
                        Provider.EXP -> {
                            upsell(content?.upsellCreditScoresExp)
                        }
                        else -> { }
                    }
                } else if (features.getFeatureStatusForProvider().isFeatureStatusAvailable()) {
                    handleError(getString(com.weldera.memberapp.businesslogic.R.string.error_18001_equifax_auth_failed))
                }
            }
            model != null && model.score >= 0 -> {
                recyclerAdapter.showScoreMeter(model, isCaCreditScore(features))
                binding.recyclerView.isVisible = true
                when (scoresProvider) {
                    Provider.TU -> {
                        handleScoreDiff3B(Provider.TU, creditScoreManager.previousCreditScoreTU_)
                    }
                    Provider.EXP -> {
                        handleScoreDiff3B(Provider.EXP, creditScoreManager.previousCreditScoreEXP_)
                    }
                    else -> { }
                }
            }
            // && binds tighter than ||, so this reads as (model present, CA features and
            // newReportAllowed) OR canPull OR codTimeout; either of the last two alone is enough.
            model != null && isCaCreditScore(features) && model.newReportAllowed
                    || scoresProvider.canPull(creditScoreManager) || creditScoreManager.codTimeout -> {
                showUpsellUI()
                // The migration flag fills getPlanMessage's isAnnualCreditScorePlan parameter. On
                // the next lines, isPull1BReportAllowed fills getPullBtnText's isCreditReportFree
                // and has3bScores fills its isAnnualCreditScorePlan.
                val codFrequencyMigration = memberManager.appConfig_.value?.featureSwitch?.codFrequencyMigration == true
                binding.upgradePlan.isVisible = true
                binding.upgradeTitleTv.text = getString(scoresProvider.getPlanMessage(features, codFrequencyMigration))
                binding.upgradeMessageTv.isVisible = false
                binding.callButton.apply {
                    isVisible = true
                    setText(getString(scoresProvider.getPullBtnText((creditScoreManager.creditPullDate_.value as? Either.Right<NextPullDateResponse>)?.value?.isPull1BReportAllowed, has3bScores(features))))
                    setOnClickListener(creditPullOnClickListener)
                }
                // After a pull timeout, this replaces the pull button with the timeout message.
                setTimeout()
            }
        }
    }

    /**
     * Leaving the screen while the pull message is visible marks the pull as timed out on the
     * shared manager. Later showCreditScore calls then take the pull branch and setTimeout hides
     * the button.
     */
    override fun onPause() {
        super.onPause()
        if (binding.scorePullMessageTv.isShown) {
            creditScoreManager.codTimeout = true
        }
    }

    /**
     * Does nothing unless codTimeout is set. When it is, refresh is disabled, the upgrade message
     * shows the COD_TIMEOUT text, the pull button is hidden, and the adapter is redrawn.
     */
    private fun setTimeout() {
        if (creditScoreManager.codTimeout) {
            with(binding) {
                swipeRefreshLayout.isEnabled = false

                upgradeMessageTv.text = Errors.get("COD_TIMEOUT")
                callButton.isVisible = false
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Method that shows generation date of credit score and text for the change in the credit score
     */
    private fun showScoreDiff(creditScoreDiffModel: CreditScoreDiffModel) {
        creditScoreDiffModel.run {
            // A generatedDate of -1 marks a diff that should not be shown; returning early also
            // skips the analytics event.
            if(generatedDate == -1L) {
                return
            }
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_VIEW_SCORE_DIFF)
            AvastLog.app.d("CreditScoresListFragment: The date is ${generatedDate.formatForCreditScoresTab()}")
            AvastLog.app.d("CreditScoresListFragment: The score diff is $scoreDiff")
            recyclerAdapter.showScoreDiff(creditScoreDiffModel)
        }
    }

    /**
     * Tracks the pull event first, then picks a path. A CA plan with daily frequency requests a TU
     * score immediately. Any non-EFX tab, or EFX on an annual plan, asks for confirmation first:
     * confirming pulls, and "get it later" only tracks an event. EFX on any other frequency pulls
     * without a dialog. For example, a TU tab shows a dialog with the 3b annual text.
     */
    private val creditPullOnClickListener = View.OnClickListener {
        val features = memberManager.productFeatures_.value
        val nextPullDateResponse = (creditScoreManager.creditPullDate_.value as? Either.Right<NextPullDateResponse>)?.value
        trackEvent(getEventForCreditPull(scoresProvider,
            nextPullDateResponse?.isPull1BReportAllowed))
        if (isCaCreditScore(features) && features?.creditScore1bCa?.frequencyUnitType.isDaily()) {
            // check if it is daily then request pull directly else follow normal option.
            binding.progressBar.isVisible = true
            creditScoreManager.requestNewTUCreditScore(memberManager.productFeatures_)
        } else if (scoresProvider != Provider.EFX || features?.creditScoreEfx?.frequencyUnitType.isAnnual()) {
            requireContext().confirmAlert(
                R.string.please_confirm_request,
                getPopupMessage(scoresProvider,
                    (nextPullDateResponse?.isPull1BReportAllowed == true),
                    features),
                R.string.confirm,
                R.string.get_it_later,
                { _, _ -> trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_CONFIRMATION_DIALOG_NO) },
                { _, _ ->
                    trackEvent(getEventNameForCreditPullConfirmation(scoresProvider,
                        nextPullDateResponse?.isPull1BReportAllowed))
                    pullScores(nextPullDateResponse)
                })
        } else pullScores(nextPullDateResponse)
    }

    /**
     * Passing the IAP flag picks which error child is shown. With no connection, the wifi message
     * replaces any message given; otherwise a null message falls back to the default text.
     * Clearing subscriptions stops every stream until onResume subscribes again.
     */
    private fun handleError(message: String? = null) {
        with(binding) {
            toggleErrorView(true, iapCreditEnrollmentFailed)
            listOf(recyclerView, progressBar, upgradePlan).forEach { it.isVisible = false }
            swipeRefreshLayout.run {
                isEnabled = false
                isVisible = false
            }
            if (OsUtil.isConnected(requireContext()).not()) {
                viewApiError.errorMessageTv.text = Errors.wifiMessage()
            } else {
                viewApiError.errorMessageTv.text = message ?: Errors.defaultMessage()
            }
        }
        subscriptions.clear()
    }

    /**
     * Child 1 is the IAP enrollment error and child 0 the general API error; the visibility flag
     * is applied first and the child is chosen independently of it.
     */
    private fun toggleErrorView(isVisible: Boolean, iapCreditEnrollmentFailed: Boolean = false) {
        binding.viewSwitcherErrorView.isVisible = isVisible
        if (iapCreditEnrollmentFailed) {
            binding.viewSwitcherErrorView.displayedChild = 1
        }else{
            binding.viewSwitcherErrorView.displayedChild = 0
        }
    }

    /**
     * Hides the refresh layout and error switcher and shows the upgrade scroll view; callers fill
     * the panel contents afterwards.
     */
    private fun showUpsellUI() {
        with(binding) {
            progressBar.isVisible = false
            upgradePlanSv.isVisible = true
            swipeRefreshLayout.run {
                isEnabled = false
                isVisible = false
            }
            viewSwitcherErrorView.isVisible = false
        }
    }

    /**
     * A blank or missing message or title switches to the error view instead. The button appears
     * only when both the resolved action and the button title are non-blank. URL actions open
     * WebViewActivity, TEL actions open the dialer, and any other link type only records the
     * upgrade event.
     */
    private fun upsell(activateUpsellContent: ActivateUpsellContent?) {
        showUpsellUI()
        if (activateUpsellContent?.message.isNullOrBlank() || activateUpsellContent?.title.isNullOrBlank()) {
            handleError()
            return
        }

        with(binding) {
            upgradePlan.isVisible = true
            activateUpsellContent?.apply {
                // The action is resolved from the member's subscription country and the app
                // config's toll-free numbers; the `!!` requires appConfig_ to already hold a
                // value.
                val action = getButtonAction(
                    memberManager.subscriptionCountry,
                    memberManager.appConfig_.value!!.tollFreeNumbers
                )
                if (action.isNullOrBlank() || buttonTitle.isNullOrBlank()) {
                    callButton.isVisible = false
                } else {
                    callButton.apply {
                        isVisible = true
                        text = buttonTitle
                        setOnClickListener {
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_UPGRADE)
                            when (action.getLinkType()) {
                                LinkType.URL -> {
                                    startActivity(
                                        Intent(it.context, WebViewActivity::class.java)
                                            .putExtra("extra_title", it.context.getString(R.string.credit_score))
                                            .putExtra("hide_nav", true)
                                            .putExtra("url", action)
                                    )
                                }
                                LinkType.TEL -> {
                                    AnalyticsTracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.CALL_CREDIT_SCORE_TOLL_FREE_NUMBER
                                    )
                                    requireActivity().openDialer(action)
                                }
                                else -> { }
                            }
                        }
                    }
                }
                message?.let { upgradeMessageTv.text = it }
                title?.let { upgradeTitleTv.text = it }
            }
        }
    }

    /**
     * Picks the feature entry for this tab's provider. A null receiver gives null, and
     * Provider.UNKNOWN throws IllegalArgumentException.
     */
    private fun ProductFeatures?.getFeatureStatusForProvider(): FeatureInfo? = this?.let { features ->
        when (scoresProvider) {
            Provider.EFX -> features.creditScoreEfx
            Provider.TU -> features.creditScoreTu
            Provider.EXP -> features.creditScoreExp
            Provider.CATU -> features.creditScore1bCa
            else -> throw IllegalArgumentException("Unknown provider")
        }
    }

    /**
     * Mirrors getFeatureStatusForProvider for upsell content: null content gives null, and UNKNOWN
     * throws.
     */
    private fun Content?.getUpgradeContentForProvider(): ActivateUpsellContent? = this?.let { content ->
        when (scoresProvider) {
            Provider.EFX -> content.upsellCreditScoresEfx
            Provider.TU -> content.upsellCreditScoresTu
            Provider.EXP -> content.upsellCreditScoresExp
            Provider.CATU -> content.upsellCreditScoresCaTu
            else -> throw IllegalArgumentException("Unknown provider")
        }
    }

    /**
     * The adapter returns -1 when no offer row exists. Otherwise scrollToPositionWithOffset with
     * offset 0 aligns the top of the offer row with the top of the list.
     */
    internal fun scrollToCreditOffers() {
        val offerPosition = recyclerAdapter.getCreditCardOfferPosition()
        if (offerPosition != -1) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
                scrollToPositionWithOffset(offerPosition, 0)
            }
        } else {
            AvastLog.app.d("CreditScoresListFragment: Credit Offers not found in the adapter")
        }
    }

    /**
     * Public entry point for scrolling to the offer row; it does the same as scrollToCreditOffers.
     */
    fun scrollToCreditCardOffers() {
        scrollToCreditOffers()
    }

    private fun setupCreditOfferEntryFlow(): Flow<List<EntryPoint>> = getCreditOfferEntryPointFlow(requireApp())

    /**
     * Flattens the app's entry points for the "feature-status" key with the "Card" tag, and
     * suppresses repeated or rapid-fire equal lists before they reach the adapter.
     */
    private fun getCreditOfferEntryPointFlow(app: App): Flow<List<EntryPoint>> =
        app.getFlatEntryPointFlow("feature-status", setOf("Card")).distinctUntilChangedWithDebounce()
}

/**
 * Subscribing enables refresh, each item and termination stop the spinner, and an error disables
 * refresh. Callers place it after observeOn(ui), so the view changes on items and termination
 * happen on the UI thread.
 */
fun <T : Any> Observable<T>.handleRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout): Observable<T> {
    return doOnNext {
        swipeRefreshLayout.isRefreshing = false
    }
        .doOnSubscribe { swipeRefreshLayout.isEnabled = true }
        .doOnTerminate { swipeRefreshLayout.isRefreshing = false }
        .doOnError { swipeRefreshLayout.isEnabled = false }
}

/**
 * For EFX, a false flag, which the caller passes when the 1B pull is not known to be allowed,
 * gives the monthly text. TU and EXP share the 3b annual text. CATU chooses daily, monthly or
 * generic confirmation from its own frequency unit, and UNKNOWN throws.
 */
@StringRes
internal fun getPopupMessage(provider: Provider, isAnnualCreditScorePlan: Boolean, features: ProductFeatures?): Int {
    return when (provider) {
        Provider.EFX -> {
            if (!isAnnualCreditScorePlan) {
                R.string.credit_score_plan_monthly
            } else {
                R.string.credit_score_plan_annual
            }
        }
        Provider.TU, Provider.EXP -> R.string.credit_score_plan_3b_annual
        Provider.CATU ->
            when {
                (features?.creditScore1bCa?.frequencyUnitType).isDaily() -> R.string.pull_credit_score_confirmation_daily
                (features?.creditScore1bCa?.frequencyUnitType).isMonthly() -> R.string.pull_credit_score_confirmation_monthly
                else -> R.string.pull_credit_score_confirmation
            }
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

/**
 * EFX shows "score and report" unless the second argument is true and the first is not exactly
 * true. For example, (null, true) gives get_latest_score and (true, true) gives
 * get_score_and_report. TU and EXP use the 3b label, CATU uses the plain report label, and UNKNOWN
 * throws.
 */
@StringRes
fun Provider.getPullBtnText(isCreditReportFree: Boolean?, isAnnualCreditScorePlan: Boolean): Int {
    return when (this) {
        Provider.EFX -> {
            if (!isAnnualCreditScorePlan) {
                R.string.get_score_and_report
            } else if (isCreditReportFree == true) {
                R.string.get_score_and_report
            } else {
                R.string.get_latest_score
            }
        }
        Provider.TU, Provider.EXP -> R.string.get_score_and_report_3b
        Provider.CATU -> R.string.get_score_and_report
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

/**
 * frequencyUnitType comes from the EFX feature even for TU and EXP. EFX with 3b scores: the flag
 * gives monitoring, daily gives the daily text, otherwise monthly. EFX without 3b: the flag, then
 * monthly, then daily, then the annual fallback. TU/EXP: daily plus the flag gives monitoring,
 * daily alone gives daily, otherwise monthly. CATU reads its own frequency.
 */
@StringRes
fun Provider.getPlanMessage(features: ProductFeatures?, isAnnualCreditScorePlan: Boolean): Int {
    val frequencyUnitType = features?.creditScoreEfx?.frequencyUnitType
    return when (this) {
        Provider.EFX -> {
            when {
                has3bScores(features) -> when {
                    isAnnualCreditScorePlan -> R.string.credit_score_plan_3b_score_report_monitoring
                    (frequencyUnitType).isDaily() -> R.string.credit_score_plan_3b_annual_efx_daily
                    else -> R.string.credit_score_plan_3b_annual_efx_monthly
                }
                isAnnualCreditScorePlan -> R.string.credit_score_plan_1b_score_report_monitoring
                frequencyUnitType != null && (frequencyUnitType).isMonthly() -> R.string.credit_score_plan_1b_monthly
                (frequencyUnitType).isDaily() -> R.string.credit_score_plan_1b_daily
                else -> R.string.credit_score_plan_annual
            }
        }
        Provider.TU, Provider.EXP -> when {
            (frequencyUnitType).isDaily() -> {
                if (isAnnualCreditScorePlan) {
                    R.string.credit_score_plan_3b_score_report_monitoring
                } else {
                    R.string.credit_score_plan_3b_annual_efx_daily
                }
            }
            else -> R.string.credit_score_plan_3b_annual_efx_monthly
        }
        Provider.CATU -> {
            when {
                (features?.creditScore1bCa?.frequencyUnitType).isDaily() -> R.string.catu_credit_score_text_daily
                features?.creditScore1bCa?.frequencyUnitType?.let { (it).isMonthly() } == true -> R.string.catu_credit_score_text_monthy
                else -> R.string.credit_score_plan_annual
            }
        }
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

/**
 * EFX counts a fulfilled 1B or 3B report, while TU and EXP count only 3B; a null field counts as
 * false. CATU and UNKNOWN throw, which is why the report-button check skips the CATU tab before
 * calling this.
 */
fun Provider.isReportAvailable(nextPullDateResponse: NextPullDateResponse): Boolean {
   return  when (this) {
       Provider.EFX ->
           nextPullDateResponse.isFulfilled1BReportAvailable == true
                || nextPullDateResponse.isFulfilled3BReportAvailable == true
        Provider.TU -> nextPullDateResponse.isFulfilled3BReportAvailable ?: false
        Provider.EXP -> nextPullDateResponse.isFulfilled3BReportAvailable ?: false
        else -> throw IllegalArgumentException("Unknown provider")
   }
}



/**
 * For EFX, only an explicit true selects the score-and-report event; false or null select the
 * score-only event. Unlike the string helpers, any other provider maps to an unknown-pull event
 * instead of throwing.
 */
internal fun getEventForCreditPull(provider: Provider, isAnnualCreditReportAvailable: Boolean?): EventName {
    return when (provider) {
        Provider.EFX -> {
            when (isAnnualCreditReportAvailable) {
                true -> EventName.CREDIT_GET_EFX_GET_SCORE_AND_REPORT
                else -> EventName.CREDIT_EFX_GET_SCORE
            }
        }
        Provider.TU -> EventName.CREDIT_TU_GET_REPORT
        Provider.EXP -> EventName.CREDIT_EXP_GET_REPORT
        Provider.CATU -> EventName.CREDIT_PULL_CATU_PULL_FROM_SCORE
        else -> EventName.CREDIT_PULL_UNKNOWN
    }
}

/**
 * This when lists every Provider value with no else branch, so adding a provider makes this
 * expression fail to compile until it is handled.
 */
internal fun getEventNameForCreditPullConfirmation(provider: Provider, isAnnualCreditReportAvailable: Boolean?): EventName {
    return when (provider) {
        Provider.EFX -> {
            when (isAnnualCreditReportAvailable) {
                true -> EventName.CREDIT_NEW_1B_REPORT_EFX_CONFIRM_REPORT
                else -> EventName.CREDIT_NEW_1B_SCORE_EFX_CONFIRM_SCORE
            }
        }
        Provider.TU -> EventName.CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT
        Provider.EXP -> EventName.CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT
        Provider.CATU -> EventName.CREDIT_PULL_CATU_SCORE
        Provider.UNKNOWN -> EventName.CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN
    }
}


/**
 * These values equal the child indexes 0 and 1 that toggleErrorView writes to the error view
 * switcher.
 */
private const val ERROR_VIEW_NORMAL = 0
private const val ERROR_VIEW_IAP = 1
private const val LOG_TAG = "CreditScoresListFragment"
/**
 * These bounds equal the literals 300, 900 and 850 that onResume passes to the upgrade score
 * meter.
 */
const val SCORE_LOWER_BOUND = 300
const val TU_SCORE_UPPER_BOUND = 900
const val EFX_SCORE_UPPER_BOUND = 850
/**
 * Tag matched against entry point fragment tags to find the credit offer entry shown in the list.
 */
const val CREDIT_OFFERS_FRAGMENT_TAG = "marketplace_credit_offers"
