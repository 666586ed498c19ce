/*
 * Models one node of a menu tree read from JSON-style keys, holding its children, contact
 * channels, queue deflection settings, optional redirect and a list of settings entries. Getters
 * replace absent children and channels with empty objects, and the settings lookups fall back to
 * default objects, caching what they resolve in the instance. The node is also Parcelable, but
 * only its id, parent id, name, key, position, children and hidden flag travel through a Parcel,
 * written and read in the same order.
 */
package co.lorbemex.android.clean.entity.menu;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.channel.Channel;
import co.lorbemex.android.clean.entity.menu.channel.VoiceCallChannel;
import co.lorbemex.android.clean.entity.menu.setting.AfterHoursMenuSetting;
import co.lorbemex.android.clean.entity.menu.setting.SdkMenuSetting;
import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.List;

public class Menu implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("name")
    private String name;

    @SerializedName("key")
    private String key;

    @SerializedName("position")
    private int position;

    @SerializedName("children")
    private Menu[] children;

    @SerializedName("channels")
    private Channels channels;

    @SerializedName("deflection_from")
    private DeflectionToQueueSetting[] deflectionToQueueSettings;

    @SerializedName("hidden")
    private boolean hidden;

    @SerializedName("redirection_extra")
    private MenuContactOption redirect;

    @SerializedName("settings")
    private MenuSetting[] settings;

    /**
     * Cache set on the first getAfterHoursMenuSetting call, derived from the settings entries
     * rather than read from its own key.
     */
    private transient AfterHoursMenuSetting afterHoursMenuSetting;

    private transient SdkMenuSetting sdkMenuSetting;

    @Keep
    public Menu() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public Menu[] getChildren() {
        // A missing children array yields a new empty array, so callers can iterate without a null
        // check.
        return children == null ? new Menu[0] : children;
    }

    @NonNull
    public AfterHoursMenuSetting getAfterHoursMenuSetting() {
        if (afterHoursMenuSetting == null) {
            // Scans every entry without stopping, so when several carry an after-hours setting the
            // last one wins.
            for (MenuSetting menusetting : settings) {
                if (menusetting.getAfterHoursMenuSetting() != null) {
                    afterHoursMenuSetting = menusetting.getAfterHoursMenuSetting();
                }
            }

            // With no match a default instance is stored, so later calls return it without
            // scanning again.
            if (afterHoursMenuSetting == null) {
                afterHoursMenuSetting = new AfterHoursMenuSetting();
            }
        }

        return afterHoursMenuSetting;
    }

    @NonNull
    public SdkMenuSetting getSdkMenuSetting() {
        if (sdkMenuSetting == null) {
            // Unlike the after-hours lookup, this stops at the first entry that has an SDK
            // setting.
            for (MenuSetting menuSetting : settings) {
                if (menuSetting.getSdkMenuSetting() != null) {
                    sdkMenuSetting = menuSetting.getSdkMenuSetting();
                    break;
                }
            }
            if (sdkMenuSetting == null) {
                sdkMenuSetting = new SdkMenuSetting();
            }
        }
        return sdkMenuSetting;
    }

    public boolean isLeafMenu() {
        return children == null || children.length == 0;
    }

    public Channels getChannels() {
        // A missing channels object is replaced by an empty one and kept, so later calls and
        // getEnabledChannels share the same instance.
        if (channels == null) {
            channels = new Channels();
        }
        return channels;
    }

    public List<Channel> getEnabledChannels() {
        return getChannels().resolveEnabledChannels(null);
    }

    public String getRecordingOption() {
        // Reads the field directly instead of calling getChannels, so it returns null rather than
        // creating Channels; null also comes back when there is no voice call channel.
        if (channels == null) {
            return null;
        }

        VoiceCallChannel voiceCallChannel = channels.getVoiceCallChannel();

        if (voiceCallChannel != null) {
            return voiceCallChannel.getRecordingOption();
        } else {
            return null;
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    public MenuContactOption getRedirect() {
        return redirect;
    }

    public void setChildren(final Menu[] children) {
        this.children = children;
        for (Menu child : children) {
            if (child.getQueueDeflection() != null) {
                child.setQueueDeflection(child.getQueueDeflection());
            }
        }
    }

    @Nullable
    public DeflectionToQueueSetting[] getQueueDeflection() {
        return deflectionToQueueSettings == null ? null : deflectionToQueueSettings;
    }

    public void setQueueDeflection(DeflectionToQueueSetting[] deflectionToQueueSettings) {
        this.deflectionToQueueSettings = deflectionToQueueSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; children are
        // written recursively through this same method.
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeString(name);
        dest.writeString(key);
        dest.writeInt(position);
        dest.writeTypedArray(children, flags);
        dest.writeByte((byte) (hidden ? 1 : 0));
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    public Menu(Parcel in) {
        id = in.readInt();
        parentId = in.readInt();
        name = in.readString();
        key = in.readString();
        position = in.readInt();
        // Rebuilds the children through CREATOR, recursing into this constructor; channels,
        // settings, deflection and redirect stay null.
        children = in.createTypedArray(CREATOR);
        hidden = in.readByte() != 0;
    }

}
