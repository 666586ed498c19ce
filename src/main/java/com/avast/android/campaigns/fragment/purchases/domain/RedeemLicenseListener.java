package com.avast.android.campaigns.fragment.purchases.domain;

/**
 * Notifies about the value proposition page's "Redeem" button
 */
public interface RedeemLicenseListener {


    /**
     * Is called when "Redeem" button on VP page is clicked.
     * <p>
     * Checking if the user needs to enter the license code and entering it
     * is a responsibility of a listener.
     */
    void shouldRedeemLicense();
}
