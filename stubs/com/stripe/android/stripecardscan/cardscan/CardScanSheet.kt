// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): starts the scan screen from
// a fragment and hands its outcome to the callback.
package com.stripe.android.stripecardscan.cardscan

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.stripe.android.stripecardscan.scanui.CancellationReason

data class ScannedCard(val pan: String)

sealed class CardScanSheetResult {
    data class Completed(val scannedCard: ScannedCard) : CardScanSheetResult()
    data class Canceled(val reason: CancellationReason) : CardScanSheetResult()
    data class Failed(val error: Throwable) : CardScanSheetResult()
}

class CardScanSheet private constructor(private val launcher: ActivityResultLauncher<Intent>, private val fragment: Fragment) {

    fun present() {
        launcher.launch(Intent(fragment.requireContext(), CardScanActivity::class.java))
    }

    companion object {
        @JvmStatic
        fun create(from: Fragment, cardScanSheetResultCallback: (CardScanSheetResult) -> Unit): CardScanSheet {
            val launcher = from.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                cardScanSheetResultCallback(toResult(it.resultCode, it.data))
            }
            return CardScanSheet(launcher, from)
        }

        internal fun toResult(resultCode: Int, data: Intent?): CardScanSheetResult {
            val pan = data?.getStringExtra(CardScanActivity.EXTRA_PAN)
            val failure = data?.getStringExtra(CardScanActivity.EXTRA_FAILURE)
            return when {
                resultCode != Activity.RESULT_OK -> CardScanSheetResult.Canceled(CancellationReason.Back)
                pan != null -> CardScanSheetResult.Completed(ScannedCard(pan))
                else -> CardScanSheetResult.Failed(IllegalStateException(failure ?: "Card scan failed"))
            }
        }
    }
}
