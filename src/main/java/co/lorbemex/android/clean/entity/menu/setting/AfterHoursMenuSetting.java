/*
 * Deserialized after-hours menu setting: an optional message with enabled and customized flags
 * plus a header and text, read through final getters. The no-argument constructors are kept for
 * the deserializer to create instances.
 */
package co.lorbemex.android.clean.entity.menu.setting;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class AfterHoursMenuSetting {
    @SerializedName("message")
    @Nullable
    private Message message;

    @Keep
    public AfterHoursMenuSetting() {
    }

    /**
     * May return null, since the message field is marked nullable.
     */
    public final Message getMessage() {
        return message;
    }


    public static class Message {
        @SerializedName("enabled")
        private boolean isEnabled;
        @SerializedName("customized")
        private boolean isCustomized;
        @SerializedName("header")
        @Nullable
        private String header;
        @SerializedName("text")
        @Nullable
        private String text;

        @Keep
        public Message() {
        }
        public final String getHeader() {
            return header;
        }

        public final String getText() {
            return text;
        }

        public final boolean isCustomized() {
            return isCustomized;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }
    }
}
