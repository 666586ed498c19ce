package co.lorbemex.android.smartaction.domain;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is a boxed type, so a key missing from the payload stays null instead of defaulting
 * to false or zero.
 */
public final class MediaMetadata {

    /**
     * A {@link String} with the file of the media uploaded (Photo or Video).
     */
    @SerializedName(value = "file")
    @Nullable
    private String file;

    /**
     * A {@link Boolean} indicating if the photo or video was recorded in the camera
     */
    @SerializedName(value = "fromCamera")
    @Nullable
    private Boolean fromCamera;

    /**
     * No accessor in this class reads or writes size; its value only comes in through the "size"
     * key.
     */
    @SerializedName(value = "size")
    @Nullable
    private Integer size;

    @SerializedName(value = "thumbnail")
    @Nullable
    private String thumbnail;

    @Nullable
    public String getFile() {
        return file;
    }

    @Nullable
    public Boolean getFromCamera() {
        return fromCamera;
    }

    public void setFile(@Nullable String file) {
        this.file = file;
    }

    public void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setFromCamera(@Nullable Boolean fromCamera) {
        this.fromCamera = fromCamera;
    }
}
