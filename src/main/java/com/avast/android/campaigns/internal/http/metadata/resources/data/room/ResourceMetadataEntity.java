/*
 * Stores the metadata of one resource in the Room table resources_metadata, with one row per url,
 * since url is the primary key. Each row carries the ETag, a timestamp and the cache file name,
 * exposed through the ResourcesMetadata getters. Entities are filled either through the
 * no-argument constructor and the setters, as ResourcesMetadataDao_Impl.get does, or through the
 * nested Builder. toBuilder copies any ResourcesMetadata into a Builder.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.avast.android.campaigns.internal.http.metadata.resources.domain.ResourcesMetadata;
import com.avast.android.campaigns.util.Utils;

@Entity(tableName = "resources_metadata")
public class ResourceMetadataEntity implements ResourcesMetadata {

    public static final String COLUMN_NAME_URL = "url";
    public static final String COLUMN_NAME_ETAG = "etag";
    public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
    public static final String COLUMN_NAME_FILENAME = "filename";

    @NonNull @ColumnInfo(name = COLUMN_NAME_ETAG) String etag;
    @ColumnInfo(name = COLUMN_NAME_TIMESTAMP) long timestamp;
    @NonNull @ColumnInfo(name = COLUMN_NAME_FILENAME) String fileName;
    /**
     * url is the single primary key, so under the DAO's INSERT OR REPLACE a second entity with the
     * same url replaces the first.
     */
    @NonNull @PrimaryKey @ColumnInfo(name = COLUMN_NAME_URL) String url;

    /**
     * Package-private so that ResourcesMetadataDao_Impl, in the same package, can create a blank
     * entity and fill it through the setters.
     */
    ResourceMetadataEntity() {
    }

    @Override
    @NonNull
    public String getETag() {
        return etag;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    @NonNull
    public String getCacheFileName() {
        return fileName;
    }

    @Override
    @NonNull
    public String getResourceUrl() {
        return url;
    }

    public void setEtag(@NonNull String etag) {
        this.etag = etag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public static ResourceMetadataEntity.Builder builder() {
        return new ResourceMetadataEntity.Builder();
    }

    /**
     * Copies the four values of any ResourcesMetadata, so a caller can change, for example, the
     * timestamp and build a new entity while the source is only read.
     */
    @NonNull
    public static Builder toBuilder(@NonNull ResourcesMetadata metadata) {
        return builder().setEtag(metadata.getETag())
                .setTimestamp(metadata.getTimestamp())
                .setFileName(metadata.getCacheFileName())
                .setResourceUrl(metadata.getResourceUrl());
    }

    @Override
    @NonNull
    public String toString() {
        return "ResourceMetadata"
                + " {" + "etag=" + etag
                + ", timestamp=" + timestamp
                + ", fileName=" + fileName
                + ", resourceUrl=" + url
                + "}";
    }

    public static final class Builder {
        private String mEtag;
        private long mTimestamp;
        private String mFileName;
        private String mUrl;

        @NonNull
        public Builder setEtag(String etag) {
            mEtag = etag;
            return this;
        }

        @NonNull
        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        @NonNull
        public Builder setFileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        @NonNull
        public Builder setResourceUrl(String url) {
            mUrl = url;
            return this;
        }

        /**
         * Writes the fields directly, passing the three strings through Utils.ensureNotNull; an
         * unset timestamp stays 0.
         */
        @NonNull
        public ResourceMetadataEntity build() {
            ResourceMetadataEntity metadata = new ResourceMetadataEntity();
            metadata.etag = Utils.ensureNotNull(mEtag);
            metadata.timestamp = mTimestamp;
            metadata.fileName = Utils.ensureNotNull(mFileName);
            metadata.url = Utils.ensureNotNull(mUrl);

            return metadata;
        }
    }
}
