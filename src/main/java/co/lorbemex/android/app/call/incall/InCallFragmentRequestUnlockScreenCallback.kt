/*
 * Reacts to the outcome of a keyguard dismissal request for the in-call screen. Success shows the
 * ongoing smart action stored in the presenter's repository, if there is one. Cancellation and
 * error both report the action's status as canceled and clear it from the repository. All three do
 * nothing when the fragment has no presenter.
 */
package co.lorbemex.android.app.call.incall

import android.app.KeyguardManager
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.helper.SmartActionHelper

internal class InCallFragmentRequestUnlockScreenCallback(private val fragment: InCallFragment) :
    KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        Logger.debug("Dismissing the keyguard was succeeded")
        val presenter: InCallPresenter? = fragment.presenter
        presenter?.let {
            presenter.view.showSmartAction(
                presenter.localRepository.ongoingSmartAction ?: return@let
            )
        }
    }

    override fun onDismissCancelled() {
        Logger.debug("Dismissing the keyguard was cancelled")
        val presenter: InCallPresenter? = fragment.presenter
        presenter?.let {
            SmartActionHelper.sendSmartActionStatus(
                presenter.apiManager,
                presenter.localRepository,
                null /*resultParams*/,
                "canceled"
            )
            presenter.localRepository.clearOngoingSmartAction()
        }
    }

    override fun onDismissError() {
        Logger.debug("Error on dismissing the keyguard")
        val presenter: InCallPresenter? = fragment.presenter
        presenter?.let {
            SmartActionHelper.sendSmartActionStatus(
                presenter.apiManager,
                presenter.localRepository,
                null /*resultParams*/,
                "canceled"
            )
            presenter.localRepository.clearOngoingSmartAction()
        }
    }
}
