package com.weldera.memberapp.ui.homepage

import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptState
import com.weldera.memberapp.utility.AvastLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the new account activation prompt state flow.
 *
 * Listens to [NewAccountActivationPromptState] emissions and adds a
 * [HomePageViewModel.PopUpEvent.NewAccountActivationPopEvent] to the popup queue when the
 * state is [NewAccountActivationPromptState.Ready]. Other states are ignored.
 *
 * @param scope The [CoroutineScope] bound to this collector
 * @param viewModel The [HomePageViewModel] instance where the popup event is posted
 */
internal class NewAccountActivationCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomePageViewModel
) : FlowCollector<NewAccountActivationPromptState> {
    override suspend fun emit(value: NewAccountActivationPromptState) {
        // Non-Ready states are dropped without any logging.
        if (value is NewAccountActivationPromptState.Ready) {
            AvastLog.app.d("${scope::class.java.simpleName}: New Account Activation data ready, adding popup")
            // No existing activation event is checked for, so each Ready emission queues another
            // one carrying its own cachedData.
            viewModel.popUpEventList.add(
                HomePageViewModel.PopUpEvent.NewAccountActivationPopEvent(value.cachedData)
            )
            // postEvent is reached only after an event was added.
            viewModel.postEvent()
        }
    }
}
