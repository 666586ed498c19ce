/*
 * Turns the SendEmail result into view updates for its presenter, doing nothing once the view is
 * inactive. Success and error both show the confirmation, and setButtonsState's second argument is
 * true only for a DELIVERED status. A delivered email also forwards the presenter's deflected
 * event when its id is non-empty.
 */
package co.lorbemex.android.clean.presentation.email

import android.text.TextUtils
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.email.usecase.SendEmail
import co.lorbemex.android.data.constant.EmailStatus

/**
 * A callback that handles result from [SendEmail]
 */
internal class SendEmailCallback(
    private val presenter: EmailPresenter
) : UseCase.UseCaseCallback<SendEmail.ResponseValue> {

    override fun onSuccess(responseValue: SendEmail.ResponseValue) {
        if (!presenter.view.isActive) {
            return
        }

        presenter.view.showConfirmation()
        val status = responseValue.email.status
        var emailStatus: EmailStatus? = null
        // The response status is compared with each EmailStatus status using equals; when nothing
        // matches, emailStatus stays null and the not-delivered branch runs.
        for (value in EmailStatus.values()) {
            if (value.status.equals(status)) {
                emailStatus = value
                break
            }
        }

        if (emailStatus === EmailStatus.DELIVERED) {
            if (!TextUtils.isEmpty(presenter.deflectedEventId)) {
                presenter.deflectedEventManager.sendWhenReady(presenter.deflectedEventId, presenter.deflectedEventValue)
            }

            presenter.view.setButtonsState(false, true)
        } else {
            presenter.view.setButtonsState(false, false)
        }
    }

    override fun onError() {
        if (!presenter.view.isActive) {
            return
        }

        presenter.view.showConfirmation()
        presenter.view.setButtonsState(false, false)
    }
}
