/*
 * Joins the Japanese and Canadian lists into one nine-entry list, five then four. It is built
 * once, when this class loads, and every caller receives the same object.
 */
package com.rendavia.idvault.scanning;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DocumentKt {
    // Japanese documents first, then Canadian ones
    @NotNull
    private static final List<Document> featuresScoresMap = CollectionsKt.plus((Collection) DocumentJPKt.getFeaturesScoresMapJP(), (Iterable) DocumentCAKt.getFeaturesScoresMapCA());

    @NotNull
    public static final List<Document> getFeaturesScoresMap() {
        return featuresScoresMap;
    }
}
