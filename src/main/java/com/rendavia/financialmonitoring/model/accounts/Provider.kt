/*
 * Builds one object graph for the financial monitoring feature and hands out view models wired to
 * it. Network and local data sources, mappers and repositories are created lazily on first use and
 * then shared by every view model this instance returns, so data held in a repository's local
 * source is seen by all of them. The companion keeps a single instance: `init` must run before
 * `getInstance` or `instance`, which otherwise throw `IllegalStateException`. `clearData` empties
 * the local sources of the three repositories.
 */
package com.rendavia.financialmonitoring.model.accounts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.rendavia.financialmonitoring.model.FMProductFeatureProvider
import com.rendavia.financialmonitoring.model.accounts.repository.AccountRepository
import com.rendavia.financialmonitoring.model.accounts.repository.datasource.AccountNetworkDataSource
import com.rendavia.financialmonitoring.model.accounts.repository.datasource.LocalAccountDataSource
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ConnectionDetailViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmMainFragmentViewModel
import com.rendavia.financialmonitoring.model.recurring.repository.RecentActivityTransactionMapper
import com.rendavia.financialmonitoring.model.recurring.repository.RecurringTransactionRepository
import com.rendavia.financialmonitoring.model.recurring.repository.datasource.LocalRecurringTransactionDataSource
import com.rendavia.financialmonitoring.model.recurring.repository.datasource.RecurringTransactionNetworkDataSource
import com.rendavia.financialmonitoring.model.recurring.viewmodel.AllRecurringTransactionsViewModel
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityViewModel
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecurringTransactionDetailViewModel
import com.rendavia.financialmonitoring.model.transactions.repository.TransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionLocalDataSource
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionNetworkDataSource
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionsMapper
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsListViewModel
import com.rendavia.financialmonitoring.network.client.MemberNetworkClientProvider
import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateRepository

import kotlinx.coroutines.flow.Flow

/**
 * The constructor is private, so the only way to get an instance is through the companion's
 * `init`.
 */
class Provider private constructor(
    val platformInfo: PlatformInfo,
    private val datastore: DataStore<Preferences>,
    val currencyFormatter: CurrencyFormatter,
    private val languageCode: String,
    val productFeatureProvider: FMProductFeatureProvider,
) {
    // DataSources ---------------------------------------------------------------------------
    private val _memberApi: MemberApi by lazy { MemberNetworkClientProvider.instance.memberApi }
    /**
     * The client id is read once, when this lazy value is first built. A later change to the
     * client provider's client id does not reach this data source.
     */
    private val _accountNetworkDataSource: AccountNetworkDataSource by lazy {
        AccountNetworkDataSource(_memberApi, getClientId())
    }
    /**
     * Also captures the `languageCode` given to `init`. Like the client id, it is fixed when this
     * data source is first built.
     */
    private val _recurringTransactionNetworkDataSource by lazy {
        RecurringTransactionNetworkDataSource(
            _memberApi,
            getClientId(),
            languageCode
        )
    }
    private val _transactionNetworkDataSource: TransactionNetworkDataSource by lazy {
        TransactionNetworkDataSource(_memberApi, getClientId())
    }

    /**
     * There is one local source per domain in each `Provider`, so the repository built on it and
     * `clearData` work on the same instance.
     */
    private val _localAccountDataSource by lazy { LocalAccountDataSource() }
    private val _localRecurringTransactionDataSource by lazy { LocalRecurringTransactionDataSource() }
    private val _localTransactionDataSource by lazy { TransactionLocalDataSource() }

    // Repositories ---------------------------------------------------------------------------
    private val _accountRepository: AccountRepository by lazy {
        // `_accountMapper` is declared further down. This still works because a `lazy` body runs
        // only on first access, not in declaration order.
        AccountRepository(
            _accountNetworkDataSource,
            _localAccountDataSource,
            _accountMapper,
        )
    }

    /**
     * Shares the same `_recentActivityTransactionMapper` instance with `_transactionRepository`.
     */
    private val _recurringTransactionRepository by lazy {
        RecurringTransactionRepository(
            _recurringTransactionNetworkDataSource,
            _localRecurringTransactionDataSource,
            _recentActivityTransactionMapper,
        )
    }

    // Mappers -------------------------------------------------------
    private val _accountMapper: AccountMapper by lazy {
        AccountMapper(currencyFormatter)
    }

    private val _transactionMapper: TransactionsMapper by lazy {
        TransactionsMapper()
    }

    private val _recentActivityTransactionMapper: RecentActivityTransactionMapper by lazy {
        RecentActivityTransactionMapper()
    }

    private val _dateRepository: DateRepository by lazy { DateRepository() }

    /**
     * `getTransactionNetworkDataSource()` returns the same lazy `_transactionNetworkDataSource`,
     * so only one transaction network source exists.
     */
    private val _transactionRepository by lazy {
        TransactionRepository(
            getTransactionNetworkDataSource(),
            _localTransactionDataSource,
            _transactionMapper,
            _recentActivityTransactionMapper,
            _dateRepository,
        )
    }

    /**
     * The first call forces `MemberNetworkClientProvider.instance` to be read through the lazy
     * `_memberApi`.
     */
    internal fun getMemberApi() = _memberApi

    /**
     * Not cached here: each call reads the current value. Each network data source keeps whatever
     * value was current when it was first built.
     */
    internal fun getClientId() = MemberNetworkClientProvider.instance.clientId

    /**
     * A fresh view model with no dependencies is created on each call.
     */
    fun getPlaidViewModel(): PlaidViewModel = PlaidViewModel()

    /**
     * Each call returns a new view model, but the repositories passed in are the same instances
     * for the life of this `Provider`.
     */
    fun getTxmEntryPointViewModel(): TxmEntryPointViewModel {
        return TxmEntryPointViewModel(
            _accountRepository,
            _transactionRepository,
            _recurringTransactionRepository,
        )
    }

    fun getTxmMainFragmentViewModel(): TxmMainFragmentViewModel {
        return TxmMainFragmentViewModel(
            _accountRepository,
            _transactionRepository,
            _recurringTransactionRepository,
        )
    }

    /**
     * `getAccountRepository()` returns the same lazy `_accountRepository` that the other factories
     * use directly.
     */
    fun getConnectionDetailViewModel(): ConnectionDetailViewModel {
        return ConnectionDetailViewModel(
            getAccountRepository(),
            _transactionRepository,
        )
    }

    fun getRecentActivityViewModel(): RecentActivityViewModel {
        return RecentActivityViewModel(
            _recurringTransactionRepository,
            _transactionRepository,
        )
    }

    fun getRecurringTransactionDetailViewModel(): RecurringTransactionDetailViewModel {
        return RecurringTransactionDetailViewModel(
            _recurringTransactionRepository,
            currencyFormatter
        )
    }

    fun getAllRecurringTransactionsViewModel(): AllRecurringTransactionsViewModel {
        return AllRecurringTransactionsViewModel(
            _recurringTransactionRepository
        )
    }

    private fun getTransactionNetworkDataSource() = _transactionNetworkDataSource

    internal fun getTransactionRepository() = _transactionRepository

    internal fun getRecurringTransactionRepository() = _recurringTransactionRepository

    internal fun getAccountRepository() = _accountRepository

    /**
     * Exposes the account repository's connection flow without creating a view model.
     */
    fun getConnections(): Flow<List<Connection>> = getAccountRepository().getConnections()

    /**
     * Receives the same `_accountMapper` instance that the account repository uses.
     */
    fun getAccountsViewModel(): AccountViewModel = AccountViewModel(
        _accountRepository,
        _accountMapper,
    )

    fun getTransactionsListViewModel(): TransactionsListViewModel {
        return TransactionsListViewModel(
            _transactionRepository,
            _transactionMapper,
            _accountRepository,
        )
    }

    /**
     * Clears accounts, then transactions, then recurring transactions, in that order. If one call
     * throws, the later ones do not run. Network sources and the lazy instances themselves are
     * kept.
     */
    suspend fun clearData() {
        _accountRepository.clearLocalDataSource()
        _transactionRepository.clearLocalDataSource()
        _recurringTransactionRepository.clearLocalDataSource()
    }

    companion object {
        /**
         * Holds the single instance set by `init`; it stays null until then.
         */
        private var provider: Provider? = null

        /** The same engine as [getInstance], for callers that read it as a property. */
        val instance: Provider
            @JvmName("instance") get() = getInstance()

        /**
         * Only the first call builds the instance, and later calls ignore their arguments. For
         * example, `init(..., "en", ...)` followed by `init(..., "fr", ...)` returns a provider
         * that still uses "en". Only `datastore` is taken from `databaseProvider`.
         */
        fun init(
            databaseProvider: DatabaseProvider, platformInfo: PlatformInfo,
            currencyFormatter: CurrencyFormatter,
            languageCode: String, productFeatureProvider: FMProductFeatureProvider,
        ): Provider {
            if (provider == null) {
                provider = Provider(
                    platformInfo,
                    databaseProvider.datastore,
                    currencyFormatter,
                    languageCode,
                    productFeatureProvider,
                )
            }

            // `provider` is non-null at this point, having been set either just above or by an
            // earlier call.
            return provider!!
        }

        fun getInstance(): Provider {
            // Any call before `init` ends here.
            if (provider == null) throw IllegalStateException("Member engine not initialized")

            return provider!!
        }
    }
}
