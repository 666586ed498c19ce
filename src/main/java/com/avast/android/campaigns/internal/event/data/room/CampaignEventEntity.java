/*
 * Room entity for one row of the events table. Its public fields are read and written directly by
 * Room and by CampaignEventDao_Impl, and the class also offers getters and a fluent Builder. The
 * Builder fills a single entity it owns, and build returns that same object without copying.
 * Setter calls after build therefore still change the returned entity.
 */
package com.avast.android.campaigns.internal.event.data.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored app event. The columns are those the legacy table migration copies into "events".
 */
@Entity(tableName = "events")
public class CampaignEventEntity {

    /**
     * 0 marks an unsaved row; on insert the database assigns the key in its place.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Defaults to the empty string, so a builder that never calls setName still yields a non-null
     * name.
     */
    @ColumnInfo(name = "name")
    @NonNull
    public String name = "";

    @ColumnInfo(name = "timestamp")
    public long timestamp;

    @ColumnInfo(name = "category")
    @Nullable
    public String category;

    /**
     * clearExpiredEvents compares timestamp + ttl with the current time in milliseconds, so ttl is
     * read in milliseconds.
     */
    @ColumnInfo(name = "ttl")
    public long ttl;

    /**
     * The field name differs from its column, campaign, so SQL and cursor reads must use campaign.
     */
    @ColumnInfo(name = "campaign")
    @Nullable
    public String activeCampaigns;

    @ColumnInfo(name = "param")
    @Nullable
    public String param;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    public long getTtl() {
        return ttl;
    }

    @Nullable
    public String getActiveCampaigns() {
        return activeCampaigns;
    }

    @Nullable
    public String getParam() {
        return param;
    }

    public static final class Builder {
        /**
         * Each builder owns exactly one entity, so calling build twice returns the same instance.
         */
        private final CampaignEventEntity entity = new CampaignEventEntity();

        @NonNull
        public Builder setName(@NonNull String name) {
            entity.name = name;
            return this;
        }

        /**
         * A null timestamp means now.
         */
        @NonNull
        public Builder setTimestamp(@Nullable Long timestamp) {
            // A builder that never calls setTimestamp leaves the timestamp at 0, not the current
            // time.
            entity.timestamp = timestamp != null ? timestamp : System.currentTimeMillis();
            return this;
        }

        @NonNull
        public Builder setCategory(@Nullable String category) {
            entity.category = category;
            return this;
        }

        @NonNull
        public Builder setTTL(long ttl) {
            entity.ttl = ttl;
            return this;
        }

        @NonNull
        public Builder setActiveCampaigns(@Nullable String activeCampaigns) {
            entity.activeCampaigns = activeCampaigns;
            return this;
        }

        @NonNull
        public Builder setParam(@Nullable String param) {
            entity.param = param;
            return this;
        }

        @NonNull
        public CampaignEventEntity build() {
            return entity;
        }
    }
}
