/*
 * Deletes MediaStore images by ID from a composable, with the path chosen by SDK level. On SDK 29
 * it deletes each image through the ContentResolver. When a delete throws a
 * RecoverableSecurityException, it passes that exception's intent sender to the caller's launcher
 * so the user can approve the delete. On any other level it turns all IDs into content URIs and
 * launches one MediaStore delete request through the same launcher. Failures are logged, not
 * rethrown.
 */
package com.rendavia.idvault.compose.common

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.rendavia.weldera.util.AvastLog
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DeletePhotos(
    context: Context,
    photoIds: ImmutableList<String>,
    deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    // Only exactly 29 takes the per-item path; every other level, lower or higher, goes to the
    // batch request.
    if (android.os.Build.VERSION.SDK_INT == 29) {
        DeleteImageApi29(context, photoIds, deleteResultLauncher)
    } else {
        DeleteImageAPIAbove29(context, photoIds, deleteResultLauncher)
    }
}

@Composable
private fun DeleteImageApi29(
    context: Context,
    photoIds: ImmutableList<String>,
    deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    val resolver: ContentResolver = context.contentResolver
    // Each ID is deleted separately, so one failure is caught and logged without stopping the
    // remaining IDs.
    for (id in photoIds) {
        val selectionArgs = arrayOf(id)
        try {
            resolver.delete(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                "${MediaStore.Images.Media._ID} = ?",
                selectionArgs
            )
        } catch (securityException: SecurityException) {
            // Delete permission required from user
            val recoverableSecurityException =
                securityException as? RecoverableSecurityException

            // Only a RecoverableSecurityException carries a user action; any other
            // SecurityException is logged.
            recoverableSecurityException?.userAction?.actionIntent?.intentSender?.let { sender ->
                val intentSenderRequest = IntentSenderRequest.Builder(sender).build()
                // Keyed on Unit, so the launch happens once when this enters composition, not
                // again on recomposition.
                LaunchedEffect(Unit) {
                    deleteResultLauncher.launch(intentSenderRequest)
                }
            } ?: AvastLog.app.e("Delete photo failed: $id ${securityException.message}")
        } catch (e: Exception) {
            AvastLog.app.e("Delete photo failed: $id ${e.message}")
        }
    }
}

@RequiresApi(Build.VERSION_CODES.R)
@Composable
private fun DeleteImageAPIAbove29(
    context: Context,
    photoIds: ImmutableList<String>,
    deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    val resolver: ContentResolver = context.contentResolver
    // Each ID becomes the last path segment of the external images URI; a failure maps to
    // Uri.EMPTY, so the list stays one-to-one with the IDs.
    val uriList = photoIds.map { id ->
        try {
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        } catch (e: Exception) {
            // For any reason URI cannot be parsed
            AvastLog.app.e("Uri.withAppendedPath failed with photo Id $id")
            Uri.EMPTY
        }
    }

    // One request covers every URI, so the user confirms the whole batch at once.
    val pendingIntent = MediaStore.createDeleteRequest(resolver, uriList)
    val request = IntentSenderRequest
        .Builder(pendingIntent.intentSender)
        .setFillInIntent(null)
        .setFlags(2, 0)
        .build()

    LaunchedEffect(Unit) {
        try {
            deleteResultLauncher.launch(request)
        } catch (e: Exception) {
            AvastLog.app.e("DeleteImageAPIAbove29 failed: ${e.message}")
        }
    }
}
