/*
 * Holds one fixed list of the four Canadian document descriptors, built once when the class is
 * first used. DocumentKt appends this list after the Japanese one.
 */
package com.rendavia.idvault.scanning;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DocumentCAKt {
    @NotNull
    private static final List<Document_CA> featuresScoresMapCA = CollectionsKt.listOf(new Document_CA[]{new Passport_CA(), new DriverLicense_CA(), new PaymentCards_CA(), new NationalID_CA()});

    @NotNull
    public static final List<Document_CA> getFeaturesScoresMapCA() {
        return featuresScoresMapCA;
    }
}
