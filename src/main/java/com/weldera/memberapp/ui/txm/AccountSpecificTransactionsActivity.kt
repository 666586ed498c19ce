/*
 * Shows the transactions of a single connected account, chosen by the account id and institution
 * passed in the launching intent. It fills the header from the stored connected-account record,
 * then pages through all of the member's transactions and keeps only rows whose account id
 * matches. The first page arrives in initTxsSubscriber. While a page holds 50 or more rows,
 * fetchMore asks for the next one, using the count of every row received so far as the offset. A
 * second stream shows error text from the recent-transaction repository, and every subscription is
 * added to compositeSubscription.
 */
package com.weldera.memberapp.ui.txm

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.BankAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.CardAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InvestmentAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.LoanAccountApiModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.databinding.ActivityAccountSpecificTransactionsBinding
import com.weldera.memberapp.utility.log.LogUtil

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ExecutorService

import javax.inject.Inject

class AccountSpecificTransactionsActivity : BaseActivity() {
    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    internal lateinit var txmManager: TxmManager

    @Inject
    internal lateinit var threadPool: ExecutorService

    /**
     * Lazy with no locking because every access happens on the main thread, either in onCreate or
     * in callbacks observed on AndroidSchedulers.mainThread().
     */
    private val binding: ActivityAccountSpecificTransactionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountSpecificTransactionsBinding.inflate(layoutInflater)
    }

    val SCREEN_NAME = "Transactions - Filtered"

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var adapter: AccountSpecificTransactionAdapter

    /**
     * Holds every fetched row before filtering, because its size is the offset for the next page.
     * For example, a first page of 50 rows with 3 matches gives the next request offset 50, not 3.
     */
    private val allTransactions = ArrayList<TransactionViewModel>()

    private var accountId = 0L

    private var accountTypeNum: String? = null


    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = SCREEN_NAME
        initiateViews()
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setBackArrow()
        // Starts with the empty message and loader shown and the list hidden; the list only
        // appears once a matching row is appended.
        binding.emptyMessageTv.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.pulsingLoader.visibility = View.VISIBLE

        layoutManager = LinearLayoutManager(this@AccountSpecificTransactionsActivity)
        binding.recyclerView.layoutManager = layoutManager
        // Starts empty; rows are only ever added through appendTransactions, never replaced.
        adapter = AccountSpecificTransactionAdapter(emptyList())
        binding.recyclerView.adapter = adapter

        val intent = intent
        if (intent != null) {
            supportActionBar?.title = intent.getStringExtra(KEY_INSTITUTION)
            // Falls back to -1 when the extra is absent, and the whole fetch block below is
            // skipped for that value.
            accountId = intent.getLongExtra(KEY_ACCOUNT_ID, -1)

            if (accountId != -1L) {
                LogUtil.info(true, "account specific txs", "account id: $accountId")
                // The header and icon are filled only when a connected account exists for this id;
                // the lookup takes the id as a string.
                txmManager.getConnectedAccountById(accountId.toString())?.let { connectedAccount ->
                    binding.accountNameTv.text = connectedAccount.accountName
                    binding.accountInfoTv.text = connectedAccount.typeAndNum
                    binding.lastUpdatedTv.text =
                        getString(R.string.updated, connectedAccount.updatedTime)
                    accountTypeNum = connectedAccount.typeAndNum
                    
                    // Picks the icon by the account's API model class; any type other than the
                    // four listed gets the card icon.
                    val icRes = if (connectedAccount.type == BankAccountApiModel::class.java) {
                        R.drawable.ic_saving_large
                    } else if (connectedAccount.type == CardAccountApiModel::class.java) {
                        R.drawable.ic_card_large
                    } else if (connectedAccount.type == LoanAccountApiModel::class.java) {
                        R.drawable.ic_loan_large
                    } else if (connectedAccount.type == InvestmentAccountApiModel::class.java) {
                        R.drawable.ic_invest_large
                    } else {
                        R.drawable.ic_card_large
                    }
                    binding.iconIv.setImageResource(icRes)
                }

                //fetch txs
                val memberIdObservable = memberManager.activeMember_
                    .filter { !it.memberId.isNullOrBlank() }
                    .map { it.memberId!! }
                // Both streams below subscribe separately to the same upstream. Members with a
                // null or blank memberId are filtered out first, which the non-null assertion in
                // map depends on.
                memberIdObservable
                    .flatMap { txmManager.getTxs(it, 0) }
                    .subscribeOn(Schedulers.from(threadPool))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(initTxsSubscriber)
                // Only Left values pass, and their content becomes the empty-message text; Right
                // values are dropped. A null repository result throws inside flatMap and reaches
                // the error callback, which only logs.
                memberIdObservable
                    .flatMap { txmManager.recentTransactionRepo.get(it)!! }
                    .filter { it is Either.Left }
                    .map { (it as Either.Left).value }
                    .subscribeOn(Schedulers.from(threadPool))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ errMsg ->
                        binding.pulsingLoader.visibility = View.GONE
                        binding.emptyMessageTv.visibility = View.VISIBLE
                        binding.emptyMessageTv.text = errMsg
                    }, { e ->
                        LogUtil.info(true, "account specific txs", "recent txs error: ${e.message}")
                    }).apply {
                        compositeSubscription.add(this)
                    }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Requests the next page at offset allTransactions.size for loggedInMemberId, and calls itself
     * again from onNext until a short page arrives.
     */
    private fun fetchMore() {
        txmManager.getTxs(memberManager.loggedInMemberId, allTransactions.size.toLong())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<List<TransactionViewModel>> {
                    override fun onSubscribe(d: Disposable) {
                        compositeSubscription.add(d)
                    }

                    override fun onNext(transactions: List<TransactionViewModel>) {
                        LogUtil.info(true, "account specific txs", "New data fetched")
                        // Added before toKeepFetching and any further fetchMore, so the next
                        // request's offset already counts this page.
                        allTransactions.addAll(transactions)
                        val filteredTransactions = filterTransactions(transactions)
                        // The next request is asynchronous and its onNext is delivered later on
                        // the main thread, so this page is appended before the following one.
                        if (toKeepFetching(transactions)) {
                            fetchMore()
                        } else {
                            binding.pulsingLoader.visibility = View.GONE
                        }

                        // A full page with no matching rows changes nothing on screen, but paging
                        // still continues.
                        if (filteredTransactions.isNotEmpty()) {
                            adapter.appendTransactions(filteredTransactions)
                            showRecyclerViewHideEmptyView()
                        }
                    }

                    // An error ends the paging chain; rows already appended stay visible.
                    override fun onError(e: Throwable) {
                        LogUtil.info(true, "account specific txs", "fetch more error: ${e.message}")
                        binding.pulsingLoader.visibility = View.GONE
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Handles the offset-0 page. An empty first page shows the empty message, while a non-empty
     * page with no matches leaves the empty message from initiateViews in place.
     */
    private val initTxsSubscriber = object : Observer<List<TransactionViewModel>> {
        override fun onSubscribe(d: Disposable) {
            compositeSubscription.add(d)
        }

        override fun onNext(transactions: List<TransactionViewModel>) {
            allTransactions.addAll(transactions)
            val filteredTransactions = filterTransactions(transactions)
            if (transactions.isNotEmpty()) {
                if (toKeepFetching(transactions)) {
                    fetchMore()
                } else {
                    binding.pulsingLoader.visibility = View.GONE
                }

                if (filteredTransactions.isNotEmpty()) {
                    showRecyclerViewHideEmptyView()
                    adapter.appendTransactions(filteredTransactions)
                }
            } else {
                binding.pulsingLoader.visibility = View.GONE
                binding.emptyMessageTv.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

        override fun onError(e: Throwable) {
            LogUtil.info(true, "account specific txs", "txs error: ${e.message}")
            binding.pulsingLoader.visibility = View.GONE
            binding.emptyMessageTv.visibility = View.VISIBLE
        }

        override fun onComplete() {
        }
    }

    // A full page means more transactions may be waiting on the server
    private fun toKeepFetching(transactions: List<TransactionViewModel>): Boolean {
        // For example, a page of 49 rows stops paging, while exactly 50 triggers one more request,
        // which may come back empty and end the loop.
        return transactions.size >= 50L
    }

    private fun filterTransactions(transactions: List<TransactionViewModel>): List<TransactionViewModel> {
        val filteredTransactions = ArrayList<TransactionViewModel>()
        for (transaction in transactions) {
            // Compares as strings, so 42L becomes "42" and matches "42" but not "042".
            if (accountId.toString() == transaction.accountId) {
                filteredTransactions.add(transaction)
            }
        }
        return filteredTransactions
    }

    private fun showRecyclerViewHideEmptyView() {
        binding.emptyMessageTv.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Intent extra keys: the institution string becomes the toolbar title, and the account id is
     * read as a Long.
     */
    companion object {
        val KEY_INSTITUTION = "institution"
        val KEY_ACCOUNT_ID = "accountId"
    }
}
