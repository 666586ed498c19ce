/*
 * Shows a member's identity restoration cases, a step-by-step pager explaining support, and a list
 * of resource links, switching between an older and a newer layout based on product feature flags.
 * onCreate injects the managers before any view work, and onViewCreated leaves the screen when no
 * restoration feature is available. It then sets isNewIDRestorationUI, which initiateViews and the
 * cases subscriber both read to pick branches. initiateViews also resolves theme colors into the
 * color resource fields that later tinting depends on. On each resume, setupDataObserver
 * subscribes to the member manager's cases stream: it shows a loading card, then renders case
 * rows, an empty state or an error card, and for the newer layout rebuilds the links list through
 * the nested RecyclerView adapter.
 */
package com.weldera.memberapp.ui.restoration

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.marginStart
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.itps.networking.api.models.getDefaultNum
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentIdRestorationCasesListBinding
import com.weldera.memberapp.databinding.LayoutIdAdditionalResourcesItemBinding
import com.weldera.memberapp.databinding.LayoutIdRestorationSlideBinding
import com.weldera.memberapp.databinding.ListItemIdRestorationCaseBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.creditscores.handleRefreshLayout
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.rendavia.itps.ui.addEdgeToEdgeBottomPadding
import com.weldera.memberapp.ui.extension.linkifyPhone
import com.weldera.memberapp.ui.extension.resize
import com.weldera.memberapp.ui.extension.setTextWithArgs
import com.weldera.memberapp.ui.extension.setTextWithLink
import com.weldera.memberapp.ui.extension.setTintColor
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Displays the status of a customer's identity restoration cases at the top level, as well as the
 * user guide for support and additional resources.
 */
class IDRestorationCasesListFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; onDestroyView sets it
     * back to null so the fragment does not keep the destroyed view tree.
     */
    private var _binding: FragmentIdRestorationCasesListBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read while _binding is null, so it may only
     * be used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set once in onViewCreated, before initiateViews runs; both initiateViews and the cases
     * subscriber branch on it.
     */
    private var isNewIDRestorationUI: Boolean = false

    /**
     * Color resource ids resolved from theme attributes in initiateViews; each stays 0 until then,
     * so any tinting or setTextColor that uses them has to run after initiateViews.
     */
    @ColorRes var colorActionRes: Int = 0
    @ColorRes var colorDangerRes: Int = 0
    @ColorRes var colorSuccessRes: Int = 0
    @ColorRes var colorWarningRes: Int = 0

    /**
     * Neutral tint used for the loading and error icons, for closed-case text and for the icons of
     * cases that are not open.
     */
    @ColorRes var colorOnBackgroundSecondaryRes: Int = 0

    /**
     * Filled from the on-background theme attribute, the fifth in the list that initiateViews
     * requests.
     */
    @ColorRes var textColorPrimaryRes: Int = 0

    // Country for current member
    private val subscriptionCountry: Country by lazy {
        // Lazy, so it is first read after onCreate has injected memberManager; the value is cached
        // for the fragment's lifetime, whereas showErrorView reads
        // memberManager.subscriptionCountry directly.
        memberManager.subscriptionCountry
    }

    /**
     * Injected in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Answers the restoration product checks that choose between the old and new layouts, the
     * empty-state text and which resource links are shown.
     */
    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Supplies the io and ui schedulers used by the cases stream in setupDataObserver.
     */
    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated, because that method and the lazy
        // subscriptionCountry both use the injected fields.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentIdRestorationCasesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // clipToPadding set to false below lets the scroll view's children draw into its padding
        // area while scrolling, instead of being cut off at the padding edge.
        super.onViewCreated(view, savedInstanceState)
        // disable clip for scroll view
        binding.scrollView.clipToPadding = false
        // Extra bottom padding is applied to the inner container, not to the scroll view.
        addEdgeToEdgeBottomPadding(binding.idRestorationCasesSubContainer)

        // Records the screen view each time the fragment's view is created, including when it is
        // recreated after returning from the back stack.
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.RESTORATION,
            WeldeRaIdentityConstants.ScreenName.MAIN
        )

        // check if the restoration feature is returned from api, if not leave this screen
        val featureAvailable: Boolean = memberManager.productFeatures_.value?.restoration.isFeatureStatusAvailable()
                || memberManager.productFeatures_.value?.restorationLite.isFeatureStatusAvailable()
                || memberManager.productFeatures_.value?.restorationLiteNoCases.isFeatureStatusAvailable()
                || memberManager.productFeatures_.value?.restorationSummary?.featureStatus == FeatureStatus.AVAILABLE
        // featureAvailable is true if any of the four restoration variants reports an available
        // status; a null productFeatures_ value makes every check false, so the screen is popped.
        // popBackStack is queued rather than run at once, so the setup below still runs on this
        // view.
        if (!featureAvailable) {
            // Pops the whole activity's fragment back stack, which removes this screen when it is
            // the top entry.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Check if the new ID restoration UI has to be loaded
        isNewIDRestorationUI = productFeatureStatusProvider.isRestorationFull()
                || productFeatureStatusProvider.isRestorationANZ() || productFeatureStatusProvider.isRestorationINTL()
                || productFeatureStatusProvider.isRestorationLiteNoCases()
        // initialize views and variables
        initiateViews()
    }

    /**
     * Resolves theme colors into the color resource fields, wires pull-to-refresh, and shows or
     * hides the how-support-works pager. It reads isNewIDRestorationUI, so that field must be set
     * first, as onViewCreated does.
     */
    fun initiateViews() {
        // A null attribute set with zero default style and resource reads the values straight from
        // the context theme; the result order matches the intArrayOf order used below.
        requireContext().obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.colorSuccess,
                com.avast.android.ui.R.attr.colorAttention,
                com.avast.android.ui.R.attr.colorOnBackground,
                com.avast.android.ui.R.attr.colorOnBackgroundSecondary
            ),
            0,
            0
        ).run {
            // Index mapping: 0 accent to action, 1 critical to danger, 2 success, 3 attention to
            // warning, 4 on-background, 5 on-background-secondary. getResourceId returns the
            // default 0 when an attribute is not a resource reference.
            colorActionRes = getResourceId(0, 0)
            colorDangerRes = getResourceId(1, 0)
            colorSuccessRes = getResourceId(2, 0)
            colorWarningRes = getResourceId(3, 0)
            textColorPrimaryRes = getResourceId(4, 0)
            colorOnBackgroundSecondaryRes = getResourceId(5, 0)
            // The TypedArray must be recycled once read and not used afterwards.
            recycle()
        }

        // The refresh spinner cycles through the success, action and danger colors in that order.
        binding.swipeRefreshLayout.setColorSchemeResources(colorSuccessRes, colorActionRes, colorDangerRes)

        // The listener only triggers a refetch and uses no return value; the screen updates only
        // through the idRestorationCases_ stream subscribed in setupDataObserver.
        binding.swipeRefreshLayout.setOnRefreshListener { memberManager.fetchIdRestorationCases() }

        // Set header
        binding.idRestorationCasesHeader.text = getString(R.string.id_restoration_cases_title)

        // Only the new layout shows the how-support-works header, card and pager; the old one
        // hides all of them.
        if (isNewIDRestorationUI) {
            // Show id support card if new ID restoration flow
            binding.idHowSupportWorksHeader.visibility = View.VISIBLE
            binding.idHowSupportWorksCard.visibility = View.VISIBLE

            // Set header based on country
            binding.idHowSupportWorksHeader.text = if (subscriptionCountry == Country.JAPAN) {
                // Members subscribed in Japan get a different header wording, matching their
                // four-step pager.
                getString(R.string.id_restoration_how_identity_restoration_works)
            } else {
                getString(R.string.id_restoration_how_support_works_title)
            }

            // The adapter is keyed on the same cached country, so the header wording and the page
            // count agree: 4 pages for Japan, 5 otherwise.
            val idRestorationPagerAdapter =
                IDRestorationPagerAdapter(subscriptionCountry)
            binding.idHowSupportWorksVp.assumeTallestChildHeight = true
            binding.idHowSupportWorksVp.adapter = idRestorationPagerAdapter
            // ViewPager keeps this many pages on each side of the current one; with at most 5
            // pages, every page stays instantiated once laid out, so none is destroyed and rebuilt
            // while swiping.
            binding.idHowSupportWorksVp.offscreenPageLimit = 5
            // The indicator follows page changes, and setPages sizes it to the adapter count, 4 or
            // 5.
            binding.idHowSupportWorksVp.addOnPageChangeListener(binding.idHowSupportWorksCardIndicator)
            // set pager indicators to the count of pages
            binding.idHowSupportWorksCardIndicator.setPages(idRestorationPagerAdapter.count)
        } else {
            // Old layout: the support header and card are removed from layout entirely, not just
            // made invisible.
            binding.idHowSupportWorksHeader.visibility = View.GONE
            binding.idHowSupportWorksCard.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // A subscription is made on every resume, so returning to the screen shows the loading
        // card again before the stream delivers.
        setupDataObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Subscribes to the cases stream: work is subscribed on the io scheduler and results are
     * observed on the ui scheduler. doOnSubscribe shows the loading card, the success callback
     * renders an Either result, and both Left and stream errors fall through to showErrorView.
     */
    private fun setupDataObserver() {
        val observable =
            memberManager.idRestorationCases_.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).doOnTerminate {
                    // Placed after observeOn, so it runs on the ui scheduler when the stream
                    // completes or errors, clearing the refresh spinner and progress bar in both
                    // cases.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.progress.visibility = View.GONE
                }

        // The disposable is stored in the base class's subscriptions container.
        subscriptions.add(
            observable.handleRefreshLayout(binding.swipeRefreshLayout).doOnSubscribe {
                // doOnSubscribe runs in the subscribe call made from onResume, on the main thread,
                // before any result arrives.
                binding.progress.visibility = View.VISIBLE
                // Loading reuses the no-cases card: neutral tinted restoration icon, a loading
                // title in the secondary color, and the default no-cases description with its
                // link.
                binding.restorationCasesViewSwitcher.displayedChild = VIEW_CARD_NO_CASES
                binding.noCasesIcon.setImageResource(R.drawable.ic_feature_id_res)
                binding.noCasesIcon.setTintColor(colorOnBackgroundSecondaryRes)
                binding.noCasesIcon.contentDescription =
                    getString(R.string.accessibility_id_restoration_icon)

                binding.noIdCasesTitle.text = getString(R.string.loading)
                binding.noIdCasesTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        colorOnBackgroundSecondaryRes
                    )
                )
                // The description gets the verify-name link text inserted through setTextWithLink.
                binding.noIdCasesDescription.setTextWithLink(
                    R.string.no_id_restoration_cases_description,
                    getString(R.string.verify_name_link)
                )
            }.subscribe({ response ->
                when (response) {
                    is Either.Right -> {
                        // Resets to the no-cases card and hides the progress bar first; the
                        // branches below switch to the cases card where needed.
                        binding.restorationCasesViewSwitcher.displayedChild = VIEW_CARD_NO_CASES
                        binding.progress.visibility = View.GONE

                        // A missing responseData or a null casesList gives a size of 0, which
                        // takes the empty-state branch.
                        val caseList = response.value.responseData?.casesList
                        val caseListSize = caseList?.size ?: 0
                        if (caseListSize > 0) {
                            // Both switchers go to child 1: the outer one shows the cases card,
                            // the inner one shows its case list.
                            binding.restorationCasesViewSwitcher.displayedChild = VIEW_CARD_CASES
                            binding.restorationCardCasesViewSwitcher.displayedChild =
                                VIEW_CARD_CASES
                            // The new layout adds a country-specific description with the support
                            // phone number made tappable by linkifyPhone.
                            if (isNewIDRestorationUI) {
                                binding.idRestorationCasesDescription.visibility = View.VISIBLE
                                binding.idRestorationCasesDescription.text =
                                    getAssistCaseDescriptionString()
                                binding.idRestorationCasesDescription.linkifyPhone()
                            }
                            // sortedBy on a nullable Boolean puts null first, then false, then
                            // true, keeping server order within each group. Example: [closed A,
                            // open B, unknown C] becomes [C, B, A], so closed cases sink to the
                            // bottom.
                            caseList?.sortedBy { it.parentCaseStatus?.isClosed() }?.let {
                                updateCasesList(it)
                            }
                        } else {
                            // New layout with no cases: the outer switcher still shows the cases
                            // card, but the inner one shows child 0 (VIEW_NO_CARD), with the phone
                            // description above it.
                            if (isNewIDRestorationUI) {
                                binding.restorationCasesViewSwitcher.displayedChild = VIEW_CARD_CASES
                                binding.restorationCardCasesViewSwitcher.displayedChild =
                                    VIEW_NO_CARD
                                binding.idRestorationCasesDescription.visibility = View.VISIBLE
                                binding.idRestorationCasesDescription.text =
                                    getAssistCaseDescriptionString()
                                binding.idRestorationCasesDescription.linkifyPhone()
                            } else {
                                // Old layout with no cases: a success-tinted check icon and title
                                // replace the loading content on the same card.
                                binding.restorationCasesViewSwitcher.displayedChild =
                                    VIEW_CARD_NO_CASES
                                binding.noCasesIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_check
                                    )
                                )
                                binding.noCasesIcon.setTintColor(colorSuccessRes)
                                binding.noCasesIcon.contentDescription =
                                    getString(R.string.accessibility_id_restoration_green_check_icon)

                                binding.noIdCasesTitle.text =
                                    getString(R.string.no_id_restoration_cases_title)
                                binding.noIdCasesTitle.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        colorSuccessRes
                                    )
                                )
                                // The first matching product check picks the description: lite
                                // first, then ID navigator, then ANZ or IN, otherwise the default
                                // text. The navigator and ANZ/IN branches show the same string.
                                if (productFeatureStatusProvider.isRestorationLite()) {
                                    binding.noIdCasesDescription.setTextWithLink(
                                        R.string.no_id_restoration_lite_cases_description,
                                        getString(R.string.verify_name_link)
                                    )
                                } else if (productFeatureStatusProvider.isRestorationIdNavigator()) {
                                    binding.noIdCasesDescription.text =
                                        getString(R.string.no_id_restoration_assist_cases_description)
                                } else if (productFeatureStatusProvider.isRestorationANZ() || productFeatureStatusProvider.isRestorationIN()) {
                                    binding.noIdCasesDescription.text =
                                        getString(R.string.no_id_restoration_assist_cases_description)

                                } else {
                                    binding.noIdCasesDescription.text =
                                        getString(R.string.no_id_restoration_cases_description)
                                }
                            }
                        }
                        // On every successful response, the new layout rebuilds the links section;
                        // the old layout hides it.
                        if (isNewIDRestorationUI) {
                            showLinksSection()
                        } else {
                            // hide additional resources section if old ID restoration UI is loaded
                            binding.idAdditionalResourcesHeader.visibility = View.GONE
                            binding.idAdditionalResourcesCard.visibility = View.GONE
                        }
                    }

                    is Either.Left -> {
                        // A Left result shows the error card and logs the carried value; the
                        // stream itself continues.
                        showErrorView()
                        AvastLog.app.e(javaClass.simpleName + ": Exception while fetching cases " + response.value)
                    }
                }
            }, {
                // A stream error ends the subscription; doOnTerminate has already cleared the
                // spinner and progress bar by then.
                showErrorView()
                AvastLog.app.e(it, javaClass.simpleName + ": Exception while fetching id cases")
            })
        )
    }

    /**
     * Builds the rows of the additional resources list and installs a fresh adapter and layout
     * manager on each call. The plan details row always comes first; the evidence-of-coverage row
     * and the block of five restoration rows are added only when their product checks pass, in
     * that order.
     */
    private fun showLinksSection() {
        val context = requireContext()
        val idRestorationListItems = arrayListOf(
            IDRestorationListAdapter.IDRestorationListItem(
                context = context,
                img =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_plan_details_dashboard_icon,
                        context.theme
                    ),
                imgContextDescription = requireContext().getString(R.string.accessibility_id_restoration_plan_detail_icon),
                title =
                    requireContext().getString(R.string.plan_details_dashboard_title),
                linkImg = R.drawable.ic_right_chevron,
                linkImgTint = null
            ) {
                // click listener: navigate to plan details page
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventParametersValue.PLAN_DETAILS.value)
                // Opens the plan details feature screen. The feature details extra is the JSON
                // encoding of null through a nullable serializer, which is the string "null", and
                // the scroll position is -1.
                val intent = Intent(requireContext(), ITPSFeatureActivity::class.java)
                intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                intent.putExtra(
                    "KEY_FEATURE_DETAILS",
                    Json.encodeToString(FeatureDetails.serializer().nullable, null)
                )
                intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                startActivity(intent)
            }
        )

        // This row has no leading image, and its link icon is tinted, so the adapter makes only
        // the icon clickable.
        if (productFeatureStatusProvider.isRestorationShowReviewEvidenceOfCoverage()) {
            idRestorationListItems.add(
                IDRestorationListAdapter.IDRestorationListItem(
                    context = context,
                    img = null,
                    imgContextDescription = null,
                    title = requireContext().getString(R.string.id_restoration_evidence_of_coverage),
                    linkImg = R.drawable.ic_launch_external_app,
                    linkImgTint = colorActionRes
                ) {
                    // click listener: redirect user to external web link
                    val url = memberManager.appConfig_.value?.endPoints?.additionalResourceReviewEvidenceOfCoverageUrl
                    // The URL comes from the app config endpoints and is null when that config or
                    // field is missing.
                    context.openBrowser(url)
                }
            )
        }

        // Adds five rows: a link row, a plain heading with no link image (so its empty click
        // listener is never attached by the adapter), then three logo rows. The logo margins keep
        // them tight under the heading: top 0 and bottom 5 for the first, 5 and 5 for the second,
        // and 5 with the default 16 bottom for the last.
        if (productFeatureStatusProvider.isRestoration()) {
            idRestorationListItems.addAll(
                listOf(
                    IDRestorationListAdapter.IDRestorationListItem(
                        context = context,
                        img = null,
                        imgContextDescription = null,
                        title = requireContext().getString(R.string.id_restoration_ftc_theft),
                        linkImg = R.drawable.ic_launch_external_app,
                        linkImgTint = colorActionRes
                    ) {
                        // click listener: redirect user to external web link
                        val url =
                            memberManager.appConfig_.value?.endPoints?.additionalResourceFederalTradeCommissionIdentityTheftUrl
                        // Each external row reads its own endpoint from the current app config
                        // when tapped, so it sees the config at click time rather than at build
                        // time.
                        context.openBrowser(url)
                    },
                    IDRestorationListAdapter.IDRestorationListItem(
                        context = context,
                        img = null,
                        imgContextDescription = null,
                        title = requireContext().getString(R.string.id_restoration_where_to_place),
                        linkImg = null,
                        linkImgTint = null,
                        showDivider = false
                    ) {
                        // click listener: do nothing
                    },
                    IDRestorationListAdapter.IDRestorationListItem(
                        context = context,
                        img = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_equifax,
                            null
                        )?.resize(resources, R.dimen.dim_24),
                        imgContextDescription = resources.getString(R.string.accessibility_equifax_logo),
                        title = null,
                        linkImg = R.drawable.ic_launch_external_app,
                        linkImgTint = colorActionRes,
                        showDivider = false,
                        topMargin = 0,
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.dim_5)
                    ) {
                        // click listener: redirect user to external web link
                        val url =
                            memberManager.appConfig_.value?.endPoints?.additionalResourceFraudAlertEquifaxUrl
                        // The logo drawables are loaded with a null theme and resized to the
                        // dim_24 dimension; if a drawable cannot be loaded, img is null and the
                        // row shows no image or title.
                        context.openBrowser(url)
                    },
                    IDRestorationListAdapter.IDRestorationListItem(
                        context = context,
                        img = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_transunion,
                            null
                        )?.resize(resources, R.dimen.dim_24),
                        imgContextDescription = resources.getString(R.string.accessibility_transunion_logo),
                        title = null,
                        linkImg = R.drawable.ic_launch_external_app,
                        linkImgTint = colorActionRes,
                        showDivider = false,
                        topMargin = resources.getDimensionPixelSize(R.dimen.dim_5),
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.dim_5),
                    ) {
                        // click listener: redirect user to external web link
                        val url =
                            memberManager.appConfig_.value?.endPoints?.additionalResourceFraudAlertTransUnionUrl
                        context.openBrowser(url)
                    },
                    IDRestorationListAdapter.IDRestorationListItem(
                        context = context,
                        img = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_experian,
                            null
                        )?.resize(resources, R.dimen.dim_24),
                        imgContextDescription = resources.getString(R.string.accessibility_experian_logo),
                        title = null,
                        linkImg = R.drawable.ic_launch_external_app,
                        linkImgTint = colorActionRes,
                        showDivider = false,
                        topMargin = resources.getDimensionPixelSize(R.dimen.dim_5),
                    ) {
                        // click listener: redirect user to external web link
                        val url =
                            memberManager.appConfig_.value?.endPoints?.additionalResourceFraudAlertExperianUrl
                        context.openBrowser(url)
                    }
                )
            )
        }

        // The section is shown only here; showErrorView and the old-layout branch hide it again.
        binding.idAdditionalResourcesHeader.visibility = View.VISIBLE
        binding.idAdditionalResourcesCard.visibility = View.VISIBLE
        binding.idAdditionalResourcesList.adapter =
            IDRestorationListAdapter(
                idRestorationListItems
            )
        // LinearLayoutManager is built from the host activity, which is attached while a result is
        // being delivered.
        binding.idAdditionalResourcesList.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Picks the assist description for the cached subscription country and formats the support
     * phone into it. Australia and New Zealand share one string, as do France and Germany; any
     * other country gets the generic string, which is fetched without the phone argument.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getAssistCaseDescriptionString(): String {
        // The phone is computed once, before the country is matched.
        val phone = getPhone(memberManager)
        return when (subscriptionCountry) {
            Country.UNITED_STATES -> resources.getString(R.string.id_restoration_assist_cases_description_US, phone)
            Country.CANADA -> resources.getString(R.string.id_restoration_assist_cases_description_CA, phone)
            Country.JAPAN -> resources.getString(R.string.id_restoration_assist_cases_description_JP, phone)
            Country.AUSTRALIA -> resources.getString(R.string.id_restoration_assist_cases_description_AUNZ, phone)
            Country.NEW_ZEALAND -> resources.getString(R.string.id_restoration_assist_cases_description_AUNZ, phone)
            Country.FRANCE -> resources.getString(R.string.id_restoration_assist_cases_description_FRDE, phone)
            Country.GERMANY -> resources.getString(R.string.id_restoration_assist_cases_description_FRDE, phone)
            Country.BRAZIL -> resources.getString(R.string.id_restoration_assist_cases_description_BR, phone)
            Country.MEXICO -> resources.getString(R.string.id_restoration_assist_cases_description_MX, phone)
            Country.UNITED_KINGDOM -> resources.getString(R.string.id_restoration_assist_cases_description_GB, phone)
            Country.BELGIUM -> resources.getString(R.string.id_restoration_assist_cases_description_BE, phone)
            Country.POLAND -> resources.getString(R.string.id_restoration_assist_cases_description_PL, phone)
            Country.SWEDEN -> resources.getString(R.string.id_restoration_assist_cases_description_SE, phone)
            Country.SWITZERLAND -> resources.getString(R.string.id_restoration_assist_cases_description_CH, phone)
            Country.IRELAND -> resources.getString(R.string.id_restoration_assist_cases_description_IE, phone)
            Country.ITALY -> resources.getString(R.string.id_restoration_assist_cases_description_IT, phone)
            Country.NETHERLANDS -> resources.getString(R.string.id_restoration_assist_cases_description_NL, phone)
            Country.SPAIN -> resources.getString(R.string.id_restoration_assist_cases_description_ES, phone)
            else -> resources.getString(R.string.id_restoration_assist_cases_description)
        }
    }

    /**
     * Rebuilds the case rows from scratch: removeAllViews first, so a refresh replaces the rows
     * instead of appending duplicates. Each row's tint, date and weight depend on whether
     * parentCaseStatus is open, closed or null.
     */
    private fun updateCasesList(caseList: List<CaseDetails>) {
        binding.idRestorationCasesListContainer.removeAllViews()
        caseList.forEachIndexed { i, case ->
            val caseRow = ListItemIdRestorationCaseBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.idRestorationCasesListContainer,
                false
            )
            // Only open cases get the warning tint; closed cases and cases with a null status use
            // the neutral color.
            caseRow.caseIcon.setTintColor(
                if (case.parentCaseStatus?.isOpen() == true) {
                    colorWarningRes
                } else {
                    colorOnBackgroundSecondaryRes
                }
            )

            caseRow.caseId.text = getString(R.string.id_case_number, case.caseID)
            // The status label is produced by getCaseStatus from the case status.
            caseRow.caseStatus.text = getString(
                R.string.id_case_status,
                case.parentCaseStatus?.let { getCaseStatus(requireContext(), it) }
            )

            // Open cases show their start date, all others their closed date; a missing date
            // becomes an empty string before conversion.
            val caseDateStr =
                (if (case.parentCaseStatus?.isOpen() == true) case.startDate else case.closedDate) ?: ""
            caseRow.caseOpenedDate.text = DateUtil.createDateStrFromRFC3339(
                DateUtil.convertDateWithMillisecondsToDate(
                    caseDateStr
                ),
                requireContext()
            )
            // Keeps the case id's typeface family and changes only the style: bold for open cases,
            // normal otherwise.
            caseRow.caseOpenedDate.setTypeface(
                caseRow.caseId.typeface,
                if (case.parentCaseStatus?.isOpen() == true) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )
            // default collection to empty lists if they are null
            if (case.documentsCheckList == null) {
                // These null-to-empty defaults change the case object itself, which is the object
                // sent to the details screen on click, so it receives empty lists instead of null.
                case.documentsCheckList = ArrayList()
            }
            if (case.childCaseDetails == null) {
                case.childCaseDetails = ArrayList()
            }

            // Closed cases grey out their date and status text; open and null-status rows keep the
            // layout's colors.
            if (case.parentCaseStatus?.isClosed() == true) {
                val color = ContextCompat.getColor(requireContext(), colorOnBackgroundSecondaryRes)
                caseRow.caseOpenedDate.setTextColor(color)
                caseRow.caseStatus.setTextColor(color)
            }

            // Every row but the last shows its divider; INVISIBLE keeps the space. Example with 3
            // cases: rows 0 and 1 show it, row 2 hides it.
            caseRow.caseDivider.visibility = if (i < caseList.size - 1) View.VISIBLE else View.INVISIBLE

            caseRow.caseRowContent.setOnClickListener {
                // Tapping a row opens the case details screen with this case as the extra.
                val intent = Intent(requireContext(), IDRestorationCaseDetailsActivity::class.java)
                intent.putExtra("EXTRA_KEY_CASE", case)
                startActivity(intent)
            }

            binding.idRestorationCasesListContainer.addView(caseRow.root)
        }
    }

    /**
     * Shows the error state on the no-cases card: neutral alert icon, an apology title, and a
     * message with the default toll-free number for the member's current subscription country. It
     * also hides the support pager and the resources section, even in the new layout.
     */
    private fun showErrorView() {
        binding.restorationCasesViewSwitcher.displayedChild = VIEW_CARD_NO_CASES
        binding.progress.visibility = View.GONE
        binding.noCasesIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_alert
            )
        )
        binding.noCasesIcon.setTintColor(colorOnBackgroundSecondaryRes)
        binding.noCasesIcon.contentDescription =
            getString(R.string.accessibility_id_restoration_alert_icon)

        binding.noIdCasesTitle.text = getString(R.string.we_are_sorry)
        binding.noIdCasesTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                colorOnBackgroundSecondaryRes
            )
        )
        // The number comes from app config; a null config makes the format argument null.
        binding.noIdCasesDescription.text = getString(
            R.string.id_restoration_error_message,
            memberManager.appConfig_.value?.tollFreeNumbers?.getDefaultNum(
                memberManager.subscriptionCountry
            )
        )

        binding.idHowSupportWorksHeader.visibility = View.GONE
        binding.idHowSupportWorksCard.visibility = View.GONE

        binding.idAdditionalResourcesHeader.visibility = View.GONE
        binding.idAdditionalResourcesCard.visibility = View.GONE
    }

    /**
     * [RecyclerView.Adapter] that can display a list of links
     */
    class IDRestorationListAdapter(
        val items: ArrayList<IDRestorationListItem>
    ) :
        RecyclerView.Adapter<IDRestorationListAdapter.ViewHolder>() {

        /**
         * One row of the resources list. The context is only a constructor parameter, used to
         * resolve the default 16-dimension margins and the link description, and it is not stored;
         * the trailing click listener allows lambda syntax at call sites.
         */
        class IDRestorationListItem(
            context: Context,
            val img: Drawable?,
            val imgContextDescription: String?,
            val title: String?,
            @DrawableRes val linkImg: Int?,
            @ColorRes val linkImgTint: Int?,
            val showDivider: Boolean = true,
            val topMargin: Int = context.resources.getDimensionPixelSize(R.dimen.dim_16),
            val bottomMargin: Int = context.resources.getDimensionPixelSize(R.dimen.dim_16),
            val onClickListener: View.OnClickListener
        ) {

            /**
             * For a link image, the accessibility string is formatted with the drawable's resource
             * entry name, e.g. "ic_launch_external_app" for R.drawable.ic_launch_external_app;
             * rows without one get an empty string.
             */
            val linkImgContentDescription = if (null != linkImg) {
                context.resources.getString(R.string.accessibility_id_restoration_link_icon).format(
                    context.resources.getResourceEntryName(linkImg)
                )
            } else {
                ""
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows are inflated without attaching; the RecyclerView adds them.
            return ViewHolder(
                LayoutIdAdditionalResourcesItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = items.size

        /**
         * Applies each item property only when it is present. The click target depends on the link
         * tint: a tinted link image makes only the icon clickable, an untinted one makes the whole
         * row layout clickable, and with no link image no listener is set.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The image is the start compound drawable of the text view, and its description
            // becomes the text view's content description.
            items[position].img?.let {
                holder.additionResourcesTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    null,
                    null,
                    null
                )
                holder.additionResourcesTv.contentDescription = items[position].imgContextDescription
            }

            items[position].title?.let {
                holder.additionResourcesTv.visibility = View.VISIBLE
                holder.additionResourcesTv.text = it
            }

            items[position].linkImg?.let {
                holder.additionalResourcesLinkIv.visibility = View.VISIBLE
                holder.additionalResourcesLinkIv.setImageResource(it)
                holder.additionalResourcesLinkIv.contentDescription =
                    items[position].linkImgContentDescription
                if (null != items[position].linkImgTint) {
                    holder.additionalResourcesLinkIv.setOnClickListener(items[position].onClickListener)
                    // linkImgTint was checked just above, so the non-null assertion holds here.
                    holder.additionalResourcesLinkIv.setTintColor(items[position].linkImgTint!!)
                } else {
                    holder.additionalResourcesLayout.setOnClickListener(items[position].onClickListener)
                }
            }

            // Clones the row's constraints, pins the text view to the parent top and start,
            // applies this item's top and bottom margins, keeps its current start margin, and
            // writes the result back with applyTo.
            ConstraintSet().run {
                clone(holder.additionalResourcesLayout)
                connect(
                    R.id.additional_resources_tv,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
                )
                connect(
                    R.id.additional_resources_tv,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                setMargin(R.id.additional_resources_tv, ConstraintSet.TOP, items[position].topMargin)
                setMargin(
                    R.id.additional_resources_tv,
                    ConstraintSet.BOTTOM,
                    items[position].bottomMargin
                )
                setMargin(
                    R.id.additional_resources_tv,
                    ConstraintSet.START,
                    holder.additionResourcesTv.marginStart
                )
                applyTo(holder.additionalResourcesLayout)
            }
            // Rows built with showDivider false remove the divider from layout; all others show
            // it.
            holder.additionResourcesDivider.visibility =
                if (!items[position].showDivider) View.GONE else View.VISIBLE
        }

        /**
         * Caches the binding's views so each bind can reach them without another lookup.
         */
        class ViewHolder(binding: LayoutIdAdditionalResourcesItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            val additionalResourcesLayout: ConstraintLayout = binding.additionalResourcesLayout
            val additionalResourcesLinkIv: ImageView = binding.additionalResourcesLinkIv
            val additionResourcesTv: TextView = binding.additionalResourcesTv
            val additionResourcesDivider: View = binding.additionalResourcesDivider
        }
    }

    /**
     * [ViewPager] Adapter for Identity Restoration how support works
     */
    class IDRestorationPagerAdapter(
        val country: Country
    ) : PagerAdapter() {
        /**
         * Must match the sizes of the two lists in getIDRestorationSlideList (4 for Japan, 5
         * otherwise), or instantiateItem indexes past the end.
         */
        override fun getCount(): Int {
            return if (country == Country.JAPAN) {
                4
            } else {
                5
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page is keyed by its own view, which instantiateItem returns.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Builds the full slide list for the country, then keeps and adds only the view at
            // this position; the others are never attached.
            return getIDRestorationSlideList(container.context, position, container)[position].also { container.addView(it) }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page object is the view returned by instantiateItem, so it can be cast back and
            // removed.
            container.removeView(obj as View)
        }

        private fun getIDRestorationSlideList(context: Context, i: Int, group: ViewGroup): List<ViewGroup> {
            // Every slide in the list gets the same number, position + 1, so the one picked at
            // that position is labeled correctly. Example: position 2 numbers all slides 3, and
            // the third slide is returned.
            val sectionNumber = i + 1
            // Japan has four steps: file a request, provide information, get assistance, close.
            return if (country == Country.JAPAN) {
                listOf(
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_file_request),
                        context.getString(R.string.id_restoration_support_file_request_details),
                        sectionNumber,
                        R.drawable.ic_initiate_a_restoration_case,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_provide),
                        context.getString(R.string.id_restoration_support_provide_details),
                        sectionNumber,
                        R.drawable.ic_complete_the_identity_theft_claims_kit,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_assistance),
                        context.getString(R.string.id_restoration_support_assistance_details),
                        sectionNumber,
                        R.drawable.ic_sync_with_your_dedicated_restoration_specialist,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_close),
                        context.getString(R.string.id_restoration_support_close_details),
                        sectionNumber,
                        R.drawable.ic_restoration_illustrations,
                        group
                    )
                )
            } else {
                // Every other country has five steps: open, connect, complete, sync, experience.
                listOf(
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_open),
                        context.getString(R.string.id_restoration_support_open_detail),
                        sectionNumber,
                        R.drawable.ic_initiate_a_restoration_case,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_connect),
                        context.getString(R.string.id_restoration_support_connect_detail),
                        sectionNumber,
                        R.drawable.ic_connect_with_a_restoration_specialist,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_complete),
                        context.getString(R.string.id_restoration_support_complete_detail),
                        sectionNumber,
                        R.drawable.ic_complete_the_identity_theft_claims_kit,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_sync),
                        context.getString(R.string.id_restoration_support_sync_detail),
                        sectionNumber,
                        R.drawable.ic_sync_with_your_dedicated_restoration_specialist,
                        group
                    ),
                    addIDRestorationSlide(
                        context.getString(R.string.id_restoration_support_experience),
                        context.getString(R.string.id_restoration_support_experience_detail),
                        sectionNumber,
                        R.drawable.ic_restoration_illustrations,
                        group
                    )
                )
            }
        }

        /**
         * Inflates one slide and fills its numbered title, description and illustration.
         */
        private fun addIDRestorationSlide(
            title: String,
            description: String,
            sectionNumber: Int,
            @DrawableRes iconRes: Int,
            group: ViewGroup
        ): ViewGroup {

            // The slide is inflated without a parent; instantiateItem adds the one of its position
            // to the pager container, as a PagerAdapter has to add its page views itself.
            val slideBinding = LayoutIdRestorationSlideBinding.inflate(LayoutInflater.from(group.context))
            slideBinding.apply {
                // The title is the ordered_list_item string formatted with the step number and the
                // step title.
                slideTitle.setTextWithArgs(R.string.ordered_list_item, sectionNumber, title)
                slideDescription.text = description
                slideImg.setImageResource(iconRes)
            }
            return slideBinding.root
        }
    }

    /**
     * The outer restorationCasesViewSwitcher uses 0 for the no-cases card and 1 for the cases
     * card. The inner restorationCardCasesViewSwitcher uses 0 for its no-cases child, and the
     * cases branch sets it with VIEW_CARD_CASES, which has the same value as VIEW_CARD.
     */
    companion object {
        const val VIEW_CARD_NO_CASES = 0
        const val VIEW_CARD_CASES = 1

        const val VIEW_NO_CARD = 0
        const val VIEW_CARD = 1
    }
}
