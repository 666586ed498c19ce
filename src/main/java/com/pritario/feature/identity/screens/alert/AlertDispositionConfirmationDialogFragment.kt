/*
 * Shows a confirm dialog that records a yes or no disposition for one alert. onActivityCreated
 * reads the arguments into eventId and isDispositionYes. The positive button later dereferences
 * both with !!, so they must be set before the user can confirm. Confirming sends the update on
 * the io scheduler. On success the inbox, disputed and archived lists are requested again and the
 * subscription is disposed; failures are only logged. Cancel just closes the dialog.
 */
package com.pritario.feature.identity.screens.alert

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.inject

class AlertDispositionConfirmationDialogFragment : DialogFragment(), ItpsSdkKoinComponent {
    private var eventId: String? = null
    private var isDispositionYes: Boolean? = null
    private val alertManager: AlertManager by inject()
    private val schedulerProvider: ISchedulerProvider by inject()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        eventId = arguments?.getString("alertId")
        // This is true only when actionId equals the localized yes string; a missing actionId or
        // any other value gives false, so the update is sent as a no.
        isDispositionYes = arguments?.getString("actionId") == getString(R.string.ll_cap_yes)
        // Nothing to confirm without an alert id
        if (eventId.isNullOrBlank() || isDispositionYes == null) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observer below captures this: onSubscribe stores the handle, and onNext disposes it
        // after the first response.
        var disposable: Disposable? = null
        val builder = AlertDialog.Builder(
            requireContext(),
            com.rendavia.weldera.util.R.style.LL_NorthStarAlertDialogStyle
        )
            .setTitle(R.string.ll_are_you_sure)
            .setPositiveButton(R.string.ll_confirm) { _, _ ->
                alertManager.updateAlertDisposition(eventId!!, isDispositionYes!!)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(object : CustomApiObserver<AlertDetailResponse>() {
                        // Failures are only logged, and nothing is logged when the fragment has no
                        // tag; the user sees no error.
                        override fun onHttpError(formattedErrorMessage: CharSequence) {
                            this@AlertDispositionConfirmationDialogFragment.tag?.let {
                                AvastLog.app.e("$it: Update disposition error: $formattedErrorMessage")
                            }
                        }

                        override fun onException(e: Throwable?) {
                            // Exceptions go down the same logging path, using the default message
                            // when the throwable or its message is null.
                            onHttpError(e?.message ?: Errors.defaultMessage())
                        }

                        override fun onNext(t: AlertDetailResponse) {
                            // Refresh every bucket so the alert shows up where it now belongs
                            alertManager.requestAlerts(AlertBucket.INBOX, AlertBucket.DISPUTED, AlertBucket.ARCHIVED)
                            disposable?.dispose()
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }
                    })
            }
            .setNegativeButton(R.string.ll_cap_cancel) { _, _ -> }
            .setCancelable(false)
        // Together with the builder flag, this stops back presses and outside taps from dismissing
        // the dialog, so only the two buttons close it.
        isCancelable = false
        return builder.create().apply {
            // The buttons can only be fetched once the dialog is shown, so the accent color is
            // applied in the show listener.
            setOnShowListener {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    context.getTypedValueData(com.avast.android.ui.R.attr.colorAccent)
                )
            }
        }
    }
}
