/*
 * Dialog button handler that deliberately does nothing, leaving any dismissal to the dialog
 * itself.
 */
package com.pritario.feature.identity.screens.alert

import android.content.DialogInterface

internal object CodeGenerationFailedDismissListener : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {/* No-op */}
}
