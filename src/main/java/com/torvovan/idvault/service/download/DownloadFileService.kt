package com.torvovan.idvault.service.download

import com.torvovan.idvault.data.AccountKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

internal class DownloadFileService : DownloadService {

    suspend fun downloadContentAndMetaData(
        chunks: List<String>,
        maxConcurrentDownloads: Int,
        chunkBatchIndex: Int,
        bucketID: String,
        nodeID: String,
        accountKeys: List<AccountKey>,
        traceId: String
    ) = coroutineScope {
        // Up to maxConcurrentDownloads chunks run at once and finish in any order, so results are
        // keyed by chunk ID. A repeated ID keeps one entry, and any failing chunk fails the whole
        // call.
        val chunkResults = chunks.withIndex().asFlow()
            .flatMapMerge(maxConcurrentDownloads) { (index, chunkID) ->
                // Index of the chunk within the whole file, not just this batch
                val actualIndex = chunkBatchIndex * maxConcurrentDownloads + index
                // With batch 2 and a limit of 4, index 1 becomes chunk 9.
                flow {
                    emit(
                        chunkID to downloadChunkAndDecrypt(
                            bucketID,
                            nodeID,
                            actualIndex,
                            chunkID,
                            accountKeys, traceId
                        )
                    )
                }
            }.toList().toMap()
        chunkResults
    }
}
