package com.avast.android.ui.dialogs.interfaces;

/**
 * Dialog listener: negative button clicked.
 */
public interface INegativeButtonDialogListener {
    /**
     * @param requestCode the request code of the dialog
     */
    void onNegativeButtonClicked(int requestCode);
}
