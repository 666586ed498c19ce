/*
 * Describes the app's end user by id, identifier, name, email and phone, bound to wire names for
 * deserialization. getDisplayName picks a single label from these fields.
 */
package co.lorbemex.android.clean.entity.enduser;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class EndUser {

    @SerializedName("id")
    @IntRange(from = 1)
    private int id;

    @SerializedName("email")
    @Nullable
    private String email;

    @SerializedName("identifier")
    @Nullable
    private String identifier;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("phone")
    @Nullable
    private String phoneNumber;

    @Keep
    public EndUser() {
        /* Empty body */
    }

    public EndUser(int id, @Nullable String identifier, @NonNull String name,
                   @Nullable String email, @Nullable String phoneNumber) {
        this.id = id;
        // A null identifier or email is stored as an empty string, while a null phone number stays
        // null.
        this.identifier = identifier == null ? "" : identifier;
        this.name = name;
        this.email = email == null ? "" : email;
        this.phoneNumber = phoneNumber;
    }

    public EndUser(@Nullable String identifier, @NonNull String name,
                   @Nullable String email, @Nullable String phoneNumber) {
        // Delegates to the full constructor with an id of 0.
        this(0, identifier, name, email, phoneNumber);
    }

    public final String getDisplayName() {
        String displayName = "Customer";

        // Without an identifier the user is always shown as Customer, whatever name or email is
        // set.
        if (identifier == null || identifier.length() == 0) {
            return displayName;
        }

        // Otherwise a non-empty name wins, then a non-empty email, then Customer; for example an
        // empty name and a set email yield the email.
        if (name.length() > 0) {
            displayName = name;
        } else if (email != null && email.length() > 0) {
            displayName = email;
        }

        return displayName;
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
