/*
 * Carries custom data in one of two forms: an unsigned two-level map under data, or a signed
 * string under signed_data, with signed as a flag.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class CustomDataRequest {

    @SerializedName("data")
    @Nullable
    private Map<String, ? extends Map<String, ? extends Object>> unsignedData;

    @SerializedName("signed_data")
    @Nullable
    private String signedData;

    @SerializedName("signed")
    private boolean signed;

    public static final class Companion {
    }
}
