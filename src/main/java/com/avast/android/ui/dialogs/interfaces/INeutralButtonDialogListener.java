package com.avast.android.ui.dialogs.interfaces;

/**
 * Dialog listener: neutral button clicked.
 */
public interface INeutralButtonDialogListener {
    /**
     * @param requestCode the request code of the dialog
     */
    void onNeutralButtonClicked(int requestCode);
}
