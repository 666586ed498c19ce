/*
 * Loads the user's vault file list, groups the files by ID category and publishes one summary card
 * per category through StateFlows for the screen to collect. loadIdVaultList drives the flow: it
 * fetches a token, calls the vault SDK, overwrites the shared categoriesMap, then derives cards
 * and file ids from it. Separate flags control a delete-now card and an upload error bottom sheet.
 * The bottom sheet is set at most once per screen session from the initial upload state, so
 * resetInitialStateProcessing must run before processInitialUploadState when a new session starts.
 */
package com.rendavia.idvault.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.compose.screen.UploadStateWrapper
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.extensions.MediaPermissionHandler
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.provider
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.capitalizeWords
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.di.getUUID
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Date

class IDVaultListItemsViewModel : ViewModel(), IdVaultKoinComponent {
    // Consolidated UI state for identity cards
    private val _identityCards = MutableStateFlow<UiState<List<IdentityCard>>>(UiState.Loading)
    /**
     * Starts as Loading. A successful response yields Success with one card per kept category, and
     * a failed one yields Error.
     */
    val identityCards: StateFlow<UiState<List<IdentityCard>>> = _identityCards

    // Raw response of the last vault list request, kept apart from the identity card mapping.
    private val _vaultListData = MutableStateFlow<VaultSDKResponse<VaultListResponse>?>(null)
    /**
     * Set after both Error and Success SDK responses but not when the call throws, so it stays
     * null until the first response arrives.
     */
    val vaultListData: StateFlow<VaultSDKResponse<VaultListResponse>?> = _vaultListData

    /**
     * Resolved lazily from the IdVaultKoinContext container rather than through the component's
     * own inject.
     */
    val mediaPermissionHandler: MediaPermissionHandler by IdVaultKoinContext.koin.inject()

    private val _isDeleteNowCardVisible = MutableStateFlow(false)
    val isDeleteNowCardVisible = _isDeleteNowCardVisible


    /**
     * Shared object whose data is replaced on every successful load, so any other reader sees the
     * categories from the latest response.
     */
    private val categoriesMap: CategoriesMap by inject()

    private val idVaultNetworkingSDK: VaultSDK by inject()

    private val _isRefreshing = MutableStateFlow(false)
    /**
     * Becomes true only for refresh loads and is set back to false once the coroutine finishes,
     * whatever the outcome.
     */
    val isRefreshing = _isRefreshing

    private val _photoIdsFromVault = MutableStateFlow<List<String>>(emptyList())
    /**
     * Holds the file ids from the last successful response. It is empty when the response data or
     * its file list is null.
     */
    val photoIdsFromVault = _photoIdsFromVault.asStateFlow()

    /**
     * With refresh true, the current cards stay visible while the refresh indicator shows.
     * Otherwise the cards switch to Loading until the result arrives.
     */
    fun loadIdVaultList(refresh: Boolean = false) {
        if (refresh) {
            _isRefreshing.value = true
        } else {
            _identityCards.value = UiState.Loading
        }

        viewModelScope.launch {
            // runCatching routes exceptions from the token fetch or the list call into onFailure,
            // so the refresh flag is still cleared afterwards.
            val result = runCatching {
                val nortonToken = async { provider.accountInstance.getNortonToken() }.await()
                val vaultListRequest =
                    VaultListRequest(nortonToken, VaultApiCallWrapper.accountKeys, getUUID())
                 idVaultNetworkingSDK.list(vaultListRequest)
            }

            result.fold(
                onSuccess = { vaultResponse ->
                    when (vaultResponse) {
                        is VaultSDKResponse.Error -> {
                            // An SDK-level error replaces the cards with a generic Error. The
                            // error message and the major and minor codes go only to the debug log
                            // and analytics.
                            _identityCards.value = UiState.Error("Error")
                            AvastLog.app.d(
                                "failed fetching vault list " +
                                        "${vaultResponse.errorMessage} " +
                                        "${LogConstants.IDVAULT.MINOR_CODE.value} ${vaultResponse.minorCode} " +
                                        "${LogConstants.IDVAULT.MAJOR_CODE.value} ${vaultResponse.majorCode}"
                            )
                            WeldeRaAnalytics.log(
                                "${LogConstants.IDVAULT.FETCH_LIST_FAILED.value} ${vaultResponse.errorMessage} " +
                                        "${LogConstants.IDVAULT.MINOR_CODE.value} ${vaultResponse.minorCode}, " +
                                        "${LogConstants.IDVAULT.MAJOR_CODE.value} ${vaultResponse.majorCode}"
                            )
                            // An extra analytics entry marks failures whose minor code counts as
                            // an auth error.
                            if (isVaultMinorCodeAnAuthError(vaultResponse.minorCode)) {
                                WeldeRaAnalytics.log(LogConstants.IDVAULT.AUTH_ERROR.value + " loadIdVaultList")
                            }
                        }

                        is VaultSDKResponse.Success -> {
                            // NationalID_Back gets no card. A file counts toward a card only when
                            // IDCategories.fromValue of its category equals one of the remaining
                            // categories.
                            val categories =
                                IDCategories.values
                                    .filter { it != IDCategories.NationalID_Back }
                                    .toImmutableList()

                            AvastLog.app.d("vaultResponse.fileMetadataList ${vaultResponse}")

                            // Each file is reduced to its fileId, in the same order as the
                            // response list.
                            _photoIdsFromVault.value = vaultResponse.data?.fileMetadataList?.map { fileMetadataAndContent -> fileMetadataAndContent.fileMetadata.fileId } ?:  emptyList()

                            // Update categoriesMap
                            categoriesMap.data = categories.associateWith { category ->
                                val items =
                                    vaultResponse.data?.fileMetadataList?.filter {
                                        // Every kept category gets an entry even when no file
                                        // matches it. For example, a response with two files in
                                        // one category gives that category count 2 and every other
                                        // category an empty list with count 0.
                                        IDCategories.fromValue(it.fileMetadata.category) == category
                                    }
                                // count always equals the size of items, or 0 when the response
                                // has no file list.
                                CategoryInfo(
                                    category = category,
                                    items = items ?: emptyList(),
                                    count = items?.size ?: 0
                                )
                            }

                            AvastLog.app.d("loadIdVaultList categoryMaps ${categoriesMap.data}")

                            // Modification times are multiplied by 1000 before building a Date, so
                            // they are treated as seconds. For example, 1700000000 becomes
                            // 1700000000000 ms. The newest time is formatted as "MMMM dd, yyyy",
                            // and a category with no files gets a null date.
                            val mappedCards = categoriesMap.data.map { (category, info) ->
                                IdentityCard(
                                    cardType = category,
                                    lastUpdatedDate = findLatestDate(
                                        info.items.map { item ->
                                            item.fileMetadata.fileLastModifiedTime * 1000
                                        }
                                    )?.let { timestamp ->
                                        DateUtil.formatDate(
                                            Date(timestamp),
                                            "MMMM dd, yyyy"
                                        )
                                    },
                                    countOfFiles = info.count
                                )
                            }

                            AvastLog.app.d("loadIdVaultList categoryMaps after map function ${categoriesMap.data} hashCode = ${hashCode()}")

                            // Cards are published only after categoriesMap is updated, so both
                            // reflect the same response.
                            _identityCards.value = UiState.Success(mappedCards)
                        }
                    }
                    _vaultListData.value = vaultResponse
                },
                onFailure = { throwable ->
                    _identityCards.value = UiState.Error(throwable.message ?: "Error")
                    mockInitialFailure = false
                }
            )
            // Runs after every branch of the fold, including a thrown failure.
            _isRefreshing.value = false
        }

    }


    /**
     * Totals countOfFiles across all cards. For example, cards with 2, 0 and 3 files give 5. While
     * loading or after an error it returns 0.
     */
    fun getSumOfCount(): Int {
        return when (val state = _identityCards.value) {
            is UiState.Success -> {
                state.data.sumOf { it.countOfFiles }
            }

            else -> {
                0
            }
        }

    }

    private fun findLatestDate(list: List<Long>): Long? {
       // Returns null for an empty list, which happens for a category without files.
       return list.maxOrNull()
    }


    fun removeDeleteNowCard(){
        _isDeleteNowCardVisible.value = false
    }

    fun showDeleteNowCard(){
        _isDeleteNowCardVisible.value = true
    }

    private var mockInitialFailure: Boolean = false

    // Tracks whether the initial upload state has already been processed
    private var hasProcessedInitialState = false


    // Which upload error bottom sheet is shown; NONE when hidden
    private val _isUploadErrorBottomSheetVisible = MutableStateFlow(BottomSheetType.NONE)
    /**
     * BottomSheetType.NONE means hidden. Any other value names the sheet being shown.
     */
    val isUploadErrorBottomSheetVisible: StateFlow<BottomSheetType> =
        _isUploadErrorBottomSheetVisible

    /**
     * Shows the upload error bottom sheet with a specific type
     * @param type The type of bottom sheet to show (ERROR, STORAGE_LIMIT, or TOTAL_COUNT_LIMIT)
     */
    fun showUploadErrorBottomSheet(type: BottomSheetType = BottomSheetType.ERROR) {
        AvastLog.app.d("showUpload${type.name.capitalizeWords()}BottomSheet")
        // Replaces whichever sheet is currently shown. No queue of sheets is kept.
        _isUploadErrorBottomSheetVisible.value = type
    }

    /**
     * Hides the upload error bottom sheet
     */
    fun hideUploadErrorBottomSheet() {
        AvastLog.app.d("hideUpload${_isUploadErrorBottomSheetVisible.value.name.capitalizeWords()}BottomSheet")
        // The log line uses the type being hidden, so it is read before the value is reset.
        _isUploadErrorBottomSheetVisible.value = BottomSheetType.NONE
    }

    /**
     * Clears the state for a new screen session
     */
    fun resetInitialStateProcessing() {
        AvastLog.app.d("resetInitialStateProcessing")
        _isUploadErrorBottomSheetVisible.value = BottomSheetType.NONE
        // Without this reset, processInitialUploadState returns early for the rest of the
        // ViewModel's life.
        hasProcessedInitialState = false
    }

    /**
     * Process the initial upload state from the wrapper
     * @param wrapper The UploadStateWrapper containing the initial upload state
     */
    fun processInitialUploadState(wrapper: UploadStateWrapper?) {
        AvastLog.app.d("processInitialUploadState $hasProcessedInitialState")
        // Skip if we've already processed the initial state
        if (hasProcessedInitialState) {
            // Makes processing happen once per session. Later calls are ignored even if the
            // wrapper has changed.
            return
        }

        // A null wrapper or a null uploadState shows nothing but still marks the state as
        // processed below.
        wrapper?.uploadState?.let { uploadState ->
            when (uploadState) {
                is UploadUiState.Error -> {
                    // Matching uses exact message strings. "Upload Cancelled" shows nothing, two
                    // known limit messages pick their own sheet type, and any other message falls
                    // back to the generic ERROR sheet.
                    when (uploadState.message) {
                        "Limit Reached" -> {
                            showUploadErrorBottomSheet(BottomSheetType.STORAGE_LIMIT)
                        }

                        "Total Files Count Limit Reached" -> {
                            showUploadErrorBottomSheet(BottomSheetType.TOTAL_COUNT_LIMIT)
                        }

                        "Upload Cancelled" -> {
                            // Do nothing
                        }

                        else -> {
                            showUploadErrorBottomSheet()
                        }
                    }
                }

                is UploadUiState.Success -> {
                    // A Success that still has failed items shows the generic error sheet.
                    if (uploadState.failedList.isNotEmpty()) {
                        showUploadErrorBottomSheet()
                    }
                }

                else -> {}
            }

        }
        // Mark that we've processed the initial state
        hasProcessedInitialState = true
    }


    /**
     * Only logs. The flows are scoped to this ViewModel, and coroutines launched in viewModelScope
     * are cancelled with it.
     */
    override fun onCleared() {
        super.onCleared()
        AvastLog.app.d("IdentityVaultViewModel onCleared")


    }


}
