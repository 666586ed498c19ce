/*
 * Scans the device's image library for pictures the classifier picks as ID documents, then sends
 * their file metadata to the implementing class for upload. The interface's default methods carry
 * the work, and the implementer supplies the counters, the shortlist and the status, progress,
 * stop and upload callbacks. A full or incremental scan turns a MediaStore query into a flow of
 * content URIs and batches it into chunks of four. processImageList classifies each chunk and adds
 * to the shared shortlist and count, and the last chunk triggers completion, which reports status,
 * builds metadata and uploads. The manual flow skips the query, chunks the given list and keeps
 * every image.
 */
package com.rendavia.idvault.service.scanning

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

import com.rendavia.idvault.ScanStatus
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.ConfidenceLevel
import com.rendavia.idvault.scanning.FileSource
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.scanning.VaultImage
import com.rendavia.idvault.scanning.getFileSizeFromContentUri
import com.rendavia.idvault.service.IdVaultNotificationHelper
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.chunkWithPadding
import com.torvovan.idvault.data.FileMetadata

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import org.koin.core.qualifier.named

/**
 * Each entry point resets the shortlist and the scanned count before any chunk is processed, so
 * these properties hold the state of a single scan at a time.
 */
interface IdVaultScanningHelper: IdVaultNotificationHelper {
    /**
     * Set to the cursor row count by either query flow, or to the list size in the manual flow.
     * Completion is decided by comparing scannedImagesCount against it.
     */
    var totalImagesToBeScanned: Int
    /**
     * Subtracted from System.currentTimeMillis() when the scan time is logged, so it must be set
     * in milliseconds before a scan ends.
     */
    var scanStartedTime : Long
    /**
     * Reset to 0 at each entry point and raised once per processed chunk.
     */
    var scannedImagesCount : Int
    val dataStoreRepository: DataStoreRepository
        get() = IdVaultKoinContext.koin.get<DataStoreRepository>()
    /**
     * Written only during an incremental scan while it is still 0 or negative, so it keeps the
     * stored scan time seen by the first incremental scan.
     */
    var previousLastScanTimeStamp : Long
    /**
     * Holds the shortlisted images across all chunks of a scan, and is uploaded only once the last
     * chunk is done.
     */
    var imagesToBeUploaded: MutableList<VaultImage>
    /**
     * The Koin string is compiled with toRegex, and every match is removed from upload file names.
     */
    val invalidCharsForFileName: String
        get() = IdVaultKoinContext.koin.get<String>(named("invalid_chars_for_file_name"))
    val imageClassifier: ImageClassifier
        get() = IdVaultKoinContext.koin.get<ImageClassifier>()
    var subscriptionCountry: Country
    companion object {
        const val TAG = "IDVaultScanningHelper"
        /**
         * Sets how many URIs are classified concurrently per batch, in both the gallery and the
         * manual flows.
         */
        const val CHUNK_SIZE_FOR_SCANNING = 4
        const val FILE_SIZE_IN_BYTES = 10240
    }

    fun updateScanStatus(newStatus: ScanStatus)

    fun stopScanning()

    /**
     * Entry point for gallery scans. Nothing here sets totalImagesToBeScanned, because the query
     * flow sets it when it is collected.
     */
    suspend fun performImageScanForFullGalleryAsync(isIncremental: Boolean) {
        imagesToBeUploaded.clear()
        scannedImagesCount = 0
        tryPerformImageScanForFullGallery(isIncremental)
        AvastLog.app.d("IDVaultScanningHelper performImageScanForFulLGallery has ended")
    }

    /**
     * Any exception thrown while choosing, reading or batching the flow is logged and swallowed,
     * so the caller returns normally even on failure.
     */
    private suspend fun tryPerformImageScanForFullGallery(isIncremental: Boolean) {
        try {
            val flow = if (!isIncremental) {
                AvastLog.app.d("IDVaultScanningHelper Launching Service for whole gallery scan")
                getImagesUriFlow().flowOn(Dispatchers.IO)
            } else {
                AvastLog.app.d("IDVaultScanningHelper Launching Service for incremental scan")
                // Only the first value stored is read. It is in seconds, as written after a
                // finished scan, and is used as the DATE_MODIFIED lower bound.
                val lastScanTime = dataStoreRepository.lastScanTimeStampFlow.first()
                if (previousLastScanTimeStamp <= 0) previousLastScanTimeStamp = lastScanTime
                AvastLog.app.d { "Last scan time before incremental Scan: $lastScanTime" }
                getIncrementalImages(lastScanTime)
            }
            // firstOrNull collects the cold flow once, which runs the query, and the later collect
            // runs it again and sets the total anew. The scan stops early if nothing is emitted or
            // the first element is null, which covers the empty incremental result.
            if (flow.firstOrNull()?.let { uri -> uri } == null) {
                AvastLog.app.d("IDVaultScanningHelper No images found, stopping service")
                createCompletedNotification(0)
                return
            }
            // Chunks of four URIs are formed, and any chunk that comes out null is dropped before
            // processing.
            val batchChannel = flow.chunkWithPadding(CHUNK_SIZE_FOR_SCANNING, Uri.EMPTY)
                .filterNotNull()

            batchChannel.collect { chunk ->
                AvastLog.app.d("Collected chunk of images: ${chunk.size}")
                // Null URIs from rows without an _ID are removed here, so they are never
                // classified or counted.
                processImageList(chunk.filterNotNull())
            }
        } catch (e: Exception) {
            AvastLog.app.e("IDVaultScanningHelper performImageScanForFulLGallery Error processing images: ${e.message}")
        }
    }

    private fun getQueryUriForUris(): Uri {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    private fun getProjectionForUris(): Array<String> {
        return arrayOf(MediaStore.Images.Media._ID)
    }

    private fun getProjectionForFileMetaData(): Array<String> {
        return arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
        )
    }

    /**
     * One call handles one chunk. When isManualFlow is true, every image is shortlisted and no
     * scan time is stored. The call that brings the count up to the total also runs completion.
     * Any exception is logged and swallowed, so a later chunk can still finish the scan.
     */
    private suspend fun processImageList(chunk: List<Uri>, isManualFlow: Boolean = false) {
        try {
            AvastLog.app.d("IDVaultScanningHelper Processing image list size ${chunk.size}")
            // The images of one chunk are classified concurrently, and awaitAll keeps them in
            // input order. If any one fails, it is kept as Unknown, and the counter still advances
            // for the whole chunk.
            val imageList = withContext(Dispatchers.Default) {
                chunk.map { imageUri->
                    async {
                        AvastLog.app.d("IDVaultScanningHelper Processing image list $imageUri => $context")
                        try {
                            imageClassifier.categorizeImage(context,imageUri, subscriptionCountry)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            AvastLog.app.e("IDVaultScanningHelper Error classifying image $imageUri: ${e.message}")
                            // Kept as Unknown, like an unreadable image: a scan never shortlists
                            // it, and a manual pick is still uploaded.
                            VaultImage(ConfidenceLevel.HIGH, IDCategories.Unknown, imageUri)
                        }
                    }
                }.awaitAll()
            }

            AvastLog.app.d("Starting scan for batch of ${chunk.size} images")
            imageList.forEach { image ->
                if (imageClassifier.shouldShortListImageForVault(image) || isManualFlow)
                    imagesToBeUploaded.add(image)
                AvastLog.app.d("Final category of image: ${image.category} confidence: ${image.confidenceLevel} name: ${image.contentUri}")
            }

            // Only entries other than Uri.EMPTY count as scanned. For example, a chunk of [a, b,
            // EMPTY, EMPTY] adds 2.
            scannedImagesCount += chunk.count { it != Uri.EMPTY }
            AvastLog.app.d("End of scan for batch of images, scanned count: $scannedImagesCount, totalCount = $totalImagesToBeScanned")
            // Progress is reported after every chunk, with the running count and the total.
            setProgress(scannedImagesCount, totalImagesToBeScanned)

            if (!isManualFlow && scannedImagesCount >= totalImagesToBeScanned) {
                AvastLog.app.d { "Setting last scan timestamp after scan completion" }
                withContext(Dispatchers.IO) {
                    // The time is stored in seconds so the incremental query can compare it with
                    // DATE_MODIFIED. For example, 1700000000123 ms is stored as 1700000000. It is
                    // written only after the last chunk, so an interrupted scan starts again from
                    // the earlier stored time.
                    dataStoreRepository.setLastScanTime(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                }
            }
            // Runs only on the chunk that brings the count up to or past the total.
            if (scannedImagesCount >= totalImagesToBeScanned) {
                WeldeRaAnalytics.apply {
                    log("ID_VAULT_SCANNED_IMAGES_COUNT: $scannedImagesCount")
                    val currentTime =
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - scanStartedTime)
                    log("ID_VAULT_SCAN_TIME: $currentTime SECONDS")
                    // With nothing shortlisted, completion ends here: status 0, stop, and a
                    // completed notification, with no metadata lookup or upload.
                    if (imagesToBeUploaded.isEmpty()) {
                        log("ID_VAULT_ID_DETECTED_COUNT: 0")
                        updateScanStatus(
                            ScanStatus(
                                imagesToBeUploaded.size,
                                ScanningState.SCAN_COMPLETE.value
                            )
                        )
                        AvastLog.app.d("IDVaultScanningHelper imagesToBeUploaded list is empty, stopping service")
                        stopScanning()
                        createCompletedNotification(0)
                        // apply is inline, so this labelled return leaves processImageList itself
                        // and not just the lambda.
                        return@processImageList
                    }
                    log("ID_VAULT_ID_DETECTED_COUNT: ${imagesToBeUploaded.size}")
                }
                AvastLog.app.d("IDVaultScanningHelper files selected for uploading = ${imagesToBeUploaded.size} $imagesToBeUploaded")
                // Images whose metadata cannot be read are dropped, so the uploaded list can be
                // shorter than the shortlist.
                val fileMetaDataForIDImages = getFileMetaDataForIDImages(imagesToBeUploaded)

                // The status carries the number of shortlisted images, not the number scanned.
                updateScanStatus(
                    ScanStatus(
                        scannedImagesCount = imagesToBeUploaded.size,
                        scanningState = ScanningState.SCAN_COMPLETE.value
                    )
                )
                AvastLog.app.d("IDVaultScanningHelper launch upload ${fileMetaDataForIDImages.size}")
                uploadCategorizedImages(fileMetaDataForIDImages)
                WeldeRaAnalytics.log("ID_VAULT_SCAN_COMPLETED")
            }
        } catch (e: Exception) {
            AvastLog.app.e("IDVaultScanningHelper Error processing image: ${e.message}")
        }
    }

    /**
     * Called with (0, total) when a full gallery query starts, and again after every processed
     * chunk.
     */
    fun setProgress(scannedImagesCount: Int, totalImagesToBeScanned: Int)

    private suspend fun tryPerformImageScanFromManualFlow(uriList: List<Uri>) {
        try {
            // chunked does not pad, so eleven URIs give batches of 4, 4 and 3. Completion still
            // fires on the last batch because the total equals the list size.
            val batches = uriList.chunked(CHUNK_SIZE_FOR_SCANNING)
            batches.forEach { chunk ->
                processImageList(chunk,
                    isManualFlow = true
                )

            }
        } catch (e: Exception) {
            AvastLog.app.e("IDVaultScanningHelper Error processing images: ${e.message}")
        }
    }


    /**
     * The total must be set before processing, because no query flow runs here to set it. An empty
     * list produces no batches, so completion never runs.
     */
    suspend fun performImageScanFromManualFlowAsync(imageUriList: List<Uri>) {
        totalImagesToBeScanned = imageUriList.size
        imagesToBeUploaded.clear()
        scannedImagesCount = 0
        tryPerformImageScanFromManualFlow(imageUriList)
    }

    /**
     * Receives one FileMetadata per shortlisted image that could be read, only once per completed
     * scan.
     */
    suspend fun uploadCategorizedImages(fileMetadata: List<FileMetadata>)

    /**
     * Queries each image's own row. An image is dropped if the query returns null, has no first
     * row or throws.
     */
    private fun getFileMetaDataForIDImages(imageList: List<VaultImage>): List<FileMetadata> {
        AvastLog.app.d("IDVaultScanningHelper getFileMetaDataForIDImages ${imageList.size}")
        val regexPattern = invalidCharsForFileName.toRegex()
        return imageList.mapNotNull { image ->
            try {
                context.contentResolver.query(
                    image.contentUri,
                    getProjectionForFileMetaData(),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val fileNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the column is missing. In that case the
                        // name becomes the category plus the first five characters of a random
                        // UUID.
                        val fileName = if (fileNameIndex > -1) cursor.getString(fileNameIndex) else "${image.category}_${UUID.randomUUID().toString().substring(0, 5)}"
                        val fileId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        val currentTime = System.currentTimeMillis() / 1000

                        val mimeTimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                        // In MediaStore, DATE_MODIFIED is already in seconds and is used as it is.
                        // A null value falls back to the current time in seconds.
                        val mimeTime = if (cursor.isNull(mimeTimeIndex)) {
                            currentTime
                        } else cursor.getLong(mimeTimeIndex)

                        val createdTimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)

                        // In MediaStore, DATE_TAKEN is in milliseconds, so it is divided by 1000
                        // to match. For example, 1700000000123 becomes 1700000000.
                        val createdTime = if (cursor.isNull(createdTimeIndex)) {
                            currentTime
                        } else cursor.getLong(createdTimeIndex) / 1000

                        // For "Passport.front.jpg", the name becomes "Passport.front" (after trim,
                        // cut at 50 characters, invalid characters removed) and the extension
                        // "jpg". With no dot, both substring calls return the whole name. A zero
                        // _ID is replaced by a random UUID.
                        FileMetadata(
                            fileName = fileName.trim().substringBeforeLast('.').take(50).replace(regexPattern, ""),
                            fileExtension = fileName.substringAfterLast('.'),
                            fileId = if (fileId != 0L) fileId.toString() else UUID.randomUUID().toString(),
                            filePath = image.contentUri.toString(),
                            originalFilePath = image.contentUri.toString(),
                            category = image.category.toString(),
                            fileSource = FileSource.PHOTO_LIBRARY.source,
                            fileSize = (getFileSizeFromContentUri(context, image.contentUri) ?: 0).toInt(),
                            fileCreatedTime = createdTime,
                            fileLastModifiedTime = mimeTime,
                            thumbnailMetaData = listOf()
                        )
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                AvastLog.app.e("IDVaultScanningHelper Error in mapping fileMetaData: ${e.message}")
                null
            }
        }
    }

    /**
     * Emits one content URI per gallery image, oldest-modified first, and emits null for a row
     * whose _ID is null. It sets totalImagesToBeScanned each time it is collected.
     */
    private fun getImagesUriFlow(): Flow<Uri?> = flow {
        context.contentResolver.query(
            getQueryUriForUris(),
            getProjectionForUris(),
            null,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} ASC"
        )?.use { cursor ->
            val columnID = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            totalImagesToBeScanned = cursor.count
            AvastLog.app.d("IDVaultScanningService Total images to be scanned: $totalImagesToBeScanned")
            // On an empty gallery nothing is emitted. Instead, the completed notification, stop
            // and SCAN_COMPLETE status with 0 are all issued from inside the flow.
            if (cursor.count != 0) {
                setProgress(0, totalImagesToBeScanned)
                while (cursor.moveToNext()) {
                    val id = if (cursor.isNull(columnID)) {
                        null
                    } else {
                        cursor.getLong(columnID)
                    }
                    if (id != null) {
                        emit(ContentUris.withAppendedId(getQueryUriForUris(), id))
                    } else {
                        emit(null)
                    }
                }
                cursor.close()
            } else {
                AvastLog.app.d("IDVaultScanningService No images found in gallery")
                createCompletedNotification(0)
                stopScanning()
                cursor.close()
                updateScanStatus(
                    ScanStatus(
                        scannedImagesCount = 0,
                        scanningState = ScanningState.SCAN_COMPLETE.value
                    )
                )
            }
        }
    }

    /**
     * Emits URIs of images modified strictly after lastScanTime, newest first. An image modified
     * at exactly the stored second is not emitted again. Collection runs on Dispatchers.IO.
     */
    private fun getIncrementalImages(
        lastScanTime: Long
    ): Flow<Uri?> = flow {
        val selection = "${MediaStore.Images.Media.DATE_MODIFIED} > ?"
        val selectionArgs = arrayOf(lastScanTime.toString())
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjectionForFileMetaData(),
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            totalImagesToBeScanned = cursor.count
            val columnId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // With no rows, this emits nothing and the loop below does not run either, so the
            // caller's firstOrNull sees an empty flow.
            if (cursor.count == 0) emitAll(emptyFlow())
            while (cursor.moveToNext()) {
                // Unlike the full scan, a null _ID is not checked here, and getLong is applied to
                // it directly.
                val imageId = cursor.getLong(columnId)
                val imageUri = ContentUris.withAppendedId(getQueryUriForUris(), imageId)
                emit(imageUri)
            }
            AvastLog.app.d("Found ${cursor.count} incremental images")
        }
    }.flowOn(Dispatchers.IO)
}
