package com.avast.android.ui.dialogs.interfaces;

/**
 * Dialog listener: cancelled (back, outside touch or the close button).
 */
public interface ICancelDialogListener {
    /**
     * @param requestCode the request code of the dialog
     */
    void onCancelled(int requestCode);
}
