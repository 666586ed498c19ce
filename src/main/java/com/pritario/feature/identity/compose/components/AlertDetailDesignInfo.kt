/*
 * Publishes the ConstraintLayout measurer as the designInfoProvider in a node's semantics, so
 * tooling that reads semantics can query the layout's design information.
 */
package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.designInfoProvider

/**
 * Defines the designInfoProvider for the constraint layout scope.
 */
internal class AlertDetailDesignInfo(
    private val measurer: androidx.constraintlayout.compose.Measurer
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit) {
    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
