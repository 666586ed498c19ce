/*
 * Builds the state for two dashboard widgets that each show one summary row of a member's open
 * cases, one for ID restoration and one for scam verification. When the ViewModel is created, each
 * widget is either hidden at once because its feature is unavailable, or a coroutine starts
 * collecting that feature's case source. Each emission is filtered down to open cases. The first
 * open case plus a count-based title becomes the row, and the widget is hidden when nothing is
 * open or the source reports an error. The two widgets keep separate state flows, and only the ID
 * restoration load can be restarted, through update(), which cancels its previous collector first.
 */
package com.weldera.memberapp.ui.widget.opencases

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.koin.ScamProtectKoinContext
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.ScamProtectActivity
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.extension.isClosed
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.scamprotect.data.ScamProtectResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import javax.inject.Inject

/**
 * The Application is kept to read resources and build intents, and the feature status provider
 * decides, in init and in update(), whether a widget loads or is hidden.
 */
class OpenCasesWidgetViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
) : AndroidViewModel(app) {

    /**
     * The default is Initial with a placeholder row (blank strings, icon 0, an empty Intent),
     * which a widget holds until its first emission or a hide.
     */
    data class OpenCasesWidgetViewState(
        val viewState: ViewState = ViewState.Initial,
        val state: OpenCaseRow = OpenCaseRow("", 0, "", "", Intent())
    )

    /**
     * The loaders fill at most one of the two detail fields: the ID restoration load sets
     * idRestorationCaseDetails and the scam verification load sets scamCaseDetails, so the other
     * stays null.
     */
    data class OpenCaseRow(
        val title: String,
        val icon: Int,
        val caseNumber: String,
        val status: String,
        val intent: Intent,
        val idRestorationCaseDetails: CaseDetails? = null,
        val scamCaseDetails: ScamCaseDetails? = null
    )

    private val _openCasesIdRestorationWidgetStateFlow = MutableStateFlow(OpenCasesWidgetViewState())
    private val _openCasesScamVerificationWidgetStateFlow = MutableStateFlow(OpenCasesWidgetViewState())
    /**
     * Holds the running ID restoration collector so a reload can cancel it before starting another
     * that writes the same flow.
     */
    private var idRestorationJob: Job? = null

    // Declared before the init block so it is set up before loadScamVerification() runs
    private val scamProtectManager: ScamProtectManager by ScamProtectKoinContext.koin.inject()

    /**
     * Read-only views for the UI; only this class writes the backing values.
     */
    val openCasesIdRestorationWidgetStateFlow = _openCasesIdRestorationWidgetStateFlow.asStateFlow()
    val openCasesScamVerificationWidgetStateFlow = _openCasesScamVerificationWidgetStateFlow.asStateFlow()

    /**
     * Each feature is checked on its own, so one widget can load while the other starts hidden.
     */
    init {
        if (productFeatureStatusProvider.isRestorationAvailable()) {
            loadIdRestorationCases()
        } else {
            _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
        }
        if (productFeatureStatusProvider.isScamProtectAvailable()) {
            loadScamVerification()
        } else {
            _openCasesScamVerificationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
        }
    }

    /**
     * Resets only the ID restoration widget to Initial with the placeholder row and loads it again,
     * or hides it when the feature is unavailable. The scam verification state is left as it is.
     */
    fun update() {
        if (productFeatureStatusProvider.isRestorationAvailable()) {
            _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState()
            loadIdRestorationCases()
        } else {
            _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
        }
    }

    private fun loadIdRestorationCases() {
        // Cancelling before relaunching keeps a single collector alive, so an emission from the
        // previous subscription cannot overwrite the state after a reload.
        idRestorationJob?.cancel()
        idRestorationJob = viewModelScope.launch {
            // The Rx source is turned into a Flow and collected while the job lives, so every
            // later emission replaces the widget state, not only the first.
            memberManager.idRestorationCases_.asFlow().collect { idRestorationCasesAE ->
                when (idRestorationCasesAE) {
                    is Either.Left -> {
                        // Errors are logged and the widget is hidden.
                        AvastLog.app.e("Error while fetching id restoration cases: ${idRestorationCasesAE.value}")
                        _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
                    }
                    is Either.Right -> {
                        // Only cases whose status reports isOpen() are kept. A missing
                        // responseData or casesList yields null and hides the widget.
                        val idRestorationCases = idRestorationCasesAE.value.responseData?.casesList?.filter {
                            it.parentCaseStatus?.isOpen() == true
                        }
                        // A null or empty list after filtering hides the widget.
                        if (!idRestorationCases.isNullOrEmpty()) {
                            val count = idRestorationCases.size
                            // The count is passed both as the plural quantity and as the format
                            // argument, so with 3 open cases the plural form for 3 is chosen and
                            // can show the number.
                            val title = app.resources.getQuantityString(R.plurals.id_restoration_title_with_count, count, count)
                            // The row describes only the first open case in list order; any others
                            // show up only through the count in the title.
                            val primary = OpenCaseRow(
                                title = title,
                                icon = R.drawable.open_case,
                                caseNumber = idRestorationCases[0].caseID.toString(),
                                status = app.getString(R.string.id_case_status, idRestorationCases[0].parentCaseStatus?.name?.lowercase()?.replaceFirstChar {
                                    // Lowercasing the name and then uppercasing its first
                                    // character turns a status name such as ACTIVE into Active.
                                    it.uppercase()
                                }),
                                intent = Intent(app.baseContext, FeaturePlaceHolderActivity::class.java).apply {
                                    // Tapping the row opens FeaturePlaceHolderActivity with the ID
                                    // restoration feature type and DISPLAY_BOTTOM_OF_LIST set to
                                    // false as extras.
                                    this.putExtra("FEATURE_NAME", FeatureType.ID_RESTORATION)
                                    this.putExtra("DISPLAY_BOTTOM_OF_LIST", false)
                                },
                                idRestorationCaseDetails = idRestorationCases[0]
                        )
                        _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState(ViewState.Content, primary)
                        } else {
                            _openCasesIdRestorationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
                        }
                    }
                }
            }
        }
    }

    private fun loadScamVerification() {
        // This collector is not stored, so it runs until the ViewModel is cleared, and update()
        // neither cancels nor restarts it.
        viewModelScope.launch {
            scamProtectManager.scamProtectCasesResponse.collect { casesResult ->
                when (casesResult ) {
                    is ScamProtectResult.Success -> {
                        // Cases for which isClosed() is true are dropped, and a null data or
                        // caseDetails gives null, which hides the widget the same way an empty
                        // list does.
                        val scamProtectCases = casesResult.scamProtectSuccessResponse.data?.caseDetails?.filter {
                            !it.isClosed()
                        }
                        if (!scamProtectCases.isNullOrEmpty()) {
                            val count = scamProtectCases.size
                            val title = app.resources.getQuantityString(R.plurals.scam_verification_title_with_count, count, count)
                            // The status text prefers the localized status, falls back to the raw
                            // status, and uses an empty string when both are null; tapping the row
                            // opens ScamProtectActivity with no extras.
                            val primary = OpenCaseRow(
                                title = title,
                                icon = R.drawable.open_case,
                                caseNumber = scamProtectCases[0].scamCaseId.toString(),
                                status = app.getString(
                                    R.string.id_case_status,
                                    scamProtectCases[0].scamCaseStatusLocalized ?: scamProtectCases[0].scamCaseStatus ?: "" ),
                                intent = Intent(app.baseContext, ScamProtectActivity::class.java),
                                scamCaseDetails = scamProtectCases[0]
                            )
                            _openCasesScamVerificationWidgetStateFlow.value = OpenCasesWidgetViewState(ViewState.Content, primary)
                        } else {
                            _openCasesScamVerificationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
                        }
                    }
                    else -> {
                        // Any non-success result is logged and hides the widget.
                        AvastLog.app.e("Error while fetching scam verification cases: $casesResult")
                        _openCasesScamVerificationWidgetStateFlow.value = OpenCasesWidgetViewState(viewState = ViewState.Hidden)
                    }
                }
            }
        }
    }
}
