/*
 * Describes an upload as either a list of photo Data entries or a single video Data, plus a photo
 * type, an optional smart action id and a multiple flag. Each Data names an s3_path and its own
 * photo type through instance setters. The outer fields are set through static helpers that take
 * the request as their first argument.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostUploadRequest {

    @SerializedName("photo")
    @Nullable
    private ArrayList<Data> photo;

    /**
     * Boxed Boolean: stays null until setMultiple is called, and setMultiple can only set it to
     * TRUE.
     */
    @SerializedName("multiple")
    @Nullable
    private Boolean multiple;

    @SerializedName("photo_type")
    @Nullable
    private String photoType;

    @SerializedName("smart_action_id")
    @Nullable
    private Integer smartActionId;

    @SerializedName("video")
    @Nullable
    private Data video;

    public static final class Companion {
    }

    public static final class Data {

        @SerializedName("photo_type")
        @Nullable
        private String photoType;

        @SerializedName("s3_path")
        @Nullable
        private String path;

        public final void setPhotoType(@Nullable String photoType) {
            this.photoType = photoType;
        }

        public final void setPath(@Nullable String path) {
            this.path = path;
        }
    }

    /**
     * Returns the list held by the request, so adding to it changes the request.
     */
    @Nullable
    public static final ArrayList getPhoto(@NotNull PostUploadRequest postUploadRequest) {
        return postUploadRequest.photo;
    }

    public static final void setMultiple(@NotNull PostUploadRequest postUploadRequest) {
        postUploadRequest.multiple = Boolean.TRUE;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    public static final void setPhoto(@NotNull PostUploadRequest postUploadRequest, @Nullable ArrayList photo) {
        postUploadRequest.photo = photo;
    }

    public static final void setPhotoType(@NotNull PostUploadRequest postUploadRequest, @Nullable String photoType) {
        postUploadRequest.photoType = photoType;
    }

    public static final void setSmartActionId(@NotNull PostUploadRequest postUploadRequest, @Nullable Integer smartActionId) {
        postUploadRequest.smartActionId = smartActionId;
    }

    public static final void setVideo(@NotNull PostUploadRequest postUploadRequest, @Nullable Data video) {
        postUploadRequest.video = video;
    }
}
