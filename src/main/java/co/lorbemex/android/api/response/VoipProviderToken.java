/*
 * Holds a VoIP provider token string, and toString builds its text through StringFormatter.
 */
package co.lorbemex.android.api.response;

import co.lorbemex.android.api.lib.StringFormatter;
import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class VoipProviderToken {

    @SerializedName("token")
    @NotNull
    private String token = "";

    @NotNull
    @Override
    public final String toString() {
        String format;
        // Formats the token into the template through StringFormatter.
        format = StringFormatter.Companion.format(new Object[]{this.token}, 1, "Voip Provider token: %s");
        return format;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }
}
