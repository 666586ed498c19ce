/*
 * Returns a launcher that shows an OK dialog whose message formats the given machine's id together
 * with the client state read from the store for the context.
 */
package com.lanretro.mynorton.internal.controls;

import android.app.AlertDialog;
import android.content.Context;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.ClientStateDataStore;

/**
 * Builds the launcher of the status dialog: the machine's id and the nag client's state.
 */
public class StatusDialogBuilder {

    public MyNorton.StatusDialogLauncher build() {
        return new MyNorton.StatusDialogLauncher() {
            @Override
            public void showStatusDialog(Context context, MyNorton.MachineDetails machine) {
                // The client state is read from the store each time the dialog is shown, so it
                // reflects the latest stored value. The null OK listener only dismisses the
                // dialog.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.mynorton_status_dialog_title)
                        .setMessage(context.getString(R.string.mynorton_status_dialog_message,
                                machine.getString(MyNorton.MachineDetails.machineIdKey),
                                new ClientStateDataStore(context).getClientState()))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        };
    }
}
