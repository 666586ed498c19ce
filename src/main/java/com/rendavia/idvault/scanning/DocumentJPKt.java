/*
 * Holds one fixed list of the five Japanese document descriptors, with front and back national ID
 * as separate entries. The list is built once when the class is first used and feeds DocumentKt.
 */
package com.rendavia.idvault.scanning;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DocumentJPKt {
    @NotNull
    private static final List<Document_JP> featuresScoresMapJP = CollectionsKt.listOf(new Document_JP[]{new Passport_JP(), new DriverLicense_JP(), new PaymentCards_JP(), new NationalID_Front_JP(), new NationalID_Back_JP()});

    @NotNull
    public static final List<Document_JP> getFeaturesScoresMapJP() {
        return featuresScoresMapJP;
    }
}
