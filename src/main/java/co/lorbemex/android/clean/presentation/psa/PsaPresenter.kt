/*
 * Runs the pre-session smart action list. It keeps the shared selection in SmartActionManager and
 * reruns setup whenever the channel router reports it has finished. start refreshes every action
 * and shows the enabled list. If no action is visible, every action is executed right away with
 * one shared timestamp and written to the pre-session file. It then dispatches pending results and
 * fetches audible messages with a blocking call. Selection changes toggle membership in
 * SmartActionManager.smartActionIds and recompute whether the view shows its loading state.
 */
package co.lorbemex.android.clean.presentation.psa

import android.os.Bundle

import co.lorbemex.android.app.channel.ChannelRouter
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.helper.SmartActionHelper
import co.lorbemex.android.smartaction.helper.SmartActionResultCallback
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification

class PsaPresenter constructor(
    val view: PsaContract.View,
    val biometricsVerification: BiometricsVerification,
    private val useCaseHandler: UseCaseHandler,
    private val getAudibleMessages: GetAudibleMessages,
    val localRepository: LocalRepository,
    val uploadRepository: UploadRepository,
    private val enabledSmartActions: ArrayList<SmartActionType>,
    val selectAllByDefault: Boolean,
    val channelRouter: ChannelRouter,
) : PsaContract.Presenter, SmartActionResultCallback, ChannelRouter.Delegate {

    /**
     * Changes the global smartActionIds collection that SmartActionManager holds, so the selection
     * is shared beyond this presenter.
     */
    override fun setSmartActionSelected(
        smartActionType: SmartActionType,
        selected: Boolean
    ) {
        if (selected) {
            SmartActionManager.smartActionIds.add(smartActionType)
        } else {
            SmartActionManager.smartActionIds.remove(smartActionType)
        }
        // With 3 enabled actions and 2 selected, this is false unless selectAllByDefault is set.
        // Selecting the third makes it true.
        val needsLoadingButton =
            selectAllByDefault || SmartActionManager.smartActionIds.size == SmartActionManager.enabledSmartActions.size
        view.setLoading(needsLoadingButton)
    }

    override fun onResult(
        requestKey: String,
        result: Bundle
    ) {
        view.navigateTo(requestKey, result)
    }

    override fun onSmartActionChanged(
        type: SmartActionType,
        isFinished: Boolean
    ) {
        view.showAction(type, isFinished)
    }

    override fun start() {
        localRepository.setOngoingPsa(true)
        val smartActions: Collection<PreSessionSmartAction> =
            SmartActionManager.smartActionsFactory.actionsByClass.values
        for (action in smartActions) {
            action.refresh()
        }

        // Execute all actions when none of them is visible
        if (smartActions.isEmpty() || !smartActions.any { it.isVisible() }) {
            val timestamp = SmartActionHelper.getUtcTimestamp()
            // Every action gets the same timestamp, read once before the loop.
            SmartActionManager.smartActionsFactory.actionsByClass.values.forEach { action ->
                action.executeWith(timestamp)
                SmartActionManager.writePreSessionFile(action)
            }
        }

        // Set before dispatchPendingResults, so the selection size check in setSmartActionSelected
        // compares against this list.
        SmartActionManager.enabledSmartActions = enabledSmartActions
        view.showList(enabledSmartActions)
        SmartActionManager.dispatchPendingResults()

        // Blocks until the audible messages arrive, so start returns only after
        // ScreenTitleAndSubtitleCallback has been given the response.
        useCaseHandler.executeBlocking(
            getAudibleMessages,
            GetAudibleMessages.RequestValues(false),
            ScreenTitleAndSubtitleCallback(this)
        )
    }

    override fun onFinished() {
        // Reruns the whole start sequence, including refreshing actions and possibly executing
        // them again.
        start()
    }

    companion object {

        /**
         * first() throws if no action comes back.
         */
        fun getSmartActionName(smartActionType: SmartActionType): String {
            // Returns the title of the first action that SmartActionManager matches for the given
            // type.
            return SmartActionManager.filterActionsByType(listOf(smartActionType))
                .first()
                .getTitle()
        }
    }

}
