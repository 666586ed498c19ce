/*
 * Base for the Japanese document descriptors; it fixes the country to Japan and routes getScore to
 * Document's shared implementation. Subclasses supply only a category and a keyword list.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import com.rendavia.itps.networking.api.models.Country;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class Document_JP implements Document {
    public static final int $stable = 8;
    @NotNull
    private final Country country = Country.Companion.getJAPAN();

    @Override
    public int getScore(@NotNull List<String> list) {
        // Passes this instance to Document's shared scoring code.
        return Document.DefaultImpls.getScore(this, list);
    }

    @Override
    @NotNull
    public Country getCountry() {
        return this.country;
    }
}
