/*
 * Holds the settings FileAlfLogger reads: minimum level, log folder, file base name, byte limit
 * per file and number of files. The fields are final and package-private, and outside this package
 * instances come only from Builder.build(), which checks every value before creating the config.
 */
package com.avast.android.utils.logging;

import androidx.annotation.NonNull;

import com.avast.android.logging.AlfLogger;

public class FileAlfLoggerConfig {
    @NonNull
    final AlfLogger.Level logLevel;
    @NonNull
    final String logFolderAbsolutePath;
    @NonNull
    final String logFileBaseName;
    final int fileSize;
    final int fileCount;

    FileAlfLoggerConfig(@NonNull AlfLogger.Level logLevel,
                        @NonNull String logFolderAbsolutePath,
                        @NonNull String logFileBaseName,
                        int fileSize,
                        int fileCount) {
        this.logLevel = logLevel;
        this.logFolderAbsolutePath = logFolderAbsolutePath;
        this.logFileBaseName = logFileBaseName;
        this.fileSize = fileSize;
        this.fileCount = fileCount;
    }

    public static final class Builder {
        /**
         * Defaults are level ERROR, 1,000,000 bytes per file and 3 files; the folder and base name
         * have no default and must be set before build().
         */
        AlfLogger.Level logLevel = AlfLogger.Level.ERROR;
        String logFolderAbsolutePath;
        String logFileBaseName;
        int fileSize = 1000000; // 1MB
        int fileCount = 3;

        public Builder setLogLevel(@NonNull AlfLogger.Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setLogFolderAbsolutePath(@NonNull String logFolderAbsolutePath) {
            this.logFolderAbsolutePath = logFolderAbsolutePath;
            return this;
        }

        public Builder setLogFileBaseName(@NonNull String logFileBaseName) {
            this.logFileBaseName = logFileBaseName;
            return this;
        }

        public Builder setFileSize(int fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setFileCount(int fileCount) {
            this.fileCount = fileCount;
            return this;
        }

        public FileAlfLoggerConfig build() {
            // Each check throws IllegalArgumentException, e.g. a Builder with only setFileCount(0)
            // called fails here first, on the unset folder.
            if (logFolderAbsolutePath == null || logFolderAbsolutePath.isEmpty()) {
                throw new IllegalArgumentException("logFolderAbsolutePath must not be empty!");
            }
            if (logFileBaseName == null || logFileBaseName.isEmpty()) {
                throw new IllegalArgumentException("logFileBaseName must not be empty!");
            }
            if (logLevel == null) {
                throw new IllegalArgumentException("logLevel must not be null!");
            }
            // Zero passes this check, and FileHandler treats a limit of 0 as no size limit.
            if (fileSize < 0) {
                throw new IllegalArgumentException("fileSize must not be negative");
            }
            // FileHandler needs at least one file, so counts below one are rejected here instead
            // of when the writer thread starts.
            if (fileCount < 1) {
                throw new IllegalArgumentException("fileCount must be at least one");
            }
            return new FileAlfLoggerConfig(logLevel, logFolderAbsolutePath, logFileBaseName, fileSize, fileCount);
        }
    }
}
