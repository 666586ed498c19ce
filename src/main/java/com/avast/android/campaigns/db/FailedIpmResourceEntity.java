/*
 * Defines the row kept in the failed_resources table: a campaign id, category and messaging id
 * whose three columns together form the primary key, so one row exists per combination. Room fills
 * instances through the package-private no-arg constructor and the setters. Code outside the
 * package cannot call that constructor, so it creates instances through the Builder, which
 * collects nullable values and passes each one through Utils.ensureNotNull in build(). toBuilder
 * copies an existing entity's fields into a fresh Builder, so a changed copy can be built.
 */
package com.avast.android.campaigns.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.avast.android.campaigns.util.Utils;

@Entity(tableName = "failed_resources", primaryKeys = { FailedIpmResourceEntity.COLUMN_NAME_CAMPAIGN, FailedIpmResourceEntity.COLUMN_NAME_CAMPAIGN_CATEGORY, FailedIpmResourceEntity.COLUMN_NAME_MESSAGING_ID })
public class FailedIpmResourceEntity {

    // The primary key list and the @ColumnInfo annotations both use these constants, so renaming
    // one changes the stored schema and the key.
    public static final String COLUMN_NAME_CAMPAIGN = "campaign";
    public static final String COLUMN_NAME_CAMPAIGN_CATEGORY = "category";
    public static final String COLUMN_NAME_MESSAGING_ID = "messaging_id";

    @ColumnInfo(name = COLUMN_NAME_CAMPAIGN)
    @NonNull
    private String campaignId;

    @ColumnInfo(name = COLUMN_NAME_CAMPAIGN_CATEGORY)
    @NonNull
    private String campaignCategory;

    @ColumnInfo(name = COLUMN_NAME_MESSAGING_ID)
    @NonNull
    private String messagingId;

    // No-arg constructor to be used by Room
    FailedIpmResourceEntity() {
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String getCampaignId() {
        return campaignId;
    }

    @NonNull
    public String getCampaignCategory() {
        return campaignCategory;
    }

    @NonNull
    public String getMessagingId() {
        return messagingId;
    }

    public void setCampaignId(@NonNull String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignCategory(@NonNull String campaignCategory) {
        this.campaignCategory = campaignCategory;
    }

    public void setMessagingId(@NonNull String messagingId) {
        this.messagingId = messagingId;
    }

    @NonNull
    public static Builder toBuilder(@NonNull FailedIpmResourceEntity failedIpmResource) {
        // Reads the private fields directly rather than through the getters. The returned Builder
        // is separate from the source entity, so later setter calls on it leave that entity
        // untouched.
        return builder()
                .setCampaignId(failedIpmResource.campaignId)
                .setCampaignCategory(failedIpmResource.campaignCategory)
                .setMessagingId(failedIpmResource.messagingId);
    }

    public static final class Builder {
        /**
         * These fields start null and stay null for any setter that is not called; build() still
         * passes them on.
         */
        private String mCampaignId;
        private String mCampaignCategory;
        private String mMessagingId;

        @NonNull
        public Builder setCampaignId(@Nullable String campaignId) {
            mCampaignId = campaignId;
            return this;
        }

        @NonNull
        public Builder setCampaignCategory(@Nullable String campaignCategory) {
            mCampaignCategory = campaignCategory;
            return this;
        }

        @NonNull
        public Builder setMessagingId(@Nullable String messagingId) {
            mMessagingId = messagingId;
            return this;
        }

        @NonNull
        public FailedIpmResourceEntity build() {
            // Fields are assigned directly, not through the setters. Each call makes a new entity,
            // so one Builder can build several independent instances, for example one per
            // messaging id after changing only setMessagingId.
            FailedIpmResourceEntity failedIpmResource = new FailedIpmResourceEntity();
            failedIpmResource.campaignId = Utils.ensureNotNull(mCampaignId);
            failedIpmResource.campaignCategory = Utils.ensureNotNull(mCampaignCategory);
            failedIpmResource.messagingId = Utils.ensureNotNull(mMessagingId);
            return failedIpmResource;
        }
    }
}
