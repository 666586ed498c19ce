package com.rendavia.financialmonitoring.model.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.financialmonitoring.model.FMProductFeatureHelper
import com.rendavia.financialmonitoring.model.accounts.AccountMapper
import com.rendavia.financialmonitoring.model.accounts.AccountsOverview
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.repository.AccountRepository
import com.rendavia.financialmonitoring.model.resources.MR
import com.rendavia.itps.networking.api.infrastructure.ApiResponseException
import com.rendavia.itps.kmp.core.utils.Either
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * ViewModel for managing and providing account data for the presentation layer.
 *
 * This class [AccountViewModel] interacts with the [AccountRepository] to fetch account data and
 * provides mapped data for UI rendering using [AccountMapper]. It also handles the UI state
 * [ViewState] of the accounts overview screen, such as loading, content, error, or empty.
 *
 * @property accountRepository Repository responsible for fetching account data.
 * @property accountMapper Mapper responsible for converting [AccountsOverview] to UI-specific data models .
 *
 * @constructor Initializes the [AccountViewModel] with the necessary repositories and mappers.
 *
 * @property uiState Exposes the current UI state of the accounts overview screen as a [StateFlow].
 * @property accountItems Exposes the list of accounts overview data as a [StateFlow].
 */
class AccountViewModel(private val accountRepository: AccountRepository,
                       private val accountMapper: AccountMapper): ViewModel() {

    companion object {
        /**
         * Factory that fetches the instance from [Provider] when requested.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The factory builds nothing itself; it hands back whatever
            // Provider.instance.getAccountsViewModel() yields.
            initializer { Provider.instance.getAccountsViewModel() }
        }
    }

    /**
     * Starts as Loading because init begins a load immediately.
     */
    private val _uiState = MutableStateFlow<ViewState<AccountsOverviewData , ErrorData>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<AccountsOverviewData, ErrorData>> = _uiState.asStateFlow()

    private val _accountItems = MutableStateFlow<List<AccountsOverview>>(emptyList())
    val accountItems: StateFlow<List<AccountsOverview>> = _accountItems

    private var loadJob: Job? = null

    init {
        // The first load accepts cached data; only explicit refreshes and successful deletes
        // bypass the cache.
        loadAccountsOverview()
    }

    /**
     * Fetches the overview of accounts and updates the [uiState] accordingly.
     *
     * @param shouldForceRefresh
     *  If true, bypasses the cache and fetches fresh data from the remote source.
     *  If false, returns cached data if available, otherwise fetches from remote.
     *
     * Emits the following states:
     * - [ViewState.Loading]: When the data fetching starts.
     * - [ViewState.Content]: When the data is successfully fetched.
     * - [ViewState.Error]: When an error occurs during the data fetching process.
     *
     * If none of the fetched accounts has a connection, it will emit [ViewState.Empty].
     * If an exception occurs, it will emit [ViewState.Error] with an appropriate error message.
     */
        private fun loadAccountsOverview(shouldForceRefresh: Boolean = false) {
            // Set synchronously, so observers see Loading before the coroutine starts. The previous
            // collector is cancelled and a new one is launched on every call.
            _uiState.value = ViewState.Loading()
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
            accountRepository.getAccountsOverview(shouldForceRefresh)
                .catch { exception ->
                    when(exception) {
                        is ApiResponseException -> {
                            // With an error code, the code is shown as text in the message.
                            // Without one, the generic message is used instead.
                            val errorMessage = exception.error.errorCode?.let { errorCode ->
                                StringDesc.ResourceFormatted(MR.strings.fm_error_message_with_error_code, errorCode.toString())
                            } ?: StringDesc.Resource(MR.strings.fm_error_message_generic)
                            _uiState.value = ViewState.Error(
                                ErrorData(
                                    title = StringDesc.Resource(MR.strings.fm_sorry),
                                    subTitle = errorMessage,
                                    logo = MR.images.fm_error_state
                                )
                            )
                        }
                        else -> {
                            _uiState.value = ViewState.Error(
                                ErrorData(
                                    title = StringDesc.Resource(MR.strings.fm_sorry),
                                    subTitle = StringDesc.Resource(MR.strings.fm_error_message_generic),
                                    logo = MR.images.fm_error_state)
                            )
                        }
                    }
                }.collect { accountsOverviewList ->
                    _accountItems.value = accountsOverviewList
                    // accountItems is updated first, so it holds the raw list even when the screen
                    // shows Empty. An empty list also counts as empty.
                    if (isAccountsEmpty(accountsOverviewList)) {
                        _uiState.value = ViewState.Empty
                        return@collect
                    }

                    // Fetch max institutions allowed; fall back to null on failure
                    val maxInstitutionsAllowed = try {
                        FMProductFeatureHelper.maxInstitutionsAllowed
                    } catch (e: Exception) {
                        LH.financialMonitoring.e(e, "AccountViewModel: Error fetching max institutions allowed")
                        null
                    }

                    // maxInstitutionsAllowed may be null here, so the mapper must handle a missing
                    // limit.
                    val uiData = accountMapper.mapToAccountsOverViewOnHomePage(accountsOverviewList, maxInstitutionsAllowed)
                    // Each emission from the repository replaces the state, so a later emission
                    // overwrites earlier content.
                    _uiState.value = ViewState.Content(uiData)
                }
            }
        }

    /**
     * Reloads the accounts overview, bypassing the cache.
     * Returns immediately; loading runs in the view model scope.
     */
    fun refreshAccountsOverview() {
        // Sets Loading before fresh data arrives, so the current content is replaced while the
        // refresh runs.
        loadAccountsOverview(shouldForceRefresh = true)
    }

    /**
     * Forces a refresh of the connections and logs the result.
     */
    suspend fun refreshConnections() {
        // Suspends until the flow completes. Errors are logged and swallowed, never rethrown, and
        // uiState is never changed.
        accountRepository.getConnections(forceRefresh = true)
            .catch { exception ->
                LH.financialMonitoring.e("Error fetching connections: ${exception.message}")
            }.collect { connections ->
                LH.financialMonitoring.i("Connections refreshed successfully. Count: ${connections.size}")
            }
    }

    /**
     * Checks whether none of the provided accounts has any connection.
     *
     * @param accountsOverviewList a list of accounts with their connections.
     * @return `true` if no account has a connection, otherwise `false`.
     */
    private fun isAccountsEmpty(accountsOverviewList : List<AccountsOverview>): Boolean {
        // Returns false at the first account that has a connection; an empty list yields true.
        accountsOverviewList.forEach {
            if (it.connectionList.isNotEmpty()) return false
        }
        return true
    }

    /**
     * Deletes a connection by its unique identifier.
     *
     * @param connectionId The unique identifier of the connection to delete
     * @return Either.Right(result) with the repository's result, Either.Left(errorMessage) if failed
     */
    suspend fun deleteAccount(connectionId: String): Either<String, Boolean> {
        // Only failures from deleteConnectionById land in the catch. The reload below returns
        // immediately, and its failures surface through uiState.
        return try {
            val result = accountRepository.deleteConnectionById(connectionId)
            // If deletion succeeded, force refresh to ensure UI is updated with new state
            if (result) {
                // Reloads only on true. A false result is still returned as Right(false), without
                // a reload.
                loadAccountsOverview(shouldForceRefresh = true)
            }
            Either.Right(result)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A null exception message becomes "Unknown error".
            LH.financialMonitoring.e(e, "Error while deleting connection: $connectionId")
            // Extract just the message without the class name for cleaner error messages
            val errorMessage = "Failed to delete account: ${e.message ?: "Unknown error"}"
            // Left carries readable text, e.g. "Failed to delete account: timeout" for an
            // exception whose message is "timeout".
            Either.Left(errorMessage)
        }
    }
}
