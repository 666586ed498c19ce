package com.avast.android.campaigns;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allows the library user to handle errors that may occur when a messaging fragment is about to
 * be shown.
 */
@FunctionalInterface
public interface IMessagingFragmentErrorListener {

    /**
     * Called if an error occurred during the process of creating/loading the messaging fragment.
     *
     * @param errorCode - specific error code as defined below
     */
    @SuppressWarnings("LongLine")
    void onError(@ErrorCode int errorCode);

    /**
     * Messaging fragment error codes values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ErrorCode {

        /**
         * Codes are plain ints, and the annotation is source-only, so nothing at runtime limits a
         * received code to these values. Codes 1 and 3 are deprecated but keep their numbers.
         * Existing values must not be renumbered or reused, because listeners compare against them
         * directly.
         */
        int UNKNOWN = 0;
        /**
         * [~ DEPRECATED ~] Cache suffix is replaced by messaging key. Setting a
         * valid messaging key for the notification is expected from library user.
         */
        int NOT_FOUND_IN_CACHE = 1;
        /**
         * The HTML content couldn't be downloaded from the MS (Message Server) nor from the
         * cache. There may be problem in the user's internet connection, in the MS or no valid
         * HTML cache key is provided.
         */
        int HTML_LOAD_FAILED = 2;
        /**
         * [~ DEPRECATED ~] Cache suffix is replaced by messaging key. Setting a
         * valid messaging key for the notification is expected from library user.
         */
        int UNKNOWN_CACHE_SUFFIX = 3;
        /**
         * The metadata for this campaign is not present in the local or server cache. This can
         * be recovered by loading the metadata from the MS by calling RequestCampaignIF.
         */
        int METADATA_NOT_FOUND = 4;
        /**
         * The layout name provided by the MS is not known by the device. Update the library or
         * the app to handle it or change it on the MS.
         */
        int UNKNOWN_OVERLAY_LAYOUT = 5;
        /**
         * The variables replacement in the HTML file didn't work properly. This would suggest
         * an error while creating the HTML file in the MS.
         */
        int HTML_VARIABLES_BINDING_FAILED = 6;
    }
}
