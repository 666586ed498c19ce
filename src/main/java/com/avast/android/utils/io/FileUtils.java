/*
 * Blocking file helpers built on java.io: copying, moving and deleting files and directory trees,
 * reading and writing text or bytes, and unzipping an archive into a directory. Byte copies go
 * through StreamUtils.copy with a 50 kB buffer, and the array and move variants allocate that
 * buffer once and reuse it for every file. Writers, the private copy and unzipFile first create
 * missing parent directories through createParent or mkdirs, which never throw when creation
 * fails, so such a failure surfaces later as an exception from opening the stream. Deletion comes
 * in three styles: delete returns false, deleteQuietly swallows exceptions, and forceDelete,
 * deleteDirectory and cleanDirectory throw.
 */
package com.avast.android.utils.io;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.avast.android.utils.LH;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class provides simple file operations. All methods in this class are thread-blocking, so it is recommended to run them in a
 * background thread.
 */
public final class FileUtils {

    /**
     * Size of the byte buffer for file copies and of the char buffer in readTextFile: 50 * 1024 =
     * 51200 elements.
     */
    private static final int BUF_SIZE = 50 * 1024; // 50kB

    private FileUtils() {
    }

    /**
     * Copy multiple source files into a directory specified by a second argument dst (target). If the number of the input files is one, the function can be used to copy a single file
     * into a directory.
     */
    @WorkerThread
    public static void copy(@NonNull File[] src, @NonNull File dst) throws IOException {
        // this automatically creates the destination directory if necessary
        String absDirPath = dst.getAbsolutePath() + File.separatorChar;
        // One buffer is shared by every copy in the loop instead of being allocated per file.
        byte[] buf = new byte[BUF_SIZE];

        for (int i = 0; i < src.length; i++) {
            File file = src[i];
            // Each target keeps only the source's bare name, so two sources with the same name
            // from different folders go to the same target and the later one overwrites the
            // earlier.
            copy(file, new File(absDirPath + file.getName()), buf);
        }
    }

    @WorkerThread
    public static void copy(@NonNull File src, @NonNull File dst) throws IOException {
        // Allocates a fresh buffer on every call; the array overload copies many files with a
        // single buffer.
        byte[] buf = new byte[BUF_SIZE];
        copy(src, dst, buf);
    }

    @WorkerThread
    private static void copy(@NonNull File src, @NonNull File dst, @NonNull byte[] buf) throws IOException {
        // The parent must exist before FileOutputStream opens dst; a null parent, as for a bare
        // relative name, skips creation.
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            mkdirs(parent);
        }

        // Both streams close through try-with-resources even when the copy throws, and opening dst
        // truncates any existing content.
        try (InputStream inputStream = new FileInputStream(src); OutputStream outputStream = new FileOutputStream(dst)) {
            StreamUtils.copy(inputStream, outputStream, buf);
        }
    }

    /**
     * Copy content of src directory to a dst directory. The function only applies on two directories. It doesn't support copying a single file into a directory. Subdirectories are
     * copied with their contents.
     */
    @WorkerThread
    public static void copyDirectory(@NonNull File src, @NonNull String dstDir, boolean updateOnly) throws IOException {
        // A plain file or a missing path fails immediately with IllegalArgumentException rather
        // than IOException.
        if (!src.isDirectory()) {
            throw new IllegalArgumentException("Cannot copy contents of the file [" + src.getAbsolutePath() + "]: specify a directory instead.");
        }

        // list() can return null, for example on an I/O error, in which case nothing is copied and
        // no error is raised.
        String[] files = src.list();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String copyFile = files[i];
                File srcFile = new File(src.getAbsolutePath() + File.separatorChar + copyFile);

                if (srcFile.isDirectory()) {
                    // Recursion extends both paths by the same child name; dstDir itself is never
                    // created here, only the leaf copy's parent creation makes directories, so an
                    // empty source subdirectory produces nothing at the target.
                    copyDirectory(srcFile, dstDir + File.separatorChar + copyFile, updateOnly);
                } else {
                    File dstFile = new File(dstDir + File.separatorChar + copyFile);

                    if (updateOnly) {
                        // In update mode a file is copied when the target is missing or the source
                        // is strictly newer: source 2000 ms against target 1500 ms copies, while
                        // equal times of 2000 ms skip it.
                        if (!dstFile.exists() || (srcFile.lastModified() > dstFile.lastModified())) {
                            copy(srcFile, dstFile);
                        }
                    } else {
                        copy(srcFile, dstFile);
                    }
                }
            }
        }
    }

    @WorkerThread
    public static void move(@NonNull File src, @NonNull File dst) throws IOException {
        byte[] buf = new byte[BUF_SIZE];
        move(src, dst, buf);
    }

    /*
     * Moves files or directories from one location to another. Note that the source and the destination must be
     * mutually exclusive. This function can not be used to move a directory to a sub directory of itself. Existing
     * destination files are replaced. param: src -A File object that represents the source for the move.
     * param: dst -A File object that represents the destination for the move.
     */
    @WorkerThread
    static void move(@NonNull File src, @NonNull File dst, @NonNull byte[] buf) throws IOException {
        // Directory move: make sure dst exists, move each child into it, then remove src.
        if (src.isDirectory()) {
            if (!dst.exists()) {
                mkdirs(dst);
            }

            // If dst is still not a directory, because mkdirs failed or dst is a plain file,
            // nothing is moved and src stays untouched.
            if (dst.isDirectory()) {
                File[] item = src.listFiles();
                if (item != null) {
                    for (int i = 0; i < item.length; i++) {
                        File currentItem = item[i];
                        File dstItem = new File(dst, currentItem.getName());
                        if (currentItem.isFile()) {
                            // An existing target is removed first so the rename replaces it.
                            if (dstItem.exists()) {
                                deleteFile(dstItem);
                            }
                            // When renameTo returns false, the file is copied with the shared
                            // buffer and then the source is deleted.
                            if (!currentItem.renameTo(dstItem)) {
                                // failed to move (maybe the destination file was on different volume), let's try manually
                                copy(currentItem, dstItem, buf);
                                deleteFile(currentItem);
                            }
                        } else {
                            // Subdirectories recurse with the same buffer, and dstItem becomes
                            // their target directory.
                            move(currentItem, dstItem, buf);
                        }
                    }
                }
                // src is deleted only after its children; deleteFile never throws, so a directory
                // left non-empty by a failed child stays in place.
                deleteFile(src);
            }
        } else {
            if (dst.isDirectory()) {
                // Moving a file onto a directory places it inside under the same name, e.g. a.txt
                // onto /out becomes /out/a.txt.
                dst = new File(dst, src.getName());
            }

            if (!src.renameTo(dst)) {
                // failed to move (maybe the destination file was on different volume), let's try manually
                copy(src, dst, buf);
                deleteFile(src);
            }
        }
    }

    @WorkerThread
    private static void deleteFile(@NonNull File file) {
        // A failed delete is not thrown; it is only passed to LH.utils.v with the file name.
        if (!file.delete()) {
            LH.utils.v("File [%s] not deleted", file.getName());
        }
    }

    /**
     * Deletes given file recursively
     *
     * @param target Target file or directory to be deleted
     * @return true if successful, false if something goes wrong
     */
    @WorkerThread
    public static boolean delete(@NonNull File target) {
        // Children are deleted depth-first, and the first failure returns false at once, leaving
        // the remaining entries and the directory itself in place.
        if (target.isDirectory()) {
            String[] item = target.list();
            if (item != null) {
                for (int i = 0; i < item.length; i++) {
                    if (!delete(new File(target, item[i]))) {
                        return false;
                    }
                }
            }
        }

        // For files and for emptied directories this single delete() decides the result, so a
        // missing target returns false.
        return target.delete();
    }

    @WorkerThread
    public static boolean delete(@NonNull String fileName) {
        return delete(new File(fileName));
    }

    @NonNull
    @WorkerThread
    public static String[] readTextFileAsArray(@NonNull String fileName, @Nullable String encoding) throws IOException {
        return readTextFileAsArray(new File(fileName), encoding);
    }

    @NonNull
    @WorkerThread
    public static String[] readTextFileAsArray(@NonNull File file, @Nullable String encoding) throws IOException {
        // A null encoding falls back to the platform default charset, unlike the writers, which
        // default to UTF-8.
        encoding = (encoding == null) ? Charset.defaultCharset().name() : encoding;
        // streamToStringArray closes the reader after reading every line, and line terminators are
        // dropped.
        return StreamUtils.streamToStringArray(new InputStreamReader(new FileInputStream(file), encoding));
    }

    @NonNull
    @WorkerThread
    public static String readTextFile(@NonNull String fileName, @Nullable String encoding) throws IOException {
        return readTextFile(new File(fileName), encoding);
    }

    @NonNull
    @WorkerThread
    public static String readTextFile(@NonNull File file, @Nullable String encoding) throws IOException {
        encoding = (encoding == null) ? Charset.defaultCharset().name() : encoding;

        // file.length() counts bytes, so it only presizes the builder and is not the exact char
        // count.
        StringBuilder fileContent = new StringBuilder((int) file.length());
        try (InputStreamReader isr = new InputStreamReader(new FileInputStream(file), encoding)) {
            char[] buf = new char[BUF_SIZE];
            int len;

            // Reads in chunks of up to 51200 chars until end of stream; the reader closes when the
            // try block exits.
            while ((len = isr.read(buf)) != -1) {
                fileContent.append(buf, 0, len);
            }
        }
        return fileContent.toString();
    }

    @NonNull
    @WorkerThread
    public static String readTextFileFromAssets(@NonNull Context context, @NonNull String fileName) throws IOException {
        InputStream is = null;

        // An open failure is passed to LH.utils.e and then rethrown unchanged.
        try {
            is = context.getAssets().open(fileName);
        } catch (IOException e) {
            LH.utils.e(e, "Error opening file '%s' in assets.", fileName);
            throw e;
        }

        // streamToString decodes the asset as UTF-8 and closes its stream.
        return StreamUtils.streamToString(is);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @NonNull Collection<String> lines) throws IOException {
        // The Collection overloads turn the lines into an array and delegate, overwriting unless
        // append is set.
        writeTextFile(file, lines.toArray(new String[lines.size()]), false, null);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @NonNull Collection<String> lines, boolean append) throws IOException {
        writeTextFile(file, lines.toArray(new String[lines.size()]), append, null);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @NonNull String[] lines) throws IOException {
        writeTextFile(file, lines, false, null);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @NonNull String[] lines, boolean append) throws IOException {
        writeTextFile(file, lines, append, null);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @NonNull String[] lines, boolean append, @Nullable String encoding) throws IOException {
        createParent(file);
        PrintWriter printWriter = null;

        try {
            // A null encoding means UTF-8; an unknown encoding name throws
            // UnsupportedEncodingException from the OutputStreamWriter constructor.
            encoding = (encoding == null) ? "UTF-8" : encoding;

            // Create file
            printWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, append), encoding));

            for (int i = 0; i < lines.length; i++) {
                // println adds the platform line separator after every line, the last one
                // included.
                printWriter.println(lines[i]);
            }
        } finally {
            // Closing flushes the buffered text; PrintWriter does not throw on write errors, so
            // they do not surface here as IOException.
            IOUtils.close(printWriter);
        }
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @Nullable String content, boolean append, @Nullable String encoding) throws IOException {
        createParent(file);
        encoding = (encoding == null) ? "UTF-8" : encoding;

        try (PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, append), encoding))) {
            // A null content is written as the four characters "null" by PrintWriter.print.
            printWriter.print(content);
        }
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @Nullable String content, boolean append) throws IOException {
        writeTextFile(file, content, append, null);
    }

    @WorkerThread
    public static void writeTextFile(@NonNull File file, @Nullable String content) throws IOException {
        writeTextFile(file, content, false, null);
    }

    @WorkerThread
    public static void writeBinaryFile(@NonNull File file, @NonNull byte[] content) throws IOException {
        writeBinaryFile(file, content, false);
    }

    @WorkerThread
    public static void writeBinaryFile(@NonNull File file, @NonNull byte[] content, boolean append) throws IOException {
        // Missing parent directories are created first, just as the text writers do.
        createParent(file);

        // With append false, an existing file is truncated before writing.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file, append)) {
            fileOutputStream.write(content);
        }
    }

    @WorkerThread
    public static boolean fileExists(@NonNull String filePath) {
        return new File(filePath).exists();
    }

    @NonNull
    @WorkerThread
    public static byte[] readFileToByteArray(@NonNull File file) throws IOException {
        // The whole file is memory-mapped read-only and copied into a heap array of the same size;
        // both the stream and the channel close on return.
        try (FileInputStream stream = new FileInputStream(file); FileChannel fc = stream.getChannel()) {
            int size = (int) fc.size();
            ByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            byte[] result = new byte[size];
            bb.get(result);
            return result;
        }
    }

    @WorkerThread
    private static void createParent(@NonNull File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            mkdirs(parent);
        }
    }

    @WorkerThread
    private static void mkdirs(@NonNull File file) {
        // mkdirs also returns false when the directory already exists; either way the result is
        // only passed to LH.utils.v and never thrown.
        if (!file.mkdirs()) {
            LH.utils.v("Directories not created [%s]", file.getName());
        }
    }

    @WorkerThread
    public static void unzipFile(@NonNull String fileName, @NonNull String outpath) throws IOException {
        // Entries are read one by one from the archive and written below outpath, with each
        // entry's path checked before anything is written.
        try (FileInputStream fileInputStream = new FileInputStream(fileName); ZipInputStream unzip = new ZipInputStream(fileInputStream)) {
            if (!fileExists(outpath)) {
                mkdirs(new File(outpath));
            }
            // The canonical path resolves "..", so each entry's canonical path can be compared
            // against it.
            String outDir = new File(outpath).getCanonicalPath();

            for (ZipEntry entry; (entry = unzip.getNextEntry()) != null; ) {
                String name = entry.getName();
                File file = new File(outpath + File.separator + name);

                // reject entries that would be written outside the target directory
                String entryPath = file.getCanonicalPath();
                // An entry is accepted only if it is the target itself or lies beneath it: with
                // outDir /data/out, ../x.txt resolves to /data/x.txt and is rejected, while
                // sub/x.txt gives /data/out/sub/x.txt and passes. The appended separator keeps
                // /data/outside from matching.
                if (!entryPath.equals(outDir) && !entryPath.startsWith(outDir + File.separator)) {
                    throw new IOException("Zip entry is outside of the target directory: " + name);
                }

                if (entry.isDirectory()) {
                    mkdirs(file);
                } else {
                    LH.utils.v("current unzip file name : " + file.getAbsoluteFile());
                    // Parent creation covers archives that list a file before its directory entry,
                    // or without one.
                    createParent(file);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // StreamUtils.copy reads only to the end of the current entry; just fos is
                        // closed, and the zip stream stays open for the next entry.
                        StreamUtils.copy(unzip, fos);
                    } finally {
                        IOUtils.close(fos);
                    }
                }
            }
            LH.utils.v("Success unzip " + fileName + " to " + outpath);

        } catch (IOException e) {
            // Every IOException, including the path rejection, is passed to LH.utils.e and
            // rethrown.
            LH.utils.e(e, "Unzip file failed");
            throw e;
        }
    }

    /**
     * Null gives false; any exception while emptying a directory is ignored so the final delete is
     * still attempted, and that delete returns false if children remain.
     */
    public static boolean deleteQuietly(File file) {
        if(file == null) {
            return false;
        }

        try {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
        } catch (Exception ignored) {
        }

        try {
            return file.delete();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Every child is tried even after a failure, and only the last IOException is thrown at the
     * end; IllegalArgumentException from verifiedListFiles passes straight through.
     */
    public static void cleanDirectory(final File directory) throws IOException {
        final File[] files = verifiedListFiles(directory);

        IOException exception = null;
        for (final File file : files) {
            try {
                forceDelete(file);
            } catch (final IOException ioe) {
                exception = ioe;
            }
        }

        if (null != exception) {
            throw exception;
        }
    }

    /**
     * A missing path or a non-directory gives IllegalArgumentException, and a null listing gives
     * IOException.
     */
    private static File[] verifiedListFiles(File directory) throws IOException {
        if (!directory.exists()) {
            final String message = directory + " does not exist";
            throw new IllegalArgumentException(message);
        }

        if (!directory.isDirectory()) {
            final String message = directory + " is not a directory";
            throw new IllegalArgumentException(message);
        }

        final File[] files = directory.listFiles();
        if (files == null) {  // null if security restricted
            throw new IOException("Failed to list contents of " + directory);
        }
        return files;
    }

    public static void forceDelete(final File file) throws IOException {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            // Existence is recorded before deleting, so a failed delete can tell a missing file
            // (FileNotFoundException) from one that could not be removed (IOException).
            final boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                final String message =
                        "Unable to delete file: " + file;
                throw new IOException(message);
            }
        }
    }

    /**
     * A missing directory is a silent no-op; otherwise the contents go first because delete()
     * fails on a non-empty directory.
     */
    public static void deleteDirectory(final File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }
        cleanDirectory(directory);
        if (!directory.delete()) {
            final String message =
                    "Unable to delete directory " + directory + ".";
            throw new IOException(message);
        }
    }
}
