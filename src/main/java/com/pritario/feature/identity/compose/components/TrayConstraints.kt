/*
 * Pins an element to the parent's start, end and bottom and leaves its top free, so the element's
 * height decides how far it rises; the list's bottom links to that top.
 */
package com.pritario.feature.identity.compose.components

internal object TrayConstraints : (androidx.constraintlayout.compose.ConstrainScope.() -> Unit) {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.bottom.linkTo(parent.bottom)
    }
}
