/*
 * Email contact channel with its address, instruction message and deflection type; it counts as
 * enabled only when the base channel is enabled and the address looks like an email.
 */
package co.lorbemex.android.clean.entity.menu.channel;

import android.util.Patterns;

import co.lorbemex.android.commons.libs.uson.SerializedName;
import co.lorbemex.android.data.constant.EmailDeflectionType;

import org.jetbrains.annotations.Nullable;

public final class EmailChannel extends Channel {

    @SerializedName("deflection_type")
    @Nullable
    private String deflectionType;

    @SerializedName("email")
    @Nullable
    private String email;

    @SerializedName("instruction_message")
    @Nullable
    private String instructionMessage;

    @SerializedName("recaptcha_enabled")
    @Nullable
    private final Boolean recaptchaEnabled = false;

    public final EmailDeflectionType getEmailDeflectionType() {
        // Linear scan over the enum's values comparing each wireValue with the raw string; a null
        // or unmatched deflection type returns null.
        EmailDeflectionType[] types = EmailDeflectionType.values();
        int index = 0;
        int count = types.length;
        while (index < count) {
            EmailDeflectionType type = types[index];
            if (type.wireValue.equals(deflectionType)) {
                return type;
            }
            index++;
        }

        return null;
    }

    @Override
    public final boolean isEnabled() {
        String emailAddress = email;

        // Because matches is used, Patterns.EMAIL_ADDRESS must match the whole address, not just a
        // part of it.
        return super.isEnabled() && (emailAddress != null && emailAddress.length() != 0) && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    public final String getEmail() {
        return email;
    }

    public final String getInstructionMessage() {
        return instructionMessage;
    }

}
