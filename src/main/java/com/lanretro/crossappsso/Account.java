package com.lanretro.crossappsso;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an account that contains partner-specific attributes
 */
public class Account {
    private static final String IDP_NORTON = "norton";

    /**
     * These JSON names form the format AccountManager stores with Gson. Renaming a Java field is
     * harmless, but changing an annotation value would stop previously saved accounts from reading
     * that field.
     */
    @SerializedName("username")
    private String mUsername;
    @SerializedName("account_guid")
    private String mAccountGuid;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("partner_id")
    private String mPartnerId;
    @SerializedName("partner_unit_id")
    private String mPartnerUnitId;
    @SerializedName("idp")
    private String mIdp;

    /**
     * Return the username of the account
     *
     * @return The username of the account.
     */
    public String getUsername() {
        return mUsername;
    }

    /**
     * Set the username of the account
     *
     * @param username Username of the account.
     * @return This account.
     */
    public Account setUsername(String username) {
        this.mUsername = username;
        return this;
    }

    /**
     * Return a unique string of the account.
     *
     * @return A unique string of the account.
     */
    public String getAccountGuid() {
        return mAccountGuid;
    }

    /**
     * Set the unique string of the account.
     *
     * @param accountGuid a unique string of the account.
     * @return This account.
     */
    public Account setAccountGuid(String accountGuid) {
        this.mAccountGuid = accountGuid;
        return this;
    }

    /**
     * Get first name of the account holder.
     * This may return null.
     *
     * @return First name of the account holder.
     */
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Set first name of the account holder.
     *
     * @param firstName First name of the account holder.
     * @return This account.
     */
    public Account setFirstName(String firstName) {
        this.mFirstName = firstName;
        return this;
    }

    /**
     * Get last name of the account holder.
     * This may return null.
     *
     * @return Last name of the account holder.
     */
    public String getLastName() {
        return mLastName;
    }

    /**
     * Set last name of the account holder.
     *
     * @param lastName Last name of the account holder.
     * @return This account.
     */
    public Account setLastName(String lastName) {
        this.mLastName = lastName;
        return this;
    }

    /**
     * The setters return this so several fields can be set in one chain.
     */
    public String getPartnerId() {
        return mPartnerId;
    }

    public Account setPartnerId(String mPartnerId) {
        this.mPartnerId = mPartnerId;
        return this;
    }

    public String getPartnerUnitId() {
        return mPartnerUnitId;
    }

    public Account setPartnerUnitId(String mPartnerUnitId) {
        this.mPartnerUnitId = mPartnerUnitId;
        return this;
    }

    public String getIdp() {
        return mIdp;
    }

    public Account setIdp(String mIdp) {
        this.mIdp = mIdp;
        return this;
    }

    /**
     * An account whose idp is null or empty also counts as Norton, so accounts saved without an
     * idp behave as Norton accounts.
     */
    public boolean isNorton() {
        return TextUtils.isEmpty(mIdp) || IDP_NORTON.equals(mIdp);
    }
}
