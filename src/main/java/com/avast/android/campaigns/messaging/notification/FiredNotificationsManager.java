/*
 * Records which notifications have already been shown, as string tags made of campaign id,
 * category and messaging id, and persists them through Settings. Each public call first loads the
 * tag set lazily from Settings, then reads or changes that in-memory set. Every write stores the
 * whole set back. Deactivated campaigns are cleared by matching tag prefixes.
 */
package com.avast.android.campaigns.messaging.notification;

import androidx.annotation.NonNull;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.config.persistence.Settings;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FiredNotificationsManager {

    private static final String DELIMITER = ":";

    /**
     * Stays null until checkAndInit loads the persisted set; every later call reads and mutates
     * this same object.
     */
    private Set<String> mNotificationTags;

    private final Settings mSettings;

    /**
     * Joins the three parts with colons, so ("c1", "promo", "m7") gives "c1:promo:m7".
     */
    @NonNull
    public static String getNotificationTag(String campaignId, String category, String messagingId) {
        return campaignId + DELIMITER + category + DELIMITER + messagingId;
    }

    @NonNull
    public static String getNotificationTag(@NonNull MessagingKey messagingKey) {
        return getNotificationTag(
            messagingKey.getCampaignKey().getCampaignId(),
            messagingKey.getCampaignKey().getCategory(),
            messagingKey.getMessagingId()
        );
    }

    @Inject
    public FiredNotificationsManager(Settings settings) {
        mSettings = settings;
    }

    /**
     * Loads from Settings only on first use, so the constructor does no storage access.
     */
    private void checkAndInit() {
        if (mNotificationTags == null) {
            mNotificationTags = mSettings.getFiredNotificationTagSet();
        }
    }

    public void saveFiredNotification(@NonNull String campaignId, @NonNull String campaignCategory, @NonNull String messagingId) {
        checkAndInit();
        mNotificationTags.add(getNotificationTag(campaignId, campaignCategory, messagingId));
        // Saves the entire set, not just the new tag, so the stored copy always matches memory.
        mSettings.setFiredNotificationTagSet(mNotificationTags);
    }

    public void saveFiredNotification(@NonNull MessagingKey key) {
        saveFiredNotification(key.getCampaignKey().getCampaignId(), key.getCampaignKey().getCategory(), key.getMessagingId());
    }

    public boolean isNotificationFired(@NonNull String campaignId, @NonNull String campaignCategory, @NonNull String messagingId) {
        checkAndInit();
        return mNotificationTags.contains(getNotificationTag(campaignId, campaignCategory, messagingId));
    }

    public void clearNotificationsFromDeactivatedCampaigns(@NonNull Set<CampaignKey> campaignKeys) {
        checkAndInit();
        Set<String> notificationsToClean = new HashSet<>();
        for (CampaignKey campaignKey : campaignKeys) {
            // The trailing delimiter ends the prefix at the category, so campaign "c1" with
            // category "promo" matches "c1:promo:m7" but not "c10:promo:m7".
            String notificationTag = campaignKey.getCampaignId() + DELIMITER + campaignKey.getCategory() + DELIMITER;
            for (String tag : mNotificationTags) {
                if (tag.startsWith(notificationTag)) {
                    notificationsToClean.add(tag);
                }
            }
        }
        // Removal happens only after the scan, because removing from a set while iterating it
        // risks a ConcurrentModificationException.
        mNotificationTags.removeAll(notificationsToClean);
        mSettings.setFiredNotificationTagSet(mNotificationTags);
    }
}
