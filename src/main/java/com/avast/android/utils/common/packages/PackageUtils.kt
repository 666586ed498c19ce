package com.avast.android.utils.common.packages

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri
import androidx.annotation.WorkerThread
import java.io.IOException

object PackageUtils {

    private const val CONTENT_URI_SCHEME = "content"
    private const val INTENT_PACKAGE_ARCHIVE_MIME_TYPE = "application/vnd.android.package-archive"
    private const val SESSION_NAME = "package_installer"

    /**
     * Start Android package installer or package verifier intent with specified [appUri].
     * If the given [appUri] has [CONTENT_URI_SCHEME], it grants [Intent.FLAG_GRANT_READ_URI_PERMISSION] to the intent.
     *
     * @param context [Context] used to start the intent [android.app.Activity].
     * @param appUri [Uri] of the package.
     */
    @Deprecated("Use new method `PackageUtils.startAndroidPackageInstaller(Context, Uri, IntentSender)`.")
    @JvmStatic
    fun startAndroidPackageInstaller(context: Context, appUri: Uri) {
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
            setDataAndType(appUri, INTENT_PACKAGE_ARCHIVE_MIME_TYPE)
            // Needed when context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Only content URIs need a read grant for the installer to open them.
            if (CONTENT_URI_SCHEME == appUri.scheme) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        context.startActivity(intent)
    }

    /**
     * Installs application PAckage (APK file) using the [PackageInstaller] public API.
     * The status of installation will be sent via the given [statusReceiver] [IntentSender].
     * When receiving the status, it could ask user for the required action.
     * Should be called on worker (background) thread, because it accesses file's particular bytes on the [appUri].
     *
     * @param context [Context] used to open a write data stream.
     * @param appUri [Uri] of the package.
     * @param statusReceiver [IntentSender] to be used when a status of installation is received.
     * @return true if the operation succeeded.
     */
    @WorkerThread
    @JvmStatic
    fun startAndroidPackageInstaller(context: Context, appUri: Uri, statusReceiver: IntentSender): Boolean {
        // The failure cause is dropped; use the ForResult variant to see it.
        return startAndroidPackageInstallerForResult(context, appUri, statusReceiver).isSuccess
    }

    /**
     * Installs application Package (APK file) using the [PackageInstaller] public API.
     * The status of installation will be sent via the given [statusReceiver] [IntentSender].
     * When receiving the status, it could ask user for the required action.
     * Should be called on worker (background) thread, because it accesses file's particular bytes on the [appUri].
     *
     * @param context [Context] used to open a write data stream.
     * @param appUri [Uri] of the package.
     * @param statusReceiver [IntentSender] to be used when a status of installation is received.
     * @return [Result] with exception if operation failed.
     */
    @WorkerThread
    fun startAndroidPackageInstallerForResult(
        context: Context,
        appUri: Uri,
        statusReceiver: IntentSender
    ): Result<Unit> = kotlin.runCatching {
        val packageManager = context.packageManager
        val packageInstaller = packageManager.packageInstaller
        val sessionParams = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)

        // Creates session for writing APK bytes
        val sessionId = packageInstaller.createSession(sessionParams)
        val session = packageInstaller.openSession(sessionId)

        // Commit only hands the session to the system, and the install result arrives later
        // through statusReceiver. Use closes this handle after commit or abandon.
        session.use { openedSession ->
            try {
                openedSession.addApkToInstallSession(context, appUri)
                openedSession.commit(statusReceiver)
            } catch (e: Throwable) {
                // Clean up if failed on write or commit
                openedSession.abandon()
                throw e
            }
        }
    }

    /**
     * This method adds a byte stream to the given [Session].
     * Must be called on a background (worker) thread.
     *
     * @param context [Context] used to open an [InputStream].
     * @param uri [Uri] with [Package]'s bytes.
     */
    @Throws(IOException::class)
    private fun PackageInstaller.Session.addApkToInstallSession(
        context: Context,
        uri: Uri
    ) {
        val contentResolver = context.contentResolver
        // Unknown size when no file descriptor is available
        val sessionFileSize: Long = contentResolver.openFileDescriptor(
            uri,
            "r"
        )?.use { it.statSize } ?: -1L

        // A single entry is written from offset 0, so the APK must arrive as one stream.
        contentResolver.openInputStream(uri)?.use { apkStream ->
            openWrite(SESSION_NAME, 0L, sessionFileSize).use { packageInstallerOutputStream ->
                // Copy the apk bytes to the output stream
                apkStream.copyTo(packageInstallerOutputStream)
                // fsync forces writes to disk
                fsync(packageInstallerOutputStream)
            }
        }
    }
}
