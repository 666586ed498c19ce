/*
 * Reacts to the server's answer to a request that marks the incoming call as failed because the
 * end user rejected it. Every outcome first clears the repository's current call and stores the
 * canceled flag. On a 200 response carrying a scheduled call with a positive menu id, it saves
 * that menu through the presenter's use case, and the presenter's callback then opens the schedule
 * time picker. Any other outcome dismisses the presenter's view.
 */
package co.lorbemex.android.activity.incomingcall

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.data.constant.KVSType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.libs.logger.Logger

class CancelScheduledCallCallback(private val presenter: IncomingCallPresenter) :
    ApiCallback<Call> {
    override fun onFailure(request: HttpRequest, e: Throwable) {
        presenter.repository.call = null
        presenter.repository.setKVS(KVSType.IncomingCallCanceled, "yes")

        // On a transport failure the declined toast shows before dismissal, and both happen only
        // while the view is still active.
        if (presenter.view.isActive()) {
            presenter.view.showDeclinedState()
            presenter.view.dismiss()
        }

        Logger.warningWithThrowable(
            e,
            "Failed to cancel the scheduled call: %d",
            presenter.callId
        )
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
        presenter.repository.call = null
        presenter.repository.setKVS(KVSType.IncomingCallCanceled, "yes")

        if (response.statusCode == 200) {
            Logger.debug("Succeeded to cancel the scheduled call: %d", presenter.callId)
            val call = response.parsedBody as Call?

            if (call == null) {
                presenter.finishView()
                return
            }

            // Example: a Scheduled call with menuId 7 saves menu 7 for the user's email, while
            // menuId 0 or any other call type goes straight to finishView.
            if (call.callType == CallType.Scheduled && call.menuId > 0) {
                presenter.useCaseHandler.executeBlocking(
                    presenter.saveSelectedMenu,
                    SaveSelectedMenu.RequestValues(
                        call.menuId,
                        presenter.ujetContext.userEmail
                    ),
                    presenter.callback
                )
            } else {
                presenter.finishView()
            }
        } else {
            presenter.finishView()

            Logger.debug(
                "Failed to cancel the scheduled call: %d with http code: %d",
                presenter.callId,
                response.statusCode
            )
        }
    }
}
