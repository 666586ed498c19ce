/*
 * Exposes the module's twelve raw template files as moko-resources FileResource objects, each
 * built from a raw resource id in R.raw. Callers reach them through the files singleton, either
 * one at a time through its getters or all at once through values(), which the ResourceContainer
 * interface requires.
 */
package com.rendavia.credit.template.engine.resources;

import com.rendavia.credit.template.engine.R;

import dev.icerock.moko.resources.FileResource;
import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * MR class for enabling resource interaction
 */
public final class MR {

    @NotNull
    public static final MR INSTANCE = new MR();

    @NotNull
    private static final String contentHash = "f0a82e9b82e592d34e6122e61c0c1293";

    /**
     * The private constructor keeps INSTANCE as the only object. Every getter just returns a
     * static field, so calling through INSTANCE or reading the field directly gives the same
     * FileResource.
     */
    public static final class files implements ResourceContainer<FileResource> {
        /**
         * This field is initialized before the resource fields below, so the constructor must not
         * read them, or it would see null.
         */
        @NotNull
        public static final files INSTANCE = new files();

        /**
         * A single shared instance, returned by get__platformDetails on every call.
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * R.raw ids are non-final static ints, so each FileResource captures the id as it stands
         * when this class initializes. Later changes to R.raw do not reach it.
         */
        @NotNull
        public static final FileResource equifax_CAN_v1_kte = new FileResource(R.raw.equifax_can_v1_kte);

        @NotNull
        public final FileResource getEquifax_CAN_v1_kte() {
            return equifax_CAN_v1_kte;
        }

        @NotNull
        public static final FileResource experian_report_v1_kte = new FileResource(R.raw.experian_report_v1_kte);

        @NotNull
        public final FileResource getExperian_report_v1_kte() {
            return experian_report_v1_kte;
        }

        @NotNull
        public static final FileResource experian_score_v1_kte = new FileResource(R.raw.experian_score_v1_kte);

        @NotNull
        public final FileResource getExperian_score_v1_kte() {
            return experian_score_v1_kte;
        }

        @NotNull
        public static final FileResource equifax_CAD_v1_kte = new FileResource(R.raw.equifax_cad_v1_kte);

        @NotNull
        public final FileResource getEquifax_CAD_v1_kte() {
            return equifax_CAD_v1_kte;
        }

        @NotNull
        public static final FileResource equifax_CAD_InstantInquiry_v1_kte = new FileResource(R.raw.equifax_cad_instantinquiry_v1_kte);

        @NotNull
        public final FileResource getEquifax_CAD_InstantInquiry_v1_kte() {
            return equifax_CAD_InstantInquiry_v1_kte;
        }

        @NotNull
        public static final FileResource equifax_report_v1_kte = new FileResource(R.raw.equifax_report_v1_kte);

        @NotNull
        public final FileResource getEquifax_report_v1_kte() {
            return equifax_report_v1_kte;
        }

        @NotNull
        public static final FileResource equifax_CAD_Score_Change_v1_kte = new FileResource(R.raw.equifax_cad_score_change_v1_kte);

        @NotNull
        public final FileResource getEquifax_CAD_Score_Change_v1_kte() {
            return equifax_CAD_Score_Change_v1_kte;
        }

        @NotNull
        public static final FileResource equifax_score_v1_kte = new FileResource(R.raw.equifax_score_v1_kte);

        @NotNull
        public final FileResource getEquifax_score_v1_kte() {
            return equifax_score_v1_kte;
        }

        @NotNull
        public static final FileResource transunion_score_v1_kte = new FileResource(R.raw.transunion_score_v1_kte);

        @NotNull
        public final FileResource getTransunion_score_v1_kte() {
            return transunion_score_v1_kte;
        }

        @NotNull
        public static final FileResource transunion_CAD_InstantInquiry_v1_kte = new FileResource(R.raw.transunion_cad_instantinquiry_v1_kte);

        @NotNull
        public final FileResource getTransunion_CAD_InstantInquiry_v1_kte() {
            return transunion_CAD_InstantInquiry_v1_kte;
        }

        @NotNull
        public static final FileResource transunion_report_v1_kte = new FileResource(R.raw.transunion_report_v1_kte);

        @NotNull
        public final FileResource getTransunion_report_v1_kte() {
            return transunion_report_v1_kte;
        }

        /**
         * Last of the twelve fields, which matches its last place in values().
         */
        @NotNull
        public static final FileResource equifax_CAD_Limit_Balance_v1_kte = new FileResource(R.raw.equifax_cad_limit_balance_v1_kte);

        @NotNull
        public final FileResource getEquifax_CAD_Limit_Balance_v1_kte() {
            return equifax_CAD_Limit_Balance_v1_kte;
        }

        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        private files() {
        }

        /**
         * Builds a new list on each call, in field declaration order. A new resource must be added
         * both as a field and here, or values() will leave it out.
         */
        @Override
        @NotNull
        public List<FileResource> values() {
            // Twelve entries, one for each R.raw id, with none repeated.
            return CollectionsKt.listOf(equifax_CAN_v1_kte, experian_report_v1_kte, experian_score_v1_kte, equifax_CAD_v1_kte, equifax_CAD_InstantInquiry_v1_kte, equifax_report_v1_kte, equifax_CAD_Score_Change_v1_kte, equifax_score_v1_kte, transunion_score_v1_kte, transunion_CAD_InstantInquiry_v1_kte, transunion_report_v1_kte, equifax_CAD_Limit_Balance_v1_kte);
        }
    }

    private MR() {
    }
}
