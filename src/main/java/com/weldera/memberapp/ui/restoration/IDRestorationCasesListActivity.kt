/*
 * Shows the member's identity restoration cases. It loads the case list from MemberManager each
 * time the screen resumes and switches a view switcher between a status panel (loading, empty or
 * error) and a list of case rows. When restoration is available, it also adds two feature cards,
 * one for restoration and one for member support. ProductFeatureStatusProvider's restoration
 * variants decide the titles, texts, support URLs and calling hours. Pull to refresh only calls
 * MemberManager.fetchIdRestorationCases, and the views change only through the stream subscribed
 * in onResume and the setup in initiateViews.
 */
package com.weldera.memberapp.ui.restoration

import android.content.Context
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseStatus
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.data.IDRestorationPlanDetailsData
import com.weldera.memberapp.data.LiveMemberSupportPlanData
import com.weldera.memberapp.databinding.ActivityIdRestorationCasesListBinding
import com.weldera.memberapp.databinding.LayoutWhatIsIncludedBinding
import com.weldera.memberapp.databinding.ListItemIdRestorationCaseBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.creditscores.handleRefreshLayout
import com.weldera.memberapp.ui.extension.setTextWithLink
import com.weldera.memberapp.ui.extension.setTintColor
import com.weldera.memberapp.ui.support.FeatureDescriptionActivity
import com.weldera.memberapp.utility.DateUtil
import com.weldera.memberapp.utility.log.logE
import javax.inject.Inject

private const val SCREEN_NAME = "ID Restoration - Home"

/**
 * Maps each CaseStatus to its display label. The when is used as an expression with no else
 * branch, so a new CaseStatus constant will not compile until it is given a branch here.
 */
fun getCaseStatus(context: Context, caseStatus: CaseStatus): String {
    return when (caseStatus) {
        CaseStatus.NEW -> {
            context.getString(R.string.case_status_new)
        }
        CaseStatus.ACTIVE -> {
            context.getString(R.string.case_status_active)
        }
        CaseStatus.OPEN -> {
            context.getString(R.string.case_status_open)
        }
        CaseStatus.PENDING_MEMBER_CONTACT -> {
            context.getString(R.string.case_status_pending)
        }
        // Every closed variant, from CLOSED_COMPLETE down to plain CLOSED, shows the same label.
        // For example, CLOSED_DUPLICATE and CLOSED_COACHING both read as closed to the member.
        CaseStatus.CLOSED_COMPLETE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_DUPLICATE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NO_IDENTITY_THEFT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NO_RESTORATION_REQUIRED -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_PENDING_MEMBER_CONTACT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_PRIOR_ID_THEFT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_COACHING -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NON_COMPLIANCE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED -> {
            context.getString(R.string.case_status_closed)
        }
    }
}

class IDRestorationCasesListActivity : BaseActivity() {


    /**
     * Child indexes of restorationCasesViewSwitcher, so they must follow the order of its children
     * in the layout. Child 0 is the shared panel for the loading, empty and error states, and
     * child 1 holds the case list.
     */
    companion object {
        const val VIEW_NO_CASES = 0
        const val VIEW_CASES_LIST = 1
    }

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var idRestorationPlanDetailsData: IDRestorationPlanDetailsData

    @Inject
    lateinit var memberSupportPlanDetailsData: LiveMemberSupportPlanData


    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking,
     * so the binding must only be touched from the main thread.
     */
    private val binding: ActivityIdRestorationCasesListBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityIdRestorationCasesListBinding.inflate(layoutInflater) }


    /**
     * setupDependencies has to run before initiateViews, because initiateViews reads the injected
     * providers and plan data at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupDependencies()
        screenName = "ID Restoration - Home"
        initiateViews()
    }

    /**
     * Subscribes again on every resume, so the cases reload each time the screen returns to the
     * foreground, for example after viewing a case's details.
     */
    override fun onResume() {
        super.onResume()
        setupDataObserver()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar home arrow behaves like the back key. Every other item goes to the
        // superclass.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setBackArrow()
        with(binding.swipeRefreshLayout) {
            setColorSchemeResources(R.color.ll_green, R.color.ll_blue, R.color.ll_red)
            // Refreshing only triggers a fetch. The spinner is turned off by the doOnTerminate in
            // setupDataObserver, not here.
            setOnRefreshListener {
                memberManager.fetchIdRestorationCases()
            }
        }

        // The first matching variant wins, so if both isRestorationIdNavigator and isRestorationHT
        // are true, the ID navigator title is shown. Only the final fallback uses
        // id_restoration_cases_title for the header; every named variant uses the assist cases
        // title.
        if (productFeatureStatusProvider.isRestorationIdNavigator()) {
            supportActionBar?.title = getString(R.string.id_restoration_assist)
            binding.idRestorationCasesHeader.text = getString(R.string.id_restoration_assist_cases_title)
        } else if (productFeatureStatusProvider.isRestorationHT()) {
            supportActionBar?.title = getString(R.string.restoration_ht)
            binding.idRestorationCasesHeader.text = getString(R.string.id_restoration_assist_cases_title)
        } else if (productFeatureStatusProvider.isRestorationANZ() || productFeatureStatusProvider.isRestorationIN()) {
            supportActionBar?.title = getString(R.string.restoration_support)
            binding.idRestorationCasesHeader.text = getString(R.string.id_restoration_assist_cases_title)
        } else {
            supportActionBar?.title = getString(R.string.id_restoration)
            binding.idRestorationCasesHeader.text = getString(R.string.id_restoration_cases_title)
        }

        // The feature cards and their header appear only when restoration is available; otherwise
        // the container stays empty.
        if (productFeatureStatusProvider.isRestorationAvailable()) {
            binding.idWhatIsIncludedHeader.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(this)

            // The container is passed as the parent so the card gets its layout params, but
            // attachToRoot is false so the card can be bound and given a click listener before the
            // explicit addView below.
            with(inflater.inflate(R.layout.layout_what_is_included, binding.whatIsIncludedContainer, false)) {

                LayoutWhatIsIncludedBinding
                        .bind(this)
                        .apply {
                            this.featureIcon.setImageDrawable(ContextCompat.getDrawable(this@IDRestorationCasesListActivity, R.drawable.ic_restoration))
                            this.featureTitle.text = getString(idRestorationPlanDetailsData.getListTitleId())
                            this.featureDescription.text = getString(idRestorationPlanDetailsData.getListSubTitleId())
                        }

                // The intent is built at tap time, so the support URL is read from the app config
                // as it is then. If the config or its endPoints is still null, the URL argument is
                // null.
                setOnClickListener {
                    startActivity(FeatureDescriptionActivity.makeIntent(this@IDRestorationCasesListActivity,
                            idRestorationPlanDetailsData.getSupportFeature(),
                            getString(idRestorationPlanDetailsData.getDetailPageTitleId()),
                            R.drawable.ic_restoration,
                            getString(idRestorationPlanDetailsData.getFeatureDescription()),
                            idRestorationPlanDetailsData.getFeatureDescriptionItems(),
                            getString(R.string.call_to_open_case),
                            idRestorationPlanDetailsData.getFeatureLearnMoreItem(),
                            if (productFeatureStatusProvider.isRestorationANZ()) {
                                memberManager.appConfig_.value?.endPoints?.getIdRestorationSupportUrl()
                            } else {
                                memberManager.appConfig_.value?.endPoints?.getIdRestorationSupportUrl(memberManager.subscriptionCountry)
                            },
                            if (productFeatureStatusProvider.isRestorationANZ()) {
                                R.string.calling_hours_montofri_7to17_aest
                            } else if (productFeatureStatusProvider.isRestorationIN()) {
                                R.string.calling_hours_montofri_9to18_ist
                            } else null))
                }

                binding.whatIsIncludedContainer.addView(this)

            }

            // The second card describes member support. Its description is formatted with the
            // phone number from getPhone at the moment of the tap.
            with(inflater.inflate(R.layout.layout_what_is_included, binding.whatIsIncludedContainer, false)) {

                LayoutWhatIsIncludedBinding
                        .bind(this)
                        .apply {
                            this.featureIcon.setImageDrawable(ContextCompat.getDrawable(this@IDRestorationCasesListActivity, memberSupportPlanDetailsData.getIcon()))
                            this.featureTitle.text = getString(memberSupportPlanDetailsData.getTitleId())
                            this.featureDescription.text = getString(memberSupportPlanDetailsData.getListItemSubTitle())
                        }

                setOnClickListener {
                    startActivity(FeatureDescriptionActivity.makeIntent(this@IDRestorationCasesListActivity,
                            SupportFeature.MEMBER_SUPPORT,
                            getString(memberSupportPlanDetailsData.getTitleId()),
                            memberSupportPlanDetailsData.getIcon(),
                            getString(memberSupportPlanDetailsData.getDescription(), getPhone(memberManager)),
                            memberSupportPlanDetailsData.getDescriptionItems(),
                            memberSupportPlanDetailsData.getSupportAction()?.let { getString(it) } ?: "",
                            memberSupportPlanDetailsData.getDescriptionMoreInfo(),
                            if(productFeatureStatusProvider.isRestorationANZ() || productFeatureStatusProvider.isRestorationIN()){
                                memberManager.appConfig_.value?.endPoints?.globalSupportUrl
                            }else{
                               memberManager.appConfig_.value?.endPoints?.idNavigatorSupport
                            },
                            memberSupportPlanDetailsData.getFooter()))
                }

                binding.whatIsIncludedContainer.addView(this)

            }

        }

    }

    /**
     * Loads the cases on the io scheduler and delivers the results on the ui scheduler, so the
     * success and error handlers may touch views. doOnSubscribe runs on the thread that calls
     * subscribe, which is the main thread from onResume, so the loading panel can safely be set
     * there. Both doOnTerminate steps fire on completion or error, but not if the subscription is
     * cleared before the stream ends.
     */
    private fun setupDataObserver() {

        compositeSubscription.add(
                memberManager
                        .getIdRestorationCases_()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnTerminate {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        .handleRefreshLayout(binding.swipeRefreshLayout)
                        .doOnSubscribe {

                            // The loading state reuses the empty-state panel: child 0 with a grey
                            // restoration icon and a loading title, until a result replaces it.
                            binding.progress.visibility = View.VISIBLE
                            binding.restorationCasesViewSwitcher.setDisplayedChild(VIEW_NO_CASES)

                            binding.noCasesIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_restoration))
                            binding.noCasesIcon.setTintColor(R.color.ll_light_grey)
                            binding.noIdCasesTitle.setText(R.string.loading)
                            binding.noIdCasesTitle.setTextColor(ContextCompat.getColor(this, R.color.ll_light_grey))
                            binding.noIdCasesDescription.setTextWithLink(R.string.no_id_restoration_cases_description, getString(R.string.verify_name_link))

                        }
                        .doOnTerminate {
                            binding.progress.visibility = View.GONE
                        }
                        .subscribe({
                            // Either.Right carries the response and Either.Left a failure value.
                            // Both are delivered through onNext, so a Left does not end the
                            // stream.
                            when (it) {
                                is Either.Right -> {

                                    binding.restorationCasesViewSwitcher.setDisplayedChild(VIEW_NO_CASES)
                                    binding.progress.visibility = View.GONE

                                    // A null responseData or a null casesList counts as zero cases
                                    // and falls through to the empty state.
                                    if ((it.value.responseData?.casesList?.size ?: 0) > 0) {
                                        binding.restorationCasesViewSwitcher.setDisplayedChild(VIEW_CASES_LIST)
                                        it.value.responseData?.casesList?.let {
                                            // sortedBy on a nullable Boolean puts null first, then
                                            // false, then true. So cases with no parent status
                                            // come first, then cases that are not closed, then
                                            // closed ones. The sort is stable, so server order is
                                            // kept within each group. For example, [closed A, open
                                            // B, no status C] becomes [C, B, A].
                                            val sortedList = it.sortedBy { caseDetails ->
                                                caseDetails.parentCaseStatus?.isClosed()
                                            }
                                            updateCasesList(sortedList)
                                        }
                                    } else {
                                        binding.restorationCasesViewSwitcher.setDisplayedChild(VIEW_NO_CASES)

                                        binding.noCasesIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check))
                                        binding.noCasesIcon.setTintColor(R.color.ll_green)
                                        binding.noIdCasesTitle.setText(R.string.no_id_restoration_cases_title)
                                        binding.noIdCasesTitle.setTextColor(ContextCompat.getColor(this, R.color.ll_green))

                                        // Lite is checked first, so a member who is both Lite and
                                        // another variant sees the Lite description, which
                                        // includes the verify-name link.
                                        if (productFeatureStatusProvider.isRestorationLite()) {
                                            binding.noIdCasesDescription.setTextWithLink(R.string.no_id_restoration_lite_cases_description, getString(R.string.verify_name_link))
                                        } else if (productFeatureStatusProvider.isRestorationIdNavigator()) {
                                            binding.noIdCasesDescription.text = getString(R.string.no_id_restoration_assist_cases_description)
                                        } else if (productFeatureStatusProvider.isRestorationANZ() || productFeatureStatusProvider.isRestorationIN()) {
                                            binding.noIdCasesDescription.text = getString(R.string.no_id_restoration_assist_cases_description)
                                        } else {
                                            binding.noIdCasesDescription.text = getString(R.string.no_id_restoration_cases_description)
                                        }

                                    }
                                }

                                is Either.Left -> {
                                    // A Left response and a stream error both end on the same
                                    // error panel. They differ only in what gets logged.
                                    showErrorView()
                                    logE("Exception while fetching cases ${it.value}")
                                }
                            }
                        }, {
                            showErrorView()
                            logE(it, "Exception while fetching id cases")
                        })
        )

    }

    /**
     * Reuses child 0 as the error panel. The toll-free number is looked up for the subscription
     * country from the app config at the moment the error is shown.
     */
    private fun showErrorView() {
        binding.restorationCasesViewSwitcher.setDisplayedChild(VIEW_NO_CASES)
        binding.progress.visibility = View.GONE
        binding.noCasesIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_alert))
        binding.noCasesIcon.setTintColor(R.color.ll_light_grey)
        binding.noIdCasesTitle.setText(R.string.we_are_sorry)
        binding.noIdCasesTitle.setTextColor(ContextCompat.getColor(this, R.color.ll_light_grey))
        binding.noIdCasesDescription.text = getString(R.string.id_restoration_error_message,
                memberManager.appConfig_.value?.tollFreeNumbers?.getDefaultNum(
                        memberManager.subscriptionCountry))
    }

    private fun updateCasesList(casesList: List<CaseDetails>) {

        // Clears old rows first, because this runs after every successful load with cases, and
        // rows would otherwise pile up across resumes and refreshes.
        binding.idRestorationCasesListContainer.removeAllViews()

        casesList.forEach { caseDetails ->

            val inflater = LayoutInflater.from(this@IDRestorationCasesListActivity)

            ListItemIdRestorationCaseBinding
                    .inflate(inflater, binding.idRestorationCasesListContainer, false)
                    .apply {

                        val caseView = root
                        // Only a status whose isOpen() is true counts as open, giving an orange
                        // icon, bold text and the start date. A null status takes the closed
                        // styling and uses the closed date.
                        val parentCaseStatus = caseDetails.parentCaseStatus

                        //Event Icon
                        caseIcon?.setTintColor(
                                if (parentCaseStatus?.isOpen() == true) {
                                    R.color.ll_orange
                                } else {
                                    R.color.ll_light_grey
                                }
                        )

                        //set the case number
                        caseId?.text = getString(R.string.id_case_number, caseDetails.caseID)

                        caseId?.setTypeface(caseId?.typeface, if (parentCaseStatus?.isOpen() == true)
                            Typeface.BOLD else Typeface.NORMAL)
                        //Set the case status
                        caseStatus?.text = getString(R.string.id_case_status,
                                parentCaseStatus?.let { getCaseStatus(this@IDRestorationCasesListActivity, it) })

                        //set the date on which case was opened or closed
                        val openDate = if (parentCaseStatus?.isOpen() == true)
                            // A missing date becomes an empty string before it is converted for
                            // display.
                            caseDetails.startDate.orEmpty() else caseDetails.closedDate.orEmpty()
                        val caseOpenDate = DateUtil.createDateStrFromRFC3339(DateUtil.convertDateWithMillisecondsToDate(openDate),
                                this@IDRestorationCasesListActivity)

                        caseOpenedDate?.text = caseOpenDate
                        caseOpenedDate?.setTypeface(caseId?.typeface, if (parentCaseStatus?.isOpen() == true) Typeface.BOLD else Typeface.NORMAL)

                        //Replace missing lists with empty ones
                        if (caseDetails.documentsCheckList == null) {
                            caseDetails.documentsCheckList = arrayListOf()
                        }

                        if (caseDetails.childCaseDetails == null) {
                            caseDetails.childCaseDetails = arrayListOf()
                        }

                        // Change text color for closed cases
                        if (parentCaseStatus?.isClosed() == true) {
                            ContextCompat.getColor(this@IDRestorationCasesListActivity, R.color.ll_light_grey).also {
                                caseOpenedDate.setTextColor(it)
                                caseStatus.setTextColor(it)

                            }
                        }

                        //Adding click listener for each case row which will take to the case details screen
                        caseRowContent?.setOnClickListener {
                            startActivity(Intent(this@IDRestorationCasesListActivity, IDRestorationCaseDetailsActivity::class.java).apply {
                                putExtra("EXTRA_KEY_CASE", caseDetails)
                            })
                        }

                        //Adding case row to the cases list container
                        binding.idRestorationCasesListContainer.addView(caseView)


                    }
        }
    }
}
