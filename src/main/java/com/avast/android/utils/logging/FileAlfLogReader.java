package com.avast.android.utils.logging;

import androidx.annotation.NonNull;

import com.avast.android.utils.LH;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is meant to read ALF file logs.
 */
public class FileAlfLogReader {
    @NonNull
    private final String logFolderAbsolutePath;
    @NonNull
    private final String logFileBaseName;

    public FileAlfLogReader(@NonNull String logFolderAbsolutePath, @NonNull String logFileBaseName) {
        this.logFolderAbsolutePath = logFolderAbsolutePath;
        this.logFileBaseName = logFileBaseName;
    }

    /**
     * @return List of ALF log files present in the folder, sorted in reverse order.
     */
    public List<File> getLogFiles() {
        final List<File> files = new ArrayList<>();
        final File logFolder = new File(logFolderAbsolutePath);
        // listFiles returns null when the folder is missing or cannot be read, and the result is
        // then an empty list.
        final File[] logFiles = logFolder.listFiles();
        if (logFiles != null) {
            for (File logFile : logFiles) {
                String filename = logFile.getName();
                // The digit check also keeps out the FileHandler lock file, whose name ends in
                // ".lck".
                char lastCharacter = filename.charAt(filename.length() - 1);

                // Make sure we'll be reading correct files only - file logger uses baseFileName + index
                if (filename.startsWith(logFileBaseName) && Character.isDigit(lastCharacter)) {
                    files.add(logFile);
                }
            }
            // Files compare by path name, so with generations 0 to 2 the order is ".2", ".1",
            // ".0", which puts the oldest rotation first.
            Collections.sort(files, Collections.reverseOrder());
        }

        return files;
    }

    /**
     * Attempts to read all the ALF file logs present in the folder.
     */
    public String readAllLogs() {
        final StringBuilder builder = new StringBuilder();

        final List<File> logFiles = getLogFiles();
        for (File logFile : logFiles) {
            readFile(logFile, builder);
        }
        return builder.toString();
    }

    private void readFile(File file, final StringBuilder builder) {
        // Lines are rejoined with '\n' whatever the original terminator was; on an IOException the
        // lines read so far stay in the builder and the next file is still read.
        try (final FileInputStream fis = new FileInputStream(file);
             final BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
        } catch (IOException e) {
            LH.utils.w(e, "Unable to read the log file: %s", file.getAbsolutePath());
        }
    }
}
