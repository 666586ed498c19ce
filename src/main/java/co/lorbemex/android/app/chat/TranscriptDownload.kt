package co.lorbemex.android.app.chat

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.data.model.ChatTranscriptResponse
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks how far the chat transcript transcriptId is. Once the server reports it "finished", its PDF
 * is saved as chat_transcript_<id>.pdf in cacheDirectory, and the response carries the file and its
 * path. A failed request or save gives a failed result.
 */
internal suspend fun ApiManager.downloadChatTranscriptPdf(cacheDirectory: File, transcriptId: Int): Result<ChatTranscriptResponse> {
    val status = get("chat_transcripts/{transcriptId}", transcriptId, ChatTranscriptResponse::class.java)
    val transcript = status.getOrElse { return Result.failure(it) }
    if (transcript.status != "finished") {
        return Result.success(transcript)
    }
    val pdf = get("chat_transcripts/{transcriptId}/pdf", transcriptId, String::class.java)
        .getOrElse { return Result.failure(it) }
    return runCatching {
        val file = File(cacheDirectory, "chat_transcript_$transcriptId.pdf")
        // The api runner hands bodies over as text; ISO-8859-1 gives back one byte per character.
        file.writeBytes(pdf.toByteArray(Charsets.ISO_8859_1))
        transcript.file = file
        transcript.filePath = file.absolutePath
        transcript
    }
}

private suspend fun <T> ApiManager.get(path: String, transcriptId: Int, type: Class<T>): Result<T> =
    suspendCancellableCoroutine { continuation ->
        val request = HttpRequest.Builder(domain, path, HttpMethod.Get)
            .addBodyParam("transcriptId", transcriptId)
            .build()
        apiRunner.enqueue(request, type, object : ApiCallback<T> {
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>) {
                val body = response.parsedBody
                continuation.resume(
                    if (response.statusCode == 200 && body != null) Result.success(body)
                    else Result.failure(IOException("Transcript request failed with " + response.statusCode))
                )
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }
        })
    }
