/*
 * Stores one row of messaging metadata in the Room table messaging_metadata and exposes it through
 * the MessagingMetadata getters. Each row is identified by the triple of category, campaign and
 * messaging id. Entities are filled either through the package-private constructor and the
 * setters, or through the nested Builder, whose build passes each string through
 * Utils.ensureNotNull before writing the fields directly. toBuilder copies any MessagingMetadata
 * into a Builder, so a value from another implementation can be turned into a storable entity.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.avast.android.campaigns.internal.http.metadata.messaging.domain.MessagingMetadata;
import com.avast.android.campaigns.util.Utils;

/**
 * Two rows clash only when category, campaign and messaging id all match, so changing any one of
 * these three values identifies a different row.
 */
@Entity(tableName = "messaging_metadata", primaryKeys = {"category", "campaign",
        "messaging_id"})
public class MessagingMetadataEntity implements MessagingMetadata {

    // These values name the database columns through the @ColumnInfo annotations below. The
    // primaryKeys list on @Entity repeats three of them as literals, so a rename must be made in
    // both places.
    public static final String COLUMN_NAME_CATEGORY = "category";
    public static final String COLUMN_NAME_CAMPAIGN_ID = "campaign";
    public static final String COLUMN_NAME_MESSAGING_ID = "messaging_id";
    public static final String COLUMN_NAME_CONTENT_ID = "content_id";
    public static final String COLUMN_NAME_ETAG = "etag";
    public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
    public static final String COLUMN_NAME_FILENAME = "filename";
    public static final String COLUMN_NAME_IPM_TEST = "ipm_test";
    public static final String COLUMN_NAME_RESOURCES = "resources";

    @NonNull
    @ColumnInfo(name = COLUMN_NAME_CATEGORY) String category;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_CAMPAIGN_ID) String campaign;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_MESSAGING_ID) String messagingId;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_CONTENT_ID) String contentId;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_ETAG) String etag;
    // timestamp is the only primitive column, so it carries no @NonNull and is 0 when a Builder
    // never sets it.
    @ColumnInfo(name = COLUMN_NAME_TIMESTAMP) long timestamp;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_FILENAME) String fileName;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_IPM_TEST) String ipmTest;
    @NonNull
    @ColumnInfo(name = COLUMN_NAME_RESOURCES) String resources;

    // Leaves every string null and timestamp 0 until the setters or Builder.build assign them;
    // being package-private, outside code goes through the Builder.
    MessagingMetadataEntity() {
    }

    @NonNull
    @Override
    public String getETag() {
        return etag;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @NonNull
    @Override
    public String getCacheFileName() {
        return fileName;
    }

    @NonNull
    @Override
    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String getCampaignId() {
        return campaign;
    }

    @NonNull
    @Override
    public String getContentIdentifier() {
        return contentId;
    }

    @NonNull
    @Override
    public String getIpmTest() {
        return ipmTest;
    }

    // Returns the resources column as stored; this class neither encodes nor parses it.
    @NonNull
    @Override
    public String getEncodedIncludedResourceFilenames() {
        return resources;
    }

    @NonNull
    @Override
    public String getMessagingId() {
        return messagingId;
    }

    // The setters write fields in place without passing values through Utils.ensureNotNull as
    // Builder.build does.
    public void setEtag(@NonNull String etag) {
        this.etag = etag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setCategory(@NonNull String category) {
        this.category = category;
    }

    public void setCampaign(@NonNull String campaign) {
        this.campaign = campaign;
    }

    public void setContentId(@NonNull String contentId) {
        this.contentId = contentId;
    }

    public void setIpmTest(@NonNull String ipmTest) {
        this.ipmTest = ipmTest;
    }

    public void setMessagingId(@NonNull String messagingId) {
        this.messagingId = messagingId;
    }

    public void setResources(@NonNull String resources) {
        this.resources = resources;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    // Copies all nine values from any MessagingMetadata into a fresh Builder, so a caller can
    // override one field, for example with setTimestamp, and build a new entity while the source
    // is only read.
    @NonNull
    public static Builder toBuilder(@NonNull MessagingMetadata metadata) {
        return builder().setEtag(metadata.getETag())
                .setTimestamp(metadata.getTimestamp())
                .setFileName(metadata.getCacheFileName())
                .setCategory(metadata.getCategory())
                .setCampaignId(metadata.getCampaignId())
                .setContentId(metadata.getContentIdentifier())
                .setIpmTest(metadata.getIpmTest())
                .setEncodedIncludedResourceFilenames(metadata.getEncodedIncludedResourceFilenames())
                .setMessagingId(metadata.getMessagingId());
    }

    // The label reads MessagingMetadata rather than the class name, and resources is printed as
    // encodedResourceFilenames.
    @Override
    @NonNull
    public String toString() {
        return "MessagingMetadata"
                + " {" + "category=" + category
                + ", campaign=" + campaign
                + ", messagingId=" + messagingId
                + ", contentId=" + contentId
                + ", etag=" + etag
                + ", timestamp=" + timestamp
                + ", fileName=" + fileName
                + ", ipmTest=" + ipmTest
                + ", encodedResourceFilenames=" + resources
                + "}";
    }

    // Holds values in its own fields until build; each build call makes a new entity from the
    // current values, so one Builder can produce several entities.
    public static final class Builder {

        private String mCategory;
        private String mCampaign;
        private String mMessagingId;
        private String mContentId;
        private String mEtag;
        private long mTimestamp;
        private String mFileName;
        private String mIpmTest;
        private String mResources;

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
        public Builder setCategory(String category) {
            mCategory = category;
            return this;
        }

        @NonNull
        public Builder setCampaignId(String campaign) {
            mCampaign = campaign;
            return this;
        }

        @NonNull
        public Builder setContentId(String contentId) {
            mContentId = contentId;
            return this;
        }

        @NonNull
        public Builder setIpmTest(String ipmTest) {
            mIpmTest = ipmTest;
            return this;
        }

        @NonNull
        public Builder setMessagingId(String messagingId) {
            mMessagingId = messagingId;
            return this;
        }

        /**
         * Supplies the resources column that getEncodedIncludedResourceFilenames later returns.
         */
        @NonNull
        public Builder setEncodedIncludedResourceFilenames(String encodedResources) {
            mResources = encodedResources;
            return this;
        }

        /**
         * Assigns fields directly rather than through the setters, running each string through
         * Utils.ensureNotNull and copying timestamp as is.
         */
        @NonNull
        public MessagingMetadataEntity build() {
            MessagingMetadataEntity messagingMetadata = new MessagingMetadataEntity();
            messagingMetadata.etag = Utils.ensureNotNull(mEtag);
            messagingMetadata.timestamp = mTimestamp;
            messagingMetadata.fileName = Utils.ensureNotNull(mFileName);
            messagingMetadata.category = Utils.ensureNotNull(mCategory);
            messagingMetadata.campaign = Utils.ensureNotNull(mCampaign);
            messagingMetadata.contentId = Utils.ensureNotNull(mContentId);
            messagingMetadata.ipmTest = Utils.ensureNotNull(mIpmTest);
            messagingMetadata.messagingId = Utils.ensureNotNull(mMessagingId);
            messagingMetadata.resources = Utils.ensureNotNull(mResources);

            return messagingMetadata;
        }
    }

}
