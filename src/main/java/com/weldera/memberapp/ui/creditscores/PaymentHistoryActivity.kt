/*
 * Shows a payment history summary read from a serialized PaymentHistoryModel intent extra: the
 * start year, the on-time and past-due counts, and a status grid. onCreate sets the lazily
 * inflated layout and then calls initiateViews. initiateViews fills the texts and attaches a
 * horizontal grid adapter only when the grid list is not empty. The toolbar's home button goes
 * back.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.PaymentHistoryModel
import com.weldera.memberapp.databinding.ActivityPaymentHistoryBinding
import com.weldera.memberapp.ui.extension.setTextWithArgs

/**
 * Intent extra key under which the PaymentHistoryModel is read.
 */
private const val EXTRA_PAYMENT_HISTORY = "PaymentHistoryActivity.EXTRA_PAYMENT_HISTORY"

class PaymentHistoryActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentHistoryBinding.inflate(layoutInflater)
    }
    /**
     * Resolved on first access in initiateViews; the cast throws if the extra is absent or of
     * another type.
     */
    private val paymentHistory by lazy {
        intent.getSerializableExtra(EXTRA_PAYMENT_HISTORY) as PaymentHistoryModel
    }

    override fun setupDependencies() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        setBackArrow()
        binding.historySinceTv.setTextWithArgs(R.string.history_since, paymentHistory.historySinceYear)
        binding.onTimeCountTv.text = paymentHistory.onTimePayments.toString()
        binding.pastDueCountTv.text = paymentHistory.pastDuePayments.toString()
        // With an empty grid, the recycler view gets no layout manager or adapter.
        if (paymentHistory.paymentHistoryStatusGrid.isEmpty()) {
            return
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Horizontal with 13 spans: items fill a column of 13 cells before moving on to the
            // next column.
            layoutManager = GridLayoutManager(this@PaymentHistoryActivity, 13, RecyclerView.HORIZONTAL, false)
            val adapter = PaymentHistoryRecyclerGridAdapter()
            this.adapter = adapter
            adapter.setItems(paymentHistory.paymentHistoryStatusGrid)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
