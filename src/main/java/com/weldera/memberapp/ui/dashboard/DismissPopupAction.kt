/*
 * Dialog button listener that dismisses the dialog whatever button was pressed.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.DialogInterface

object DismissPopupAction : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }
}
