/*
 * Lists the smart action kinds, each tied to the request name string it is looked up by, so a
 * received name can be mapped back to its constant.
 */
package co.lorbemex.android.smartaction.data

enum class SmartActionType(val requestName: String) {

    PHOTO("request_photos"),
    TAKE_PHOTO("request_take_photos"),
    SELECT_PHOTO_FROM_LIBRARY("request_select_photos_from_library"),
    PHOTO_PREVIEW("request_photos_preview"),
    SCREENSHOT_PREVIEW("request_screenshots_preview"),
    SCREENSHOT("request_screenshots"),
    TEXT("request_text"),
    VIDEO("request_videos"),
    VIDEO_PREVIEW("request_videos_preview"),
    VERIFY("request_verification"),
    QUARARA("request_quarara"),
    ;

    companion object {
        /**
         * Linear scan over all constants, returning null for an unknown or differently cased name.
         */
        fun fromRequestName(key: String): SmartActionType? = values().find { it.requestName == key }
    }
}
