/*
 * Fetches the app configuration and scam protection cases from a networking API on the IO context,
 * publishes them to observers through flows, and uploads case documents read from a content URI.
 * getAppConfig writes to a state flow that holds null until the first success. getScamProtectCases
 * emits a success or error result into a shared flow that replays its latest value. After a
 * successful upload, setDocStateUploaded rewrites that replayed value so the document shows as
 * received without a new fetch. If nothing has been fetched yet, that rewrite does nothing.
 */
package com.rendavia.scamprotect.data

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.annotation.VisibleForTesting
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.getVersionName
import com.rendavia.scamprotect.provider
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ScamProtectManager : ScamProtectKoinComponent {

    /**
     * Created on first use, so the networking provider is not touched until one of the requests
     * runs.
     */
    private val itpsNetworking by lazy {
        NetworkingProvider.getInstance().provideMemXApi()
    }

    private val context: Context by inject()
    private val coroutineContextProvider: ICoroutineContextProvider by inject()

    /**
     * Stays null until a config request succeeds; a later failure leaves any earlier value in
     * place.
     */
    private val _appConfigResponse: MutableStateFlow<AppConfig?> = MutableStateFlow(null)
    val appConfigResponse: StateFlow<AppConfig?> = _appConfigResponse.asStateFlow()

    // SharedFlow with a replay cache of one, so new collectors still receive the latest result
    private val _scamProtectCasesResponse = MutableSharedFlow<ScamProtectResult>(replay = 1)
    val scamProtectCasesResponse = _scamProtectCasesResponse.asSharedFlow()

    fun getAppConfig() {
        // Each call launches on a new scope on the IO context and returns at once; the result
        // arrives only through appConfigResponse.
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {
                itpsNetworking.getAppConfig(
                    context.getVersionName(),
                    "android",
                    Locale.getDefault().toString(),
                )
            }
                .onSuccess {
                    AvastLog.app.d("getAppConfig() SUCCESS!")
                    _appConfigResponse.value = it
                }
                .onFailure {
                    // Failures are only logged, so collectors of appConfigResponse see no change.
                    AvastLog.app.e("getAppConfig() FAILED: ${it.message}")
                }
        }
    }

    /**
     * Unlike getAppConfig, a failure is also emitted, as ScamProtectResult.Error, and it replaces
     * any replayed success; later setDocStateUploaded calls then do nothing.
     */
    fun getScamProtectCases() {
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {
                itpsNetworking.getScamProtectCases(
                    provider.accountInstance.getNortonToken(),
                    Language.code,
                )
            }
                .onSuccess {
                    AvastLog.app.d("getScamProtectCases() SUCCESS!")
                    _scamProtectCasesResponse.emit(ScamProtectResult.Success(it))
                }
                .onFailure {
                    AvastLog.app.e("getScamProtectCases() FAILED: ${it.message}")
                    _scamProtectCasesResponse.emit(ScamProtectResult.Error)
                }
        }
    }

    fun uploadCaseDocument(
        documentName: String,
        documentType: String,
        fileName: String,
        caseNumber: String,
        fileUri: Uri,
    ): Flow<UploadResult> {
        // The producer starts the work on a separate IO scope and then waits in awaitClose, so the
        // flow does not complete after its single result and stays open until the collector
        // cancels.
        return channelFlow<UploadResult> {
            CoroutineScope(coroutineContextProvider.io).launch {
                // A null from getBytes covers an unopenable file, a read error and an oversized
                // file alike, and each of them reaches the collector as FileSizeExceeded.
                getBytes(fileUri)?.let {
                    runCatching {
                        itpsNetworking.uploadScamProtectCaseDocument(
                            provider.accountInstance.getNortonToken(),
                            documentName,
                            documentType,
                            caseNumber,
                            fileName,
                            it,
                        )
                    }
                        .onSuccess {
                            AvastLog.app.d("uploadCaseDocument() SUCCESS!")
                            // The cached cases are updated before Success is sent to the
                            // collector.
                            setDocStateUploaded(caseNumber, documentName, documentType)
                            send(UploadResult.Success)
                        }
                        .onFailure {
                            AvastLog.app.e("uploadCaseDocument() FAILED: ${it.message}")
                            send(UploadResult.Failure)
                        }
                } ?: send(UploadResult.FileSizeExceeded)
            }

            awaitClose()
        }
    }

    /**
     * Marks the matching document of the given case as uploaded in the latest cached cases response
     * and emits the updated response.
     */
    @VisibleForTesting
    internal suspend fun setDocStateUploaded(
        scamCaseId: String,
        documentName: String,
        documentType: String,
    ) {
        (_scamProtectCasesResponse.replayCache.firstOrNull() as? ScamProtectResult.Success)?.also {
            // create an updated object with the new state
            val updatedCaseDetails = it.scamProtectSuccessResponse.data?.caseDetails?.map { scamCase ->
                if (scamCase.scamCaseId == scamCaseId) {
                    scamCase.copy(
                        documentsCheckList = scamCase.documentsCheckList?.map { document ->
                            if ((document.documentName == documentName) &&
                                (document.documentType == documentType)
                            ) {
                                // Marking received also clears denied, so a document refused
                                // earlier shows as received after the new upload.
                                document.copy(received = true, denied = false)
                            } else {
                                document
                            }
                        },
                    )
                } else {
                    scamCase
                }
            }
            val updatedObject = it.scamProtectSuccessResponse.copy(
                data = it.scamProtectSuccessResponse.data?.copy(caseDetails = updatedCaseDetails),
            )

            // Emitting replaces the single replayed value, so current and new collectors get the
            // copy with the updated document.
            _scamProtectCasesResponse.emit(ScamProtectResult.Success(updatedObject))
        }
    }

    /**
     * Get bytes from the [uri] provided.
     * @return bytes, null if the file can't be opened or read, or is larger than 25 MiB.
     */
    @VisibleForTesting
    internal fun getBytes(uri: Uri): ByteArray? {
        // A failure to open the URI, or a null descriptor, yields null instead of an exception.
        val parcelFileDescriptor: ParcelFileDescriptor =
            runCatching { context.contentResolver.openFileDescriptor(uri, "r") }.getOrNull() ?: return null
        // 25 MiB upload limit
        if (parcelFileDescriptor.statSize > 26214400) {
            parcelFileDescriptor.close()
            return null
        }
        val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
        val byteBuffer = ByteArrayOutputStream()

        // Reads in 1024-byte chunks; a 3000-byte file takes reads of 1024, 1024 and 952 bytes
        // before read returns -1.
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        try {
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                byteBuffer.write(buffer, 0, read)
                // The reported size may be unknown, so the limit is also enforced while reading.
                if (byteBuffer.size() > 26214400) return null
            }
        } catch (e: Exception) {
            // Any read error gives null; the finally block still closes the stream and descriptor,
            // also on the early return inside the loop.
            return null
        } finally {
            inputStream.close()
            parcelFileDescriptor.close()
        }

        return byteBuffer.toByteArray()
    }

    /**
     * Emits [result] to the cases response flow.
     */
    @VisibleForTesting
    suspend fun emitScamProtectCasesResponse(result: ScamProtectResult) {
        // Lets tests seed the replayed cases value, for example with a Success for
        // setDocStateUploaded to update.
        _scamProtectCasesResponse.emit(result)
    }
}
