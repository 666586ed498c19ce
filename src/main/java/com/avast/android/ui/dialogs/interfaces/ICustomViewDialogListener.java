package com.avast.android.ui.dialogs.interfaces;

import android.view.View;

/**
 * Dialog listener that supplies the dialog's custom view.
 */
public interface ICustomViewDialogListener {
    /**
     * @param requestCode the request code of the dialog
     * @return the view to show, or null for none
     */
    View onCreateCustomView(int requestCode);
}
