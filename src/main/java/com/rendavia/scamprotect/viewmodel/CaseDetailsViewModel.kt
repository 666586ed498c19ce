/*
 * Turns the shared scam-cases result held by ScamProtectManager into display state for one case,
 * and drives document uploads for that case. Screens collect getCaseDetailsState with a case id.
 * Each cases result is narrowed to that id and mapped into header and body data built from
 * localized strings. refreshCaseDetails asks the manager to fetch again and sets isRefreshing
 * until the next result arrives. uploadDocument keeps a per-document uploading flag in
 * uploadingStates and raises uploadFileExceeded when the manager reports an oversized file.
 */
package com.rendavia.scamprotect.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.itps.networking.api.models.ScamCaseDocument
import com.rendavia.weldera.util.DateUtil
import com.rendavia.scamprotect.R
import com.rendavia.scamprotect.compose.components.casedetails.CaseDetailsBodyData
import com.rendavia.scamprotect.compose.components.casedetails.CaseDetailsHeaderData
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.data.ScamProtectResult
import com.rendavia.scamprotect.data.UploadResult
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class CaseDetailsViewModel(
    app: Application
) : AndroidViewModel(app), ScamProtectKoinComponent {

    /**
     * Resolved lazily through Koin on first use rather than passed in through the constructor.
     */
    private val scamProtectManager: ScamProtectManager by inject()

    /**
     * Holds either the built screen data for a case or a loading marker.
     */
    sealed class CaseDetailsState() {
        data class CaseDetailsData(
            val headerData: CaseDetailsHeaderData,
            val bodyData: CaseDetailsBodyData
        ) : CaseDetailsState()

        data object Loading : CaseDetailsState()
    }

    /**
     * Maps a document key (the localized name, else the plain name) to whether its upload is in
     * progress; every change replaces the whole map so StateFlow observers see a new value.
     */
    private val _uploadingStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val uploadingStates: StateFlow<Map<String, Boolean>> = _uploadingStates

    private val _isRefreshing = MutableStateFlow<Boolean>(false)
    val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing

    private val _uploadFileExceeded = MutableStateFlow<Boolean>(false)
    val uploadFileExceeded: MutableStateFlow<Boolean> = _uploadFileExceeded

    /**
     * Emits once per non-null cases result. The value is the matching case, or null when the
     * result is not a Success, its data or list is null, or no entry has this id.
     */
    private fun getCaseDetails(scamCaseId: String): Flow<ScamCaseDetails?> {
        return scamProtectManager.scamProtectCasesResponse
            .filterNotNull()
            .map {
                // Any result ends a refresh, including failures and lists without this id.
                _isRefreshing.value = false
                when (it) {
                    is ScamProtectResult.Success -> {
                        it.scamProtectSuccessResponse.data?.caseDetails?.find { details -> details.scamCaseId == scamCaseId }
                    }
                    else -> null
                }
            }
    }

    /**
     * Nulls are dropped here, so a failed fetch or an unknown id emits nothing and collectors keep
     * the last case state they received.
     */
    fun getCaseDetailsState(scamCaseId: String, name: String): Flow<CaseDetailsState.CaseDetailsData> {
        return getCaseDetails(scamCaseId)
            .filterNotNull()
            .map { mapCaseDetailsToState(it, name) }
    }

    fun refreshCaseDetails() {
        // Cleared in getCaseDetails once a new cases result arrives.
        _isRefreshing.value = true
        scamProtectManager.getScamProtectCases()
    }

    /**
     * Only the exact status "Closed" counts as closed; any other value, including null, takes the
     * open path with the help title and a document list. A closed case keeps an empty document
     * list and an empty documents title.
     */
    private fun mapCaseDetailsToState(details: ScamCaseDetails, name: String): CaseDetailsState.CaseDetailsData {
        val isClosed = details.scamCaseStatus == "Closed"
        val isOpen = !isClosed
        var statusContainerTitle = getApplication<Application>().getString(R.string.scam_protect_case_was_closed)
        var statusContainerSubtitle = getApplication<Application>().getString(R.string.scam_protect_investigation_closed_case)
        var statusBody = ""
        var documentsList: List<Triple<String, String, ScamCaseDocument>> = emptyList()
        if (!isClosed) {
            statusContainerTitle = getApplication<Application>().getString(R.string.scam_protect_we_are_here_to_help)
            statusContainerSubtitle = getApplication<Application>().getString(R.string.scam_protect_investigation_open_case)

            // Documents are still needed while any of them is explicitly not approved
            val showNeeded: Boolean? = when {
                // A null checklist leaves showNeeded null, which picks the uploaded title just
                // like an empty list does. For example, approvals [true, false] give true and the
                // needed title.
                details.documentsCheckList?.isEmpty() == true -> false
                else -> details.documentsCheckList?.any { it.approved == false }
            }
            statusBody = getApplication<Application>().getString(
                if (showNeeded == true) R.string.scam_protect_needed_documents else R.string.scam_protect_uploaded_documents
            )
            // Each checklist entry becomes a triple of display name, status text and the entry
            // itself; a null checklist gives an empty list.
            documentsList = details.documentsCheckList?.map {
                val docName = it.documentNameLocalized ?: it.documentName ?: ""
                // The order of these branches settles overlaps: denied wins even over approved. An
                // entry that is received with approved null falls through to "not uploaded yet".
                val docStatus = when {
                    it.denied == true -> getApplication<Application>().getString(R.string.scam_protect_uploaded_denied)
                    it.received == true && it.approved == false -> getApplication<Application>().getString(R.string.scam_protect_uploaded_received)
                    it.approved == true -> getApplication<Application>().getString(R.string.scam_protect_uploaded_approved)
                    else -> getApplication<Application>().getString(R.string.scam_protect_not_uploaded_yet)
                }
                Triple(docName, docStatus, it)
            } ?: emptyList()
        }
        // The refresh flag is also cleared in getCaseDetails for every result, including failure
        // results and unknown case ids, which are dropped before mapping.
        _isRefreshing.value = false

        return CaseDetailsState.CaseDetailsData(
            headerData = CaseDetailsHeaderData(
                caseTitle = getApplication<Application>().getString(R.string.scam_protect_case_number, details.scamCaseId),
                caseSubTile = getApplication<Application>().getString(R.string.scam_protect_status, details.scamCaseStatusLocalized ?: details.scamCaseStatus ?: ""),
                caseType = getApplication<Application>().getString(R.string.scam_protect_verification),
                helpText = statusContainerTitle,
                caseStatus = getApplication<Application>().getString(R.string.scam_protect_status_document_collection),
                caseDate = if (!isClosed) {
                    // Open cases show the opened date and closed ones the closed date; a missing
                    // date string hands null to DateUtil.
                    DateUtil.createShortFormatDate(parseScamDate(details.scamCaseOpenedDate))
                } else {
                    DateUtil.createShortFormatDate(parseScamDate(details.scamCaseClosedDate))
                },
                isNotClosed = isOpen
            ),
            bodyData = CaseDetailsBodyData(
                bodyText = statusContainerSubtitle,
                documentsTitle = statusBody,
                documentsNeededList = documentsList
            )
        )
    }

    /**
     * A null string gives null without parsing; otherwise the result is whatever DateUtil.parse
     * returns for this date pattern, literal T separator and time pattern.
     */
    private fun parseScamDate(dateString: String?): Date? {
        return dateString?.let {
            // Parse the input date string into a Date object
            DateUtil.parse(it, "yyyy-MM-dd", "'T'", "HH:mm:ssS")
        }
    }

    /**
     * Copies the map before writing so the StateFlow receives a new instance; a repeated key
     * overwrites its earlier flag.
     */
    private fun setUploadingState(documentName: String, value: Boolean) {
        val current = _uploadingStates.value.toMutableMap()
        current[documentName] = value
        _uploadingStates.value = current
    }

    fun uploadDocument(
        documentName: String,
        documentType: String,
        documentNameLocalized: String? = null,
        fileName: String,
        caseNumber: String,
        fileUri: Uri
    ) {
        // Reset before each upload so the flag reflects only the latest attempt.
        _uploadFileExceeded.value = false
        viewModelScope.launch {
            // The same key is used to clear the flag after the upload, so both calls must derive
            // it the same way or the entry would stay true.
            setUploadingState(documentNameLocalized ?: documentName, true)
            scamProtectManager.uploadCaseDocument(
                documentName = documentName,
                documentType = documentType,
                fileName = fileName,
                caseNumber = caseNumber,
                fileUri = fileUri
            ).collect {
                // The local file behind the Uri is deleted on every emitted result, not only on
                // success; a Uri without a path skips deletion.
                fileUri.path?.let { path ->
                    val file = File(path)
                    file.delete()
                }
                setUploadingState(documentNameLocalized ?: documentName, false)
                // Only FileSizeExceeded sets the flag; other results leave it false as reset at
                // the start of the call.
                if (it == UploadResult.FileSizeExceeded) {
                    _uploadFileExceeded.value = true
                }
            }
        }
    }
}
