/*
 * Immutable snapshot of a credit freeze: whether freezing is supported, whether it is active, and
 * two optional dates. The constructor formats both dates once into yyyy-MM-dd strings in UTC. The
 * string getters therefore return cached text and are never null.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Credit freeze status, with the freeze dates also formatted as yyyy-MM-dd strings.
 */
public final class CreditFreezeStatusModel {
    private final boolean isFreezeSupported;
    private final boolean isFrozen;
    
    @Nullable
    private final Date freezeDate;
    
    @Nullable
    private final Date freezeStatusInquiryDate;
    
    /**
     * Holds an empty string when the matching date is null, and is never null itself.
     */
    @NotNull
    private final String freezeDateAsString;
    
    @NotNull
    private final String freezeStatusInquiryDateAsString;

    public CreditFreezeStatusModel(
            boolean isFreezeSupported,
            boolean isFrozen,
            @Nullable Date freezeDate,
            @Nullable Date freezeStatusInquiryDate) {
        this.isFreezeSupported = isFreezeSupported;
        this.isFrozen = isFrozen;
        this.freezeDate = freezeDate;
        this.freezeStatusInquiryDate = freezeStatusInquiryDate;
        freezeDateAsString = convertFreezeDateToExpectedStringFormat(freezeDate);
        freezeStatusInquiryDateAsString = convertFreezeDateToExpectedStringFormat(freezeStatusInquiryDate);
    }

    public final boolean isFreezeSupported() {
        return this.isFreezeSupported;
    }

    public final boolean isFrozen() {
        return this.isFrozen;
    }

    @Nullable
    public final Date getFreezeDate() {
        return this.freezeDate;
    }

    @Nullable
    public final Date getFreezeStatusInquiryDate() {
        return this.freezeStatusInquiryDate;
    }

    
    @NotNull
    public final String getFreezeDateAsString() {
        return this.freezeDateAsString;
    }

    
    @NotNull
    public final String getFreezeStatusInquiryDateAsString() {
        return this.freezeStatusInquiryDateAsString;
    }

    /**
     * Builds a fresh formatter on each call instead of sharing one, because SimpleDateFormat keeps
     * mutable state and is not thread-safe.
     */
    private final String convertFreezeDateToExpectedStringFormat(Date freezeDate) {
        DateFormat expectedWebFormatWithoutTime = new SimpleDateFormat("yyyy-MM-dd");
        // Pinning UTC makes the printed day depend only on the instant, not on the device time
        // zone. With the default zone, an instant near midnight UTC could print as the neighboring
        // day.
        expectedWebFormatWithoutTime.setTimeZone(TimeZone.getTimeZone("UTC"));         // must be UTC
        // A null date, or a null result from format, falls through to the empty string.
        if (freezeDate != null) {
            String dateString = expectedWebFormatWithoutTime.format(freezeDate);
            if (dateString != null) {
                return dateString;
            }
        }
        return "";
    }
    
}
