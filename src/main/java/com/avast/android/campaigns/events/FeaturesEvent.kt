package com.avast.android.campaigns.events

/**
 * Parent class of event triggers that are supposed to split or join a list of features belonging to this group.
 */
sealed class FeaturesEvent(category: String?, features: List<String>, expirationTime: Long) :
    AppEvent(category, joinFeaturesListToString(features), expirationTime) {

    companion object {

        const val LIST_DELIMITER = ";"

        /**
         * Splits a semicolon separated string back into array of features for this group
         *
         * @param features Semicolon separated features in string
         * @return Array of strings
         */
        fun splitFeaturesList(features: String): Array<String> {
            // An empty string yields an array holding one empty string, not an empty array.
            return features.split(LIST_DELIMITER).toTypedArray()
        }

        /**
         * Joins the features for this group to a semicolon separated string
         *
         * @param list List of features in String
         * @return Semicolon separated features in one String
         */
        private fun joinFeaturesListToString(list: List<String>): String {
            // An empty list joins to "" and splits back as [""]. Names containing ";" do not
            // survive a round trip.
            return list.joinToString(separator = LIST_DELIMITER)
        }
    }
}
