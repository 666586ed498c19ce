package com.avast.android.ui.dialogs.interfaces;

/**
 * Interface of a dialog listener used for handling intermediate check change of dialog closing
 */
public interface ICheckedChangeDialogListener {
    /**
     * Called when dialog closing checkbox's state has changed
     * @param dialogId id for which dialog this was called
     * @param isChecked new state of checkbox
     */
    void onCheckedChanged(int dialogId, boolean isChecked);
}
