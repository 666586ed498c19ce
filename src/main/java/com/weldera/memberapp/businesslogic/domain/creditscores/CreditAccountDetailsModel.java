/*
 * Immutable holder for seven display strings that describe one credit account. Each value is set
 * once by the constructor and is only read back through getters, so an instance never changes
 * after it is created.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores;

import org.jetbrains.annotations.Nullable;

/**
 * View Model for Credit account details.
 */
public final class CreditAccountDetailsModel {
    
    /**
     * Every field may be null. Values are kept as preformatted strings, so amounts and dates are
     * not parsed or validated here.
     */
    @Nullable
    private final String accountType;

    @Nullable
    private final String dateOpened;

    @Nullable
    private final String accountBalance;

    @Nullable
    private final String minimumMonthlyPayment;

    @Nullable
    private final String lastPaymentDate;

    @Nullable
    private final String lastActivityDate;

    @Nullable
    private final String pastDue;

    /**
     * Arguments are stored in the order they are declared. All seven are Strings, so swapping two
     * at a call site still compiles and only shows up as wrong values under the wrong labels.
     */
    public CreditAccountDetailsModel(
            
            @Nullable String accountType,
            
            @Nullable String dateOpened,
            
            @Nullable String accountBalance,
            
            @Nullable String minimumMonthlyPayment,
            
            @Nullable String lastPaymentDate,
            
            @Nullable String lastActivityDate,
            
            @Nullable String pastDue) {
        this.accountType = accountType;
        this.dateOpened = dateOpened;
        this.accountBalance = accountBalance;
        this.minimumMonthlyPayment = minimumMonthlyPayment;
        this.lastPaymentDate = lastPaymentDate;
        this.lastActivityDate = lastActivityDate;
        this.pastDue = pastDue;
    }

    
    /**
     * Each getter returns the stored value as-is, including null, so callers must handle a missing
     * field themselves.
     */
    @Nullable
    public final String getAccountType() {
        return this.accountType;
    }

    
    @Nullable
    public final String getDateOpened() {
        return this.dateOpened;
    }

    
    @Nullable
    public final String getAccountBalance() {
        return this.accountBalance;
    }

    
    @Nullable
    public final String getMinimumMonthlyPayment() {
        return this.minimumMonthlyPayment;
    }

    
    @Nullable
    public final String getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    
    @Nullable
    public final String getLastActivityDate() {
        return this.lastActivityDate;
    }

    
    @Nullable
    public final String getPastDue() {
        return this.pastDue;
    }
}
