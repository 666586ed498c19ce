/*
 * Returns a launcher with two entry points that both show the same OK dialog. One reads the
 * authority state stored for the context; the other takes an account record directly. Both wrap
 * the record in an AuthorityStateDto to format its PSN and account state into the message.
 */
package com.lanretro.mynorton.internal.controls;

import android.app.AlertDialog;
import android.content.Context;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.AuthorityStateDatastore;
import com.lanretro.mynorton.internal.models.AuthorityStateDto;

/**
 * Builds the launcher of the account dialog: the account's product serial number (PSN) and state,
 * of the stored authority or of the account given.
 */
public class AccountDialogBuilder {

    public MyNorton.DialogLauncher build() {
        return new MyNorton.DialogLauncher() {
            @Override
            public void showDialog(Context context) {
                // Reads the stored record afresh on each call and hands it to
                // showDialogForAccount, so both paths share one layout.
                showDialogForAccount(context, new AuthorityStateDatastore(context).getAuthorityState());
            }

            @Override
            public void showDialogForAccount(Context context, MyNorton.AccountRecord accountRecord) {
                AuthorityStateDto account = new AuthorityStateDto(accountRecord);
                // The OK button has a null listener, so it only dismisses the dialog. The dialog
                // is shown at once, so the context must be able to host a window, such as an
                // activity.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.mynorton_account_dialog_title)
                        .setMessage(context.getString(R.string.mynorton_account_dialog_message,
                                account.getPsn(), account.getAccountState()))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        };
    }
}
