/*
 * Stream helpers that decode an input fully into a string or an array of lines, collect bytes into
 * an array, and copy an input into an output stream or file while counting bytes. The byte methods
 * report the running total to an optional StreamReaderObserver after each read. The InputStream
 * overloads of the text methods wrap the stream in a UTF-8 reader and close it through
 * IOUtils.close afterwards. The copy and byte-array methods leave the caller's streams open,
 * except the File target, which they open and close themselves.
 */
package com.avast.android.utils.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.utils.LH;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides simple stream operations
 */
public final class StreamUtils {
    /**
     * Default copy buffer of 51200 bytes, used when the caller supplies none.
     */
    private static final int BUF_SIZE = 50 * 1024; // 50kB

    private StreamUtils() {

    }

    @NonNull
    public static String streamToString(@NonNull InputStream inputStream) throws IOException {
        try {
            return streamToString(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            LH.utils.e(e, "StreamUtils.streamToString() failed");

            return "";
        } finally {
            IOUtils.close(inputStream);
        }
    }

    @NonNull
    public static String streamToString(@Nullable InputStreamReader input) throws IOException {
        // A null reader yields an empty string.
        if (input != null) {
            StringWriter sw = new StringWriter();
            // Chunks of 128 chars go through a BufferedReader into a StringWriter.
            char[] buffer = new char[128];
            int len;

            try {
                BufferedReader br = new BufferedReader(input);
                while ((len = br.read(buffer)) != -1) {
                    sw.write(buffer, 0, len);
                }
            } catch (UnsupportedEncodingException e) {
                LH.utils.e(e, "StreamUtils.streamToString() failed");
            } finally {
                // The reader is closed in every case; IOExceptions other than
                // UnsupportedEncodingException still propagate after the close.
                IOUtils.close(input);
            }

            return sw.toString();
        }

        return "";
    }

    @NonNull
    public static String[] streamToStringArray(@NonNull InputStream inputStream) throws IOException {
        try {
            return streamToStringArray(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            LH.utils.e(e, "StreamUtils.streamToString() failed");
        } finally {
            IOUtils.close(inputStream);
        }

        // Reached only when the catch ran, because a normal read returns from inside the try.
        return new String[]{};
    }

    @NonNull
    public static String[] streamToStringArray(@Nullable InputStreamReader input) throws IOException {
        List<String> result = new ArrayList<>();

        if (input != null) {
            // readLine drops terminators, so "a\nb\n" gives ["a", "b"] and an empty input gives an
            // empty array; closing the BufferedReader closes the reader.
            try (BufferedReader br = new BufferedReader(input)) {
                String line;
                while ((line = br.readLine()) != null) {
                    result.add(line);
                }
            }
        }

        return result.toArray(new String[result.size()]);
    }

    @NonNull
    public static byte[] readStreamToByteArray(@NonNull InputStream is) throws IOException {
        return readStreamToByteArray(is, null);
    }

    @NonNull
    public static byte[] readStreamToByteArray(@NonNull InputStream is, @Nullable StreamReaderObserver streamReaderObserver) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int bytesRead;
        int progress = 0;
        byte[] data = new byte[1024];
        while ((bytesRead = is.read(data)) != -1) {
            buffer.write(data, 0, bytesRead);
            // The observer receives the cumulative int total rather than the chunk size: reads of
            // 1024 and then 300 bytes report 1024 and then 1324.
            progress += bytesRead;
            if (streamReaderObserver != null) {
                streamReaderObserver.onProgressChanged(progress);
            }
        }
        return buffer.toByteArray();
    }

    public static long copy(@NonNull InputStream inputStream, @NonNull File destination) throws IOException {
        try (FileOutputStream outputStream = new FileOutputStream(destination)) {
            // Only the file stream is closed here; the input stays open for the caller.
            return StreamUtils.copy(inputStream, outputStream);
        }
    }

    public static long copy(@NonNull InputStream input, @NonNull OutputStream out) throws IOException {
        return copy(input, out, new byte[BUF_SIZE], null);
    }

    public static long copy(@NonNull InputStream input, @NonNull OutputStream out, @NonNull byte[] buf) throws IOException {
        return copy(input, out, buf, null);
    }

    public static long copy(@NonNull InputStream input, @NonNull OutputStream out, @Nullable StreamReaderObserver streamReaderObserver) throws IOException {
        return copy(input, out, new byte[BUF_SIZE], streamReaderObserver);
    }

    public static long copy(@NonNull InputStream input,
                            @NonNull OutputStream out,
                            @NonNull byte[] buf,
                            @Nullable StreamReaderObserver streamReaderObserver) throws IOException {
        long result = 0;
        int len;
        // Reads up to buf.length bytes at a time until -1; the long total is both the return value
        // and the cumulative count passed to the observer.
        while ((len = input.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, len);
            result += len;
            if (streamReaderObserver != null) {
                streamReaderObserver.onProgressChanged(result);
            }
        }
        return result;
    }
}
