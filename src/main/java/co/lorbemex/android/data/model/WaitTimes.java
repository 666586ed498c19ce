/*
 * Holds the wait times for a menu, one for chat and one for voice calls, read from serialized
 * fields.
 */
package co.lorbemex.android.data.model;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class WaitTimes {

    @SerializedName("menu_id")
    private int menuId;

    /**
     * Ints stay 0 when not assigned.
     */
    @SerializedName("chat")
    private int chat;

    @SerializedName("voice_call")
    private int voiceCall;

    public final int getChat() {
        return this.chat;
    }

    public final int getVoiceCall() {
        return this.voiceCall;
    }

}
