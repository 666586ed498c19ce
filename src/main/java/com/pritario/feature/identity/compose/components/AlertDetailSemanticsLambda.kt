/*
 * Provides a semantics block that sets the given ConstraintLayout Measurer as the receiver's
 * designInfoProvider.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.internal.Lambda

/**
 * Being a one-argument Function1, it fits where a SemanticsPropertyReceiver block is expected.
 */
class AlertDetailSemanticsLambda(private val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.designInfoProvider = measurer
        return
    }
}
