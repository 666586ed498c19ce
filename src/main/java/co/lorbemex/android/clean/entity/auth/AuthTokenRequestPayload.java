/*
 * Carries an identifier, name, email and phone, each nullable and serialized under its own key.
 */
package co.lorbemex.android.clean.entity.auth;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class AuthTokenRequestPayload {

    @Nullable
    @SerializedName("identifier")
    private String identifier;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    @SerializedName("email")
    private String email;

    @Nullable
    @SerializedName("phone")
    private String phoneNumber;

    @Keep
    public AuthTokenRequestPayload() {
    }

    /**
     * Sets three of the four fields; phoneNumber stays null here and has no setter, so only
     * deserialization can fill it.
     */
    public AuthTokenRequestPayload(@Nullable String identifier, @Nullable String name, @Nullable String email) {
        this.identifier = identifier;
        this.name = name;
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
