/*
 * A WorkManager worker that maps its first tag to a BackgroundWorkId by unique name and hands that
 * id to the licence repository's background refresh.
 */
package com.pritario.license.genrepo.android

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pritario.license.genrepo.BackgroundWorkId
import com.pritario.license.logger.LH

class BackgroundWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val backgroundWorkId = BackgroundWorkId.entries.firstOrNull { backgroundWorkId ->
            backgroundWorkId.uniqueName == tags.firstOrNull()
        }
        LH.backgroundWork.d("BackgroundWorker: tags=$tags backgroundWorkId=$backgroundWorkId runAttemptCount=$runAttemptCount")
        // An unmatched tag ends as failure, so WorkManager does not retry it; a matched run always
        // reports success.
        if (backgroundWorkId == null) {
            return Result.failure()
        }
        com.pritario.license.genrepo.Provider.getLicenseRepository().backgroundRefresh.onBackgroundWork(backgroundWorkId)
        return Result.success()
    }
}
