/*
 * Declares an empty final class, with no members, in the settings package.
 */
package com.weldera.memberapp.ui.settings;

public final class FeedbackCrmActivityKt {
}
