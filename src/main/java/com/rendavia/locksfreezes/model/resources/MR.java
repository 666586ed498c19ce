/*
 * Holds this module's multiplatform string resources. MR.strings wraps each Android string id from
 * R in a moko StringResource and lists them through the ResourceContainer interface. Both MR and
 * strings are singletons reached through INSTANCE and have private constructors.
 */
package com.rendavia.locksfreezes.model.resources;

import com.rendavia.locksfreezes.model.R;

import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;
import dev.icerock.moko.resources.StringResource;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class MR {

    @org.jetbrains.annotations.NotNull()
    public static final com.rendavia.locksfreezes.model.resources.MR INSTANCE = new MR();

    @org.jetbrains.annotations.NotNull()
    private static final java.lang.String contentHash = "34c2c5d113ec0aaffff062ebd2c9e49e";

    private MR() {
    }

    public static final class strings implements ResourceContainer<StringResource> {

        @NotNull
        public static final strings INSTANCE = new strings();

        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * The int id is read from R.string when this class initializes, so later changes to that
         * field are not seen here.
         */
        @NotNull
        private static final StringResource locksfreezes_feature_title = new StringResource(R.string.locksfreezes_feature_title);

        private strings() {
        }

        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        @NotNull
        public final StringResource getLocksfreezes_feature_title() {
            return locksfreezes_feature_title;
        }

        @Override
        @NotNull
        public List<StringResource> values() {
            // Builds a new one-element list on each call, and any string field added above must
            // also be added here or it will be missing from values().
            return CollectionsKt.listOf(locksfreezes_feature_title);
        }
    }
}
