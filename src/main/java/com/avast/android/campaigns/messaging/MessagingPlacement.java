/*
 * Declares a source-only annotation together with string constants that name the places a message
 * can appear, such as notification, overlay or purchase screen. The same seven values exist twice:
 * once as implicitly static interface fields, and once inside the Companion holder, whose single
 * instance is exposed as COMPANION. Changing a value in one set without the other would make the
 * two diverge.
 */
package com.avast.android.campaigns.messaging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * SOURCE retention on both the Java and the Kotlin side means the annotation is dropped after
 * compilation, so no code can detect it at runtime through reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface MessagingPlacement {

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        @NotNull
        public static final String NOTIFICATION = "notification";

        @NotNull
        public static final String OVERLAY = "overlay";

        @NotNull
        public static final String OVERLAY_EXIT = "overlay_exit";

        @NotNull
        public static final String POST_PURCHASE_MESSAGE = "post_purchase_message";

        @NotNull
        public static final String POST_PURCHASE_UPSELL = "post_purchase_upsell";

        @NotNull
        public static final String PURCHASE_SCREEN = "purchase_screen";

        @NotNull
        public static final String VALUE_PROPOSITION = "value_proposition";

        private Companion() {
        }
    }

    @NotNull
    String NOTIFICATION = "notification";

    @NotNull
    String OVERLAY = "overlay";

    @NotNull
    String OVERLAY_EXIT = "overlay_exit";

    @NotNull
    String POST_PURCHASE_MESSAGE = "post_purchase_message";

    @NotNull
    String POST_PURCHASE_UPSELL = "post_purchase_upsell";

    @NotNull
    String PURCHASE_SCREEN = "purchase_screen";

    @NotNull
    String VALUE_PROPOSITION = "value_proposition";

    @NotNull
    public static final Companion COMPANION = Companion.$$INSTANCE;
}
