/*
 * Holds the result of a media upload: its id, storage path and url, read from the listed field
 * names.
 */
package co.lorbemex.android.data.model;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class MediaFileUploadResponse {

    @SerializedName("media_id")
    private int id = -1;

    @SerializedName("s3_path")
    @Nullable
    private String s3Path;

    @SerializedName("url")
    @Nullable
    private String url;

    public final int getId() {
        return this.id;
    }

    public final String getS3Path() {
        return this.s3Path;
    }
}
