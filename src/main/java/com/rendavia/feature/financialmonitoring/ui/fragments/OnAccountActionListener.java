package com.rendavia.feature.financialmonitoring.ui.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for account actions. Reconnecting always receives a non-null id of the account
 * concerned.
 */
public abstract interface OnAccountActionListener {
    
    /**
     * Called when user wants to add a new account
     */
    public abstract void onAddAccount();
    
    /**
     * Called when the user wants to reconnect a disconnected/inactive account
     */
    public abstract void onReconnectAccount(@NotNull
    java.lang.String accountId);
}
