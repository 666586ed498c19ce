package com.avast.android.ui.dialogs.interfaces;

/**
 * Dialog listener: positive button clicked.
 */
public interface IPositiveButtonDialogListener {
    /**
     * @param requestCode the request code of the dialog
     */
    void onPositiveButtonClicked(int requestCode);
}
