/*
 * Loads alert counts from the repository and exposes them to a credit widget as one state flow.
 * Construction starts a first load, and updateAlertsCount starts later loads, optionally resetting
 * to Loading and forcing a refresh. Each successful result becomes CreditStandardData: three
 * alert-type groups from CreditStandardRepository are summed, and three activity strings are
 * chosen by days since the subscription start. Errors from the flow itself and Result.Error values
 * both end in an Error state carrying a message.
 */
package com.rendavia.marketplace.creditstandard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider
import com.rendavia.marketplace.creditstandard.repository.CreditStandardRepository
import com.rendavia.marketplace.creditstandard.repository.ICreditStandardRepository
import com.rendavia.marketplace.shared.utils.MarketplaceErrorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class CreditStandardViewModel(
    private val repository: ICreditStandardRepository,
    private val stringProvider: CreditStandardStringProvider,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state until the first result or error
     * arrives.
     */
    internal val _creditStandardViewState =
        MutableStateFlow<ViewState<CreditStandardData, String>>(ViewState.Loading())

    val creditStandardViewState: StateFlow<ViewState<CreditStandardData, String>> =
        _creditStandardViewState.asStateFlow()

    init {
        getCounts()
    }

    private fun getCounts() {
        val currentState = _creditStandardViewState.value
        if (currentState is ViewState.Content) {
            return
        }

        // Passes forceRefresh = false through to the repository, unlike a forced update.
        loadAlertsCounts(forceRefresh = false)
    }

    /**
     * With shouldRefresh, the state drops back to Loading before the load, so old content
     * disappears at once; without it, the current state stays visible until the new result
     * replaces it.
     */
    fun updateAlertsCount(shouldRefresh: Boolean = false) {
        if (shouldRefresh) {
            _creditStandardViewState.value = ViewState.Loading()
        }

        loadAlertsCounts(forceRefresh = shouldRefresh)
    }

    private fun loadAlertsCounts(forceRefresh: Boolean) {
        viewModelScope.launch {
            repository.getAlertsCounts(forceRefresh)
                .catch { exception ->
                    val errorException = exception as? Exception ?: Exception(exception)
                    // The catch operator only sees failures from the upstream repository flow, not
                    // from the collect block below. Throwables that are not Exceptions are wrapped
                    // so the logger always receives an Exception.
                    MarketplaceErrorLogger.logException(
                        e = errorException,
                        context = "CreditStandard: Exception during alerts counts flow collection"
                    )
                    _creditStandardViewState.value = ViewState.Error(
                        error = errorException.message ?: "Failed to load alerts counts"
                    )
                }
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            val response = result.data
                            // Recomputed on every success, so day-based wording follows the
                            // current date at collection time.
                            val activityText = processCreditActivityText()

                            val totalBureaus = response.total
                            // Each group sums the counts of its listed types, and a type missing
                            // from alertTypes counts as 0; for example, types with counts 3 and
                            // absent give 3.
                            val hardPulledCount =
                                CreditStandardRepository.HARD_INQUIRY_TYPES.sumOf { type ->
                                    response.alertTypes[type] ?: 0
                                }
                            val newAccountsCount =
                                CreditStandardRepository.NEW_ACCOUNT_TYPES.sumOf { type ->
                                    response.alertTypes[type] ?: 0
                                }
                            // notJanCount sums the CREDIT_BALANCE_TYPES group the same way.
                            val notJanCount =
                                CreditStandardRepository.CREDIT_BALANCE_TYPES.sumOf { type ->
                                    response.alertTypes[type] ?: 0
                                }

                            // Arguments are positional, so their order must match the
                            // CreditStandardData constructor.
                            val data = CreditStandardData(
                                totalBureaus,
                                hardPulledCount,
                                newAccountsCount,
                                notJanCount,
                                activityText
                            )

                            _creditStandardViewState.value = ViewState.Content(content = data)
                        }

                        is Result.Error -> {
                            // The repository's exception is wrapped as the cause of a new
                            // Exception for logging, while the UI message comes from the original,
                            // with a fallback when it has none.
                            MarketplaceErrorLogger.logException(
                                e = Exception(result.exception),
                                context = "CreditStandard: Failed to load alerts counts"
                            )
                            _creditStandardViewState.value = ViewState.Error(
                                error = result.exception.message ?: "Failed to load alerts counts"
                            )
                        }

                        is Result.Loading -> {
                            // No-op: ViewModel manages its own Loading state.
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * The view model is built through Provider.instance rather than this constructor, so the
         * repository comes from that provider.
         */
        fun Factory(stringProvider: CreditStandardStringProvider): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    Provider.instance.getCreditStandardViewModel(stringProvider)
                }
            }
        }
    }

    /**
     * Returns the widget alert text, subtitle and zero-state description, in that order; all three
     * are empty when there is no start date or any step fails.
     */
    internal suspend fun processCreditActivityText(): Triple<String, String, String> {
        return try {
            val subscriptionStartDate = Provider.instance
                .memberApiClientProvider
                .getPrimarySubscriptionStartDate() ?: return Triple("", "", "")

            // A date string that Instant.parse cannot read throws here and ends in the catch
            // below.
            val startInstant = Instant.parse(subscriptionStartDate)
            val tz = TimeZone.currentSystemDefault()
            val startDate = startInstant.toLocalDateTime(tz).date
            val today = Clock.System.now().toLocalDateTime(tz).date
            // Counts calendar days in the system time zone, not elapsed hours; a start at 23:00
            // yesterday checked at 01:00 today gives 1.
            val daysSinceStart = today.toEpochDays() - startDate.toEpochDays()

            when {
                daysSinceStart == 0 -> Triple(
                    stringProvider.getCreditStandardWidgetAlerts0Days(),
                    stringProvider.getCreditActivitySubtitleToday(),
                    stringProvider.getCreditActivityZeroStateDescription0Days()
                )

                // Inside this range the actual day count is passed into each string; negative
                // counts and counts above the threshold fall to the MAX_DAYS wording.
                daysSinceStart in 1..CreditStandardRepository.MAX_DAYS_THRESHOLD -> Triple(
                    stringProvider.getCreditStandardWidgetAlerts(daysSinceStart),
                    stringProvider.getCreditActivitySubtitle(daysSinceStart),
                    stringProvider.getCreditActivityZeroStateDescription(daysSinceStart)
                )

                // 180 days or more, or a start date in the future
                else -> Triple(
                    stringProvider.getCreditStandardWidgetAlerts180Days(),
                    stringProvider.getCreditActivitySubtitle(CreditStandardRepository.MAX_DAYS),
                    stringProvider.getCreditActivityZeroStateDescription(CreditStandardRepository.MAX_DAYS)
                )
            }
        } catch (e: Exception) {
            // Logging and returning empty strings keeps a text failure from turning loaded counts
            // into an Error state.
            MarketplaceErrorLogger.logException(
                e = e,
                context = "CreditStandard: Failed to process credit activity text"
            )
            Triple("", "", "")
        }
    }
}
