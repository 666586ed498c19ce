/*
 * Queues NAG client background work on WorkManager and converts sync outcomes to and from string
 * pairs. Every request goes through appendNagClientRequest into one unique work chain named after
 * NagClient, so sync, purge and license-check jobs run one after another in enqueue order. Sync
 * and license-check work waits for a connected network, while purge work has no constraint.
 * toStringArray and toNagSyncResponse map a NagSyncResponse to a two-element [tag, detail] array
 * and back.
 */
package com.pritario.nagclient.internal.nag

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.pritario.nagclient.NagSyncResponse
import com.lanretro.symlog.SymLog

/**
 * Returns the built request so the caller can follow that specific job, for example by its id.
 */
internal fun WorkManager.addSyncSectionWorker(
    sectionIds: List<String>,
    requestById: String
): WorkRequest {
    SymLog.d("NagSyncWorker", "NAG sync requested by: $requestById, adding a new NagSync worker into queue.")
    val request = OneTimeWorkRequest.Builder(SyncDashboardSectionsWorker::class.java)
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .setInputData(
            SyncDashboardSectionsWorker.params(sectionIds, requestById)
        )
        .addTag("SyncSectionWorker")
        .build()
    // The request joins the shared chain rather than starting on its own, so it only runs after
    // earlier queued NAG work.
    appendNagClientRequest(request)
    return request
}

internal fun WorkManager.addPurgeDataWorker() {
    // No network constraint, so the purge can run offline once the work ahead of it in the chain
    // is done.
    appendNagClientRequest(OneTimeWorkRequest.Builder(PurgeDashboardDataWorker::class.java).build())
}

internal fun WorkManager.addCheckLicenseChangeWorker(psn: String, endpointId: String) {
    val request = OneTimeWorkRequest.Builder(CheckLicenseChangeWorker::class.java)
        .setInputData(CheckLicenseChangeWorker.params(psn, endpointId))
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .build()

    SymLog.d("NagClient", "Check license change with psn $psn and $endpointId")
    appendNagClientRequest(request)
}

/**
 * Slot 0 is the type tag and slot 1 the payload, left empty when a type has none. A ServerError
 * keeps its status code as decimal text, so 503 becomes ["ServerError", "503"].
 */
@Suppress("ComplexMethod")
internal fun NagSyncResponse.toStringArray(): Array<String> {
    return when (this) {
        is NagSyncResponse.Success -> {
            arrayOf("Success", "")
        }
        is NagSyncResponse.ConnectionError -> {
            arrayOf("ConnectionError", "")
        }
        is NagSyncResponse.NetworkError -> {
            arrayOf("NetworkError", message)
        }
        is NagSyncResponse.ServerError -> {
            arrayOf("ServerError", httpStatusCode.toString())
        }
        is NagSyncResponse.NoTokenError -> {
            arrayOf("NoTokenError", "")
        }
        is NagSyncResponse.ExpiredTokenError -> {
            arrayOf("ExpiredTokenError", "")
        }
        is NagSyncResponse.InvalidDataFromServer -> {
            arrayOf("InvalidDataFromServer", message)
        }
    }
}

internal fun toNagSyncResponse(stringArray: Array<String>): NagSyncResponse {
    // Input that is not exactly two elements decodes as ConnectionError instead of failing on an
    // index.
    if (stringArray.size != 2) {
        return NagSyncResponse.ConnectionError
    }
    return when (stringArray[0]) {
        "Success" -> {
            NagSyncResponse.Success
        }
        "ConnectionError" -> {
            NagSyncResponse.ConnectionError
        }
        "ServerError" -> {
            // Parses the decimal text written by toStringArray, so "503" gives back
            // ServerError(503).
            NagSyncResponse.ServerError(stringArray[1].toInt())
        }
        "NoTokenError" -> {
            NagSyncResponse.NoTokenError
        }
        "ExpiredTokenError" -> {
            NagSyncResponse.ExpiredTokenError
        }
        "InvalidDataFromServer" -> {
            NagSyncResponse.InvalidDataFromServer(stringArray[1])
        }
        else -> {
            // "NetworkError" has no branch of its own and lands here along with any unknown tag,
            // keeping slot 1 as the message. For example, ["NetworkError", "timeout"] becomes
            // NetworkError("timeout").
            NagSyncResponse.NetworkError(stringArray[1])
        }
    }
}

/**
 * With APPEND_OR_REPLACE, new work is appended after unfinished work under this name. If the
 * existing chain has failed or been cancelled, it is replaced, so new work does not inherit that
 * failure.
 */
@Suppress("FunctionNaming")
private fun WorkManager.appendNagClientRequest(request: OneTimeWorkRequest): Operation =
    enqueueUniqueWork(
        NagClient::class.java.name,
        ExistingWorkPolicy.APPEND_OR_REPLACE,
        request
    )
