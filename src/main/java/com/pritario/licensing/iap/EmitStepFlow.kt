package com.pritario.licensing.iap

import com.pritario.licensing.iap.PurchaseAndActivateViewModel.Step
import com.pritario.licensing.iap.PurchaseAndActivateViewModel.UiState
import com.lanretro.symlog.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Logs [step] and emits all values of the flow that belongs to it.
 *
 * @param model the `PurchaseAndActivateViewModel`, only interpolated into the log.
 * @param step the step whose flow is emitted.
 * @param startStepFlow the start step's flow.
 * @param loginStepFlow the login step's flow.
 * @param idvStepFlow the identity-verification step's flow.
 * @param purchaseStepFlow the purchase step's flow.
 * @param activateStepFlow the activation step's flow.
 */
suspend fun FlowCollector<UiState>.emitStepFlow(
    model: PurchaseAndActivateViewModel,
    step: Step,
    startStepFlow: Flow<UiState>,
    loginStepFlow: Flow<UiState>,
    idvStepFlow: Flow<UiState>,
    purchaseStepFlow: Flow<UiState>,
    activateStepFlow: Flow<UiState>,
) {
    // Only $model is interpolated (through toString); ".getUIState" is literal text, giving for
    // example "<model>.getUIState: PURCHASE".
    Logger.log("licensing", "$model.getUIState: $step")

    // This when has no else branch, so a new Step value fails compilation until it is mapped here.
    val flow = when (step) {
        Step.START -> startStepFlow
        Step.LOGIN -> loginStepFlow
        Step.IDV -> idvStepFlow
        Step.PURCHASE -> purchaseStepFlow
        Step.ACTIVATE -> activateStepFlow
    }
    // emitAll suspends until the chosen flow completes.
    emitAll(flow)
}
