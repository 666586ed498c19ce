package com.avast.android.campaigns;

import com.avast.android.campaigns.model.Action;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
@FunctionalInterface
public interface IActionCallback {
    /**
     * Invoked when the user clicks on the action in the campaign notification or IAM.
     *
     * @param action - action to be performed
     */
    void onActionClick(Action action);
}
