/*
 * Three product types, each holding the fixed lowercase string given to its constructor and
 * returned by getValue; getEntries returns the constants in declaration order from one list built
 * at class load.
 */
package com.rendavia.financialmonitoring.model.accounts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductType{
    DEFAULT("transactions"),
    INVESTMENTS("investments"),
    LIABILITIES("liabilities");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ProductType(String value){
        this.value = value;
    }

    @NotNull
    public final String getValue(){ return this.value;}

    @NotNull
    public static EnumEntries<ProductType> getEntries(){ return $ENTRIES;}
}
