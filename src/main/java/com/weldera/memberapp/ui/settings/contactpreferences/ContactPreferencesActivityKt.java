/*
 * Holds shared int constants: bottom-sheet selectors 0 and 1, and an update request id of 1.
 */
package com.weldera.memberapp.ui.settings.contactpreferences;

public final class ContactPreferencesActivityKt {
    public static final int CASH_WITHDRAWAL_BOTTOM_SHEET = 0;
    public static final int PURCHASES_BOTTOM_SHEET = 1;
    public static final int UPDATE_REQ_ID = 1;
}
