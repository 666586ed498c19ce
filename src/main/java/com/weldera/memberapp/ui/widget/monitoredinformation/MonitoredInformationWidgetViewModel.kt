package com.weldera.memberapp.ui.widget.monitoredinformation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.pritario.feature.identity.data.ISmmManager
import com.pritario.feature.identity.data.MemberManager as SdkMemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowCombine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class MonitoredInformationWidgetViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
) : AndroidViewModel(app) {

    private val sdkMemberManager: SdkMemberManager by ItpsSdkKoinContext.getKoin().inject()
    private val sdkSmmManager: ISmmManager by ItpsSdkKoinContext.getKoin().inject()

    /**
     * Shared by the personal-info and SMM collectors. It holds at most one row per title and is
     * kept sorted by rank.
     */
    internal val list = mutableListOf<MonitoredInformationWidgetRow>()

    /**
     * Lazy, so it is read once, on the first SMM emission, and later config changes are not seen.
     * A null app config counts as unavailable.
     */
    private val isSMMAvailable by lazy {
        memberManager.appConfig_.value?.run {
            featureSwitch?.socialMediaMonitoring == true && productFeatureStatusProvider.isSocialMediaMonitoring()
        } ?: false
    }

    /**
     * With replay = 1, late subscribers get the latest state immediately.
     */
    internal val _monitoredInformationWidgetSharedFlow =
        MutableSharedFlow<MonitoredInformationWidgetViewState>(
            replay = 1,
        )
    val monitoredInformationWidgetSharedFlow =
        _monitoredInformationWidgetSharedFlow.asSharedFlow()

    private val _homeTitleCardUIData = MutableStateFlow<HomeTitleCard?>(null)
    val homeTitleCardUIData = _homeTitleCardUIData as StateFlow<HomeTitleCard?>

    /**
     * The title of the Personal info card depending on the feature availability of the member
     */
    private val personalTitle: Int
        get() = if (productFeatureStatusProvider.isDarkWebMonitoringForBusinesses())
            R.string.business_and_personal else R.string.personal_information

    /**
     * To check if the feature is available and the user is enrolled to get data from backend
     */
    fun isHomeTitleFeatureAvailable(): Boolean {
        return productFeatureStatusProvider.isHomeTitleAvailable() && productFeatureStatusProvider.isHomeTitleEnrolled()
    }

    fun update() {
        viewModelScope.launch {
            _monitoredInformationWidgetSharedFlow.emit(MonitoredInformationWidgetViewState())
        }
        // Rows are rebuilt from the reloaded data, so stale rows are dropped before the loads
        // below refill the list.
        list.clear()
        sdkMemberManager.loadMemberData()
        sdkSmmManager.getAccounts()
        // A refresh forces the home-properties reload, while init uses the default of false.
        checkForAvailabilityAndGetHomeProperties(forceLoad = true)
    }

    private fun checkForAvailabilityAndGetHomeProperties(forceLoad: Boolean = false) {
        if (isHomeTitleFeatureAvailable()) {
            sdkMemberManager.getHomeProperties(forceLoad)
        }
    }

    private fun loadPersonalInfo() {
        viewModelScope.launch {
            // The combined flow emits only after both sources have produced a value, then again on
            // each change from either source.
            sdkMemberManager.piiFieldRules.asFlow().flowCombine(
                sdkMemberManager.loggedInMember_.asFlow()
            ) { piiFieldRules, loggedInMember ->
                piiFieldRules to loggedInMember
            }.collect { (piiFieldRules, loggedInMember) ->
                addToList(MonitoredInformationWidgetRow.personalInfo(app, personalTitle, piiFieldRules, loggedInMember))
                // A copy is emitted so that later changes to the list do not alter states already
                // delivered.
                _monitoredInformationWidgetSharedFlow.emit(MonitoredInformationWidgetViewState(list.toList()))
            }
        }
    }

    private fun loadHomeProperties() {
        if (isHomeTitleFeatureAvailable()) {
            // Failed results are skipped, so the last successful card stays shown.
            sdkMemberManager.homeProperties.filter { it is Either.Right }
                .map { HomeTitleCard.from(app, it) }.distinctUntilChanged().onEach {
                    _homeTitleCardUIData.emit(it)
                }.launchIn(viewModelScope)
        }
    }

    private fun loadSmm() {
        viewModelScope.launch {
            sdkSmmManager.smmAccounts.collect { smmAccounts ->
                if (isSMMAvailable) {
                    addToList(MonitoredInformationWidgetRow.smm(app, smmAccounts))
                    _monitoredInformationWidgetSharedFlow.emit(MonitoredInformationWidgetViewState(list.toList()))
                }
            }
        }
    }

    /**
     * Replaces the row with the same title or adds it, keeping the list sorted by rank
     */
    internal fun addToList(rowObject: MonitoredInformationWidgetRow) {
        val existingRows = list.filter {
            it.title == rowObject.title
        }
        if (existingRows.isEmpty()) {
            list.add(rowObject)
        } else {
            // The first row with a matching title is replaced in place before the list is
            // re-sorted.
            val index = list.indexOf(existingRows.first())
            list[index] = rowObject
        }
        if (list.size > 1) {
            list.sortBy { it.rank }
        }
    }

    /**
     * Fetches all the widget data
     */
    init {
        viewModelScope.launch {
            _monitoredInformationWidgetSharedFlow.emit(MonitoredInformationWidgetViewState())
        }
        loadHomeProperties()
        loadPersonalInfo()
        loadSmm()
        checkForAvailabilityAndGetHomeProperties()
    }
}
