/*
 * Provides fixed text prefixes for log messages. Each IDVAULT case pairs a name with the string
 * that getValue returns. Every case but SDK_ERROR_MESSAGE ends in a colon. LogConstants itself
 * holds only the shared INSTANCE.
 */
package com.rendavia.itps.logging.logmessages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used in log messages.
 */
public final class LogConstants {
    /**
     * This is the single shared instance; the private constructor keeps any other from being
     * created.
     */
    @NotNull
    public static final LogConstants INSTANCE = new LogConstants();
    private LogConstants() {
    }

    public enum IDVAULT {
        MAJOR_CODE("MajorCode:"),
        MINOR_CODE("MinorCode:"),
        MAJOR_ERROR_CODE("MajorErrorCode:"),
        MINOR_ERROR_CODE("MinorErrorCode:"),
        SDK_INIT_FAILED("ID_VAULT_SDK_INIT_FAILED:"),
        ID_UPLOAD_FAILED("ID_VAULT_ID_UPLOAD_FAILED:"),
        FETCH_LIST_FAILED("ID_VAULT_FETCH_LIST_FAILED:"),
        UPDATE_METADATA_FAILED("ID_VAULT_UPDATE_METADATA_FAILED:"),
        DOWNLOAD_FILE_FAILED("ID_VAULT_DOWNLOAD_FILE_FAILED:"),
        DELETE_FAILED("ID_VAULT_DELETE_FAILED:"),
        AUTH_ERROR("ID_VAULT_AUTH_ERROR:"),
        CLEAR_DEVICE_DATA_FAILED("ID_VAULT_CLEAR_DEVICE_DATA_FAILED:"),
        SDK_ERROR_MESSAGE("ID_VAULT SDK Error Message");

        /**
         * Built from values() when IDVAULT loads, so getEntries returns one fixed list in
         * declaration order.
         */
        private static final EnumEntries<IDVAULT> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        private final String value;

        IDVAULT(String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        @NotNull
        public static EnumEntries<LogConstants.IDVAULT> getEntries() {
            return $ENTRIES;
        }

    }
}
