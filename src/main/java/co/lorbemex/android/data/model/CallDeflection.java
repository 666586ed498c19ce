/*
 * Holds which deflection channels (scheduled call, email, voicemail, phone) are on, filled from
 * the serialized field names, and carries them across Parcel boundaries. The phone channel counts
 * as on only with a non-empty number, and hasEnabledChannel builds on that check.
 */
package co.lorbemex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class CallDeflection implements Parcelable {

    @SerializedName("scheduled_call")
    private boolean scheduledCallEnabled;

    @SerializedName("email")
    private boolean emailEnabled;

    @SerializedName("voicemail")
    private boolean voicemailEnabled;

    @SerializedName("phone")
    private boolean phoneEnabled;

    @SerializedName("phone_number")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEmailEnabled() {
        return this.emailEnabled;
    }

    /**
     * A null or empty phoneNumber turns the channel off even when the phone flag is true.
     */
    public boolean isPhoneEnabled() {
        return this.phoneEnabled && !TextUtils.isEmpty((CharSequence)this.phoneNumber);
    }

    public boolean isScheduledCallEnabled() {
        return this.scheduledCallEnabled;
    }

    public boolean isVoicemailEnabled() {
        return this.voicemailEnabled;
    }

    public boolean hasEnabledChannel() {
        // Goes through isPhoneEnabled, so phone set to true with no number still gives false if no
        // other channel is on.
        return this.isEmailEnabled() || this.isScheduledCallEnabled() || this.isVoicemailEnabled() || this.isPhoneEnabled();
    }

    @Keep
    public CallDeflection() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four flag bytes, then the number; any
     * nonzero byte reads as true.
     */
    private CallDeflection(Parcel in) {
        this.scheduledCallEnabled = in.readByte() != 0;
        this.emailEnabled = in.readByte() != 0;
        this.voicemailEnabled = in.readByte() != 0;
        this.phoneEnabled = in.readByte() != 0;
        this.phoneNumber = in.readString();
    }

    public static final Creator<CallDeflection> CREATOR = new Creator<CallDeflection>() {
        @Override
        public CallDeflection createFromParcel(Parcel parcel) {
            return new CallDeflection(parcel);
        }

        @Override
        public CallDeflection[] newArray(int size) {
            return new CallDeflection[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0; this order must match the Parcel
        // constructor.
        dest.writeByte((byte)(this.scheduledCallEnabled ? 1 : 0));
        dest.writeByte((byte)(this.emailEnabled ? 1 : 0));
        dest.writeByte((byte)(this.voicemailEnabled ? 1 : 0));
        dest.writeByte((byte)(this.phoneEnabled ? 1 : 0));
        dest.writeString(this.phoneNumber);
    }

}
