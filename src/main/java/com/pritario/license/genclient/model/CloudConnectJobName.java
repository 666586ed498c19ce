/*
 * Names the jobs a cloud-connect run can carry out, each holding a string that getValue returns
 * and getEntries lists in declaration order.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * CLEANUP LAUNCHCCTLOUD LICENSESYNC PROCESSLICENSE APPLYPRODUCTINSTANCE OXYGENBIND APPLYSERVICERESPONSE IDENTITY
 */
public enum CloudConnectJobName {
    CLEANUP("CLEANUP"),
    /**
     * Every string is the constant name with underscores removed, for example
     * APPLY_PRODUCT_INSTANCE gives "APPLYPRODUCTINSTANCE", so valueOf on such a string fails and
     * lookups must go through getValue.
     */
    LAUNCH_CCT_LOUD("LAUNCHCCTLOUD"),
    LICENSE_SYNC("LICENSESYNC"),
    PROCESS_LICENSE("PROCESSLICENSE"),
    APPLY_PRODUCT_INSTANCE("APPLYPRODUCTINSTANCE"),
    OXYGEN_BIND("OXYGENBIND"),
    APPLY_SERVICE_RESPONSE("APPLYSERVICERESPONSE"),
    IDENTITY("IDENTITY");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CloudConnectJobName(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<CloudConnectJobName> getEntries() {
        return $ENTRIES;
    }
}
