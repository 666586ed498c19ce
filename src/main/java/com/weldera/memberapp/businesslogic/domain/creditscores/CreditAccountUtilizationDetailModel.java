/*
 * Mutable holder for one account's credit utilization figures: four money values kept as strings
 * plus a nullable percentage. Each value is written and read through its own setter and getter.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores;

import org.jetbrains.annotations.Nullable;

/**
 * View Model for Credit account Utilization details.
 */
public final class CreditAccountUtilizationDetailModel {
    
    /**
     * A new instance starts with every field null until its setter is called. Nothing here derives
     * availableCredit or percentageUsed from the other values, so they can disagree if they are
     * set inconsistently.
     */
    @Nullable
    private String availableCredit;

    
    @Nullable
    private String balance;

    
    @Nullable
    private String creditLimit;

    @Nullable
    private String initialBalance;

    /**
     * This is a boxed Float so that an unknown percentage stays null instead of reading as 0.
     */
    @Nullable
    private Float percentageUsed;


    @Nullable
    public final String getAvailableCredit() {
        return this.availableCredit;
    }

    public final void setAvailableCredit(@Nullable String availableCredit) {
       this.availableCredit = availableCredit;
    }
    
    @Nullable
    public final String getBalance() {
        return this.balance;
    }

    public final void setBalance(@Nullable String balance) {
       this.balance = balance;
    }
    
    @Nullable
    public final String getCreditLimit() {
        return this.creditLimit;
    }

    public final void setCreditLimit(@Nullable String creditLimit) {
       this.creditLimit = creditLimit;
    }
        
    @Nullable
    public final String getInitialBalance() {
        return this.initialBalance;
    }

    public final void setInitialBalance(@Nullable String initialBalance) {
       this.initialBalance = initialBalance;
    }
    
    @Nullable
    public final Float getPercentageUsed() {
        return this.percentageUsed;
    }

    public final void setPercentageUsed(@Nullable Float percentageUsed) {
        this.percentageUsed = percentageUsed;
    }


}
