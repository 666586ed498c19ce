/*
 * Queues HTTP requests, adds a bearer token and sends them on the network executor with at most
 * MAX_REQUESTS in flight, then turns each reply into an ApiResponse or a failure delivered on the
 * main thread. enqueue adds a RequestEntry to pendingRequests and drains the queue. Draining reads
 * the authenticator's token first; if there is none, it asks for authentication and waits for
 * onAuthenticated to drain again. Each sent request gets a ProcessRequestCallback that frees its
 * slot, retries IO failures, puts 401 replies back at the front of the queue, saves file or PDF
 * bodies to disk, and then drains. activeCount and pendingRequests are shared by caller threads,
 * network threads and authenticator callbacks.
 */
package co.lorbemex.android.api.lib

import android.net.Uri

import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.api.lib.exception.AuthorizationException
import co.lorbemex.android.api.lib.exception.JwtSigningException
import co.lorbemex.android.api.lib.exception.NetworkException
import co.lorbemex.android.api.response.MessageResponse
import co.lorbemex.android.clean.presentation.general.UjetErrorHandler
import co.lorbemex.android.clean.util.AppExecutors
import co.lorbemex.android.commons.libs.uson.Serializer
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.IOUtil
import co.lorbemex.android.data.model.ChatTranscriptResponse
import co.lorbemex.android.data.model.MediaContentResponse
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger

class ApiRunner(
  private val configuration: Configuration,
  serializer: Uson,
  private val executors: AppExecutors,
  private val authenticator: Authenticator,
  private val errorHandler: UjetErrorHandler
) :
  Authenticator.OnAuthenticationListener {

  /**
   * Holds the Uson argument as a Serializer, which dispatchStringResponse uses to turn response
   * bodies into model objects.
   */
  private val serializer: Serializer = serializer

  /* Queue to hold pending requests */
  private val pendingRequests: ArrayDeque<RequestEntry<Any>> = ArrayDeque()

  /* Count of currently running requests */
  private val activeCount = AtomicInteger()

  init {
    // Registers this runner for onAuthenticated and onAuthenticationFailed, and changes the
    // listener list only while holding the authenticator's monitor.
    synchronized(authenticator) {
      authenticator.listeners.add(this)
    }
  }

  /**
   * Pairs a request with the class its body is deserialized into and the callback for the result.
   * The callback is set to null after delivery, so later dispatch calls for the same entry find
   * null and deliver nothing.
   */
  class RequestEntry<T> {
    internal val request: HttpRequest
    internal val responseType: Class<T>
    /**
     * IO failures and 401 replies share this count, and both compare the incremented value with
     * MAX_RETRIES_PER_REQUEST.
     */
    private var retryCount = 0
    internal var callback: ApiCallback<T>?

    internal constructor(
      httpRequest: HttpRequest,
      responseType: Class<T>,
      callback: ApiCallback<T>?
    ) {
      this.request = httpRequest
      this.responseType = responseType
      this.callback = callback
    }

    /**
     * It is synchronized so that increments coming from different network threads are not lost.
     */
    @Synchronized
    internal fun incrementRetryCount(): Int = ++retryCount
  }

  /**
   * Can be called from any thread. The entry is queued before the drain, so when no token exists
   * the request waits in the queue while authentication is requested.
   */
  fun <T> enqueue(httpRequest: HttpRequest, responseType: Class<T>, apiCallback: ApiCallback<T>?) {
    synchronized(pendingRequests) {
      // The cast erases T so that all entries share one queue, while responseType still carries
      // the real class for deserialization.
      @Suppress("UNCHECKED_CAST")
      val entry = RequestEntry(
        httpRequest,
        responseType,
        apiCallback
      ) as RequestEntry<Any>
      pendingRequests.add(entry)
    }

    Logger.verbose("[%s] %s", httpRequest.method, httpRequest.url)

    drainPendingRequests()
  }

  /**
   * A new token lets the drain send every request that queued while no token was available.
   */
  override fun onAuthenticated(authToken: AuthToken) {
    drainPendingRequests()
  }

  /**
   * Fails the whole queue at once. Connect, timeout and unknown-host errors, or a connect or
   * timeout cause, become NetworkException. Authorization, JWT-signing and network errors each
   * pick an error code, and anything else gives 0.
   */
  override fun onAuthenticationFailed(throwable: Throwable) {
    var shouldShowErrorDialog: Int

    var mappedThrowable = throwable
    when {
      mappedThrowable is ConnectException || mappedThrowable is SocketTimeoutException || mappedThrowable is UnknownHostException -> {
        mappedThrowable = NetworkException()
      }

      mappedThrowable.cause is ConnectException || mappedThrowable.cause is SocketTimeoutException -> {
        mappedThrowable = NetworkException()
      }
    }

    // Determine if we need to show an error dialog for certain throwables.
    shouldShowErrorDialog = if (mappedThrowable is AuthorizationException) {
      UjetErrorCode.AUTHENTICATION_ERROR.errorCode
    } else if (mappedThrowable is JwtSigningException) {
      UjetErrorCode.AUTHENTICATION_JWT_ERROR.errorCode
    } else if (mappedThrowable is NetworkException) {
      UjetErrorCode.NETWORK_ERROR.errorCode
    } else {
      0
    }

    synchronized(pendingRequests) {
      for (entry in pendingRequests) {
        val callback = entry.callback
        val request = entry.request

        // With a code above 0, a forms/verify URL still reaches its callback with the unmapped
        // throwable, and any other URL without "rating" calls the error handler instead (once per
        // such entry). Everything else goes to its callback, if it has one.
        if (shouldShowErrorDialog > 0 && request.url.contains("forms/verify")) {
          deliverFailure(entry, throwable)
          continue
        }

        // Show the error dialog instead of notifying the callback, except for rating requests
        if (shouldShowErrorDialog > 0 && !request.url.contains("rating")) {
          errorHandler.handleError(shouldShowErrorDialog)
          continue
        } else if (callback == null) {
          continue
        }

        deliverFailure(entry, throwable)
      }

      // The queue is cleared after the loop, so none of these entries is retried. Their failures
      // are posted to the main thread and run after the queue is already empty.
      pendingRequests.clear()
    }
  }

  /**
   * Passes the throwable unchanged, with no error-code mapping, and clears the callback so the
   * entry cannot be answered twice.
   */
  private fun deliverFailure(entry: RequestEntry<Any>, throwable: Throwable) {
    executors.mainThread.execute {
      entry.callback?.onFailure(entry.request, throwable)
      entry.callback = null
    }
  }

  /**
   * Maps network errors the same way as onAuthenticationFailed, but a NetworkException only picks
   * a code if the URL contains none of "rating", "calls" or "chats". When a code is picked, only
   * the error handler is told and the callback stays set. Example: a SocketTimeoutException on a
   * chats URL becomes NetworkException with code 0 and reaches the callback.
   */
  private fun postFailure(entry: RequestEntry<Any>, exception: Throwable) {
    executors.mainThread.execute {
      var throwable = exception
      if (throwable is UnknownHostException ||
        throwable is SocketTimeoutException ||
        throwable is ConnectException ||
        throwable.cause is ConnectException ||
        throwable.cause is SocketTimeoutException
      ) {
        throwable = NetworkException()
      }

      // Determine if we need to show an error dialog for certain throwables.
      val shouldShowErrorDialog: Int = if (throwable is AuthorizationException) {
        UjetErrorCode.AUTHENTICATION_ERROR.errorCode
      } else if (throwable is JwtSigningException) {
        UjetErrorCode.AUTHENTICATION_JWT_ERROR.errorCode
      } else if (throwable is NetworkException &&
        !(entry.request.url.contains("rating") ||
          entry.request.url.contains("calls") ||
          entry.request.url.contains("chats"))
      ) {
        UjetErrorCode.NETWORK_ERROR.errorCode
      } else {
        0
      }

      if (shouldShowErrorDialog > 0) {
        errorHandler.handleError(shouldShowErrorDialog)
      } else {
        entry.callback?.onFailure(entry.request, throwable)
        entry.callback = null
      }
    }
  }

  /**
   * Used for bodies saved to disk. Only exactly 200 counts as success; any other code fails with a
   * plain IOException through postFailure, which posts to the main thread a second time.
   */
  private fun dispatchObjectResponse(
    entry: RequestEntry<Any>,
    code: Int,
    data: Any?,
    headers: HttpHeaders
  ) {
    if (entry.callback == null) {
      return
    }

    executors.mainThread.execute {
      if (code == HTTP_OK) {
        val successResponse: ApiResponse<Any> = ApiResponse(code, "", data, headers)
        entry.callback?.onResponse(entry.request, successResponse)
        entry.callback = null
      } else {
        postFailure(entry, IOException())
      }
    }
  }

  /**
   * Codes below 400 deserialize the body into responseType. Codes of 400 and above read it as a
   * MessageResponse and put its message in the data slot. Either way the callback gets onResponse,
   * and a null body returns with no callback at all.
   */
  private fun dispatchStringResponse(
    entry: RequestEntry<Any>,
    code: Int,
    data: String?,
    headers: HttpHeaders
  ) {
    if (entry.callback == null || data == null) {
      return
    }

    // need to make a ApiResponse from the data
    executors.mainThread.execute {
      val response: ApiResponse<Any> = if (code < HTTP_BAD_REQUEST) {
        val model = serializer.deserialize(data, entry.responseType)
        ApiResponse(code, data, model, headers)
      } else {
        val error = serializer.deserialize(data, MessageResponse::class.java)
        Logger.info("%s %s => %d %s", entry.request.method, entry.request.url, code, error?.message)

        ApiResponse(code, data, error?.message, headers)
      }

      entry.callback?.onResponse(entry.request, response)
      entry.callback = null
    }
  }

  /**
   * Only URLs under the configured endpoint get the version and Authorization headers and the
   * device-id replacement; other URLs are sent as they are. A retry sends the same, already
   * rewritten request again, so the headers are overwritten.
   */
  private fun sendRequest(token: AuthToken, entry: RequestEntry<Any>) {
    val httpRequest = entry.request

    if (httpRequest.url.startsWith(configuration.endpointUrl)) {
      if (httpRequest.headers == null) {
        httpRequest.headers = HashMap()
      }

      httpRequest.headers!!["Ujet-Sdk-Version"] = "2.14.0"

      val authHeader = String.format("Bearer %s", token.getAuthToken())
      if (httpRequest.headers == null) {
        httpRequest.headers = HashMap()
      }
      httpRequest.headers!!["Authorization"] = authHeader

      val payload = token.getPayload()
      // The placeholder is matched in its URI-encoded form and replaced in both the URL and
      // contentType with the payload's device id.
      val defaultDeviceId = Uri.encode("<device_id>")
      val deviceRegex = Regex(defaultDeviceId)

      httpRequest.url = httpRequest.url.replace(deviceRegex, payload?.getDeviceId().toString())
      httpRequest.contentType = httpRequest.contentType?.replace(deviceRegex, payload?.getDeviceId().toString())
    }

    val callback = ProcessRequestCallback(this, entry, token)
    val processor = HttpProcessor(entry.request, true, callback)

    // The count goes up before the processor is queued, so a drain running at the same time sees
    // the slot as taken.
    activeCount.incrementAndGet()
    executors.networkIO.execute(processor)
  }

  /**
   * The token is read under the authenticator's read lock and then used outside it. Entries are
   * then sent in FIFO order until the queue is empty or MAX_REQUESTS are active. Example: with 2
   * active, nothing is sent until a callback lowers the count and drains again.
   */
  private fun drainPendingRequests() {
    authenticator.tokenLock.readLock().lock()
    val authToken = try {
      authenticator.authToken
    } finally {
      authenticator.tokenLock.readLock().unlock()
    }
    if (authToken == null) {
      authenticator.authenticate()
      return
    }

    synchronized(pendingRequests) {
      while (pendingRequests.size > 0 && activeCount.get() < MAX_REQUESTS) {
        val requestEntry = pendingRequests.poll()
        if (requestEntry != null) sendRequest(authToken, requestEntry)
      }
    }
  }

  /**
   * Used when saving a response body fails, and fails the entry without a retry.
   */
  private fun handleIoFailure(entry: RequestEntry<Any>, e: IOException) {
    postFailure(entry, e)
  }

  /**
   * Keeps the token the request was sent with, so a retry reuses it instead of reading a newer
   * one.
   */
  private class ProcessRequestCallback(
    private val runner: ApiRunner,
    private val entry: RequestEntry<Any>,
    private val token: AuthToken
  ) : HttpCallback {

    /**
     * Retries at once with the same token until the count reaches MAX_RETRIES_PER_REQUEST. With 3,
     * the first two failures resend and the third fails the entry. Retries skip the queue and the
     * MAX_REQUESTS check.
     */
    override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
      runner.activeCount.decrementAndGet()

      val shouldRetry = synchronized(entry) {
        entry.incrementRetryCount() < MAX_RETRIES_PER_REQUEST
      }

      if (shouldRetry) {
        Logger.debug("Retry request [%s] %s", httpRequest.method, httpRequest.url)

        // Send the same request again right away
        runner.sendRequest(token, entry)
        return
      }

      // If we can't retry, notify the failure listener
      Logger.debug("Request failed [%s] %s", httpRequest.method, httpRequest.url)

      runner.postFailure(entry, exception)
      // The drain runs only after a final failure, because a retry keeps the slot busy.
      runner.drainPendingRequests()
    }

    @Throws(IOException::class)
    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
      runner.activeCount.decrementAndGet()

      val responseCode = response.statusCode
      // A 401 puts the entry back at the front of the queue. Once the shared retry count reaches
      // the limit, onAuthenticationFailed fails the whole queue, this entry included. Before that,
      // the token is invalidated and the queue drained again.
      if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        synchronized(runner.pendingRequests) {
          runner.pendingRequests.addFirst(entry)
        }
        Logger.debug("Unauthorized! This request will be ran after authentication")

        val retryCount = entry.incrementRetryCount()
        if (retryCount >= MAX_RETRIES_PER_REQUEST) {
          val authException = AuthorizationException("Failed to authenticate")
          runner.onAuthenticationFailed(authException)
        } else {
          // Invalidate current auth token and re-auth in the background
          runner.authenticator.invalidateAuthToken()
          runner.drainPendingRequests()
        }

        // Returns early, so the drain at the end of this method is skipped for a 401.
        return
      }

      // A non-empty X-File-Name header means the body is saved under that name in the request's
      // file directory. The name is first checked to stay inside that directory.
      val fileName = response.headers.getFirst("X-File-Name") ?: ""
      if (fileName.isNotEmpty()) {
        Logger.debug("%s %s\n => [%d]", httpRequest.method, httpRequest.url, responseCode)

        val inputStream = response.inputStream
        val directory = httpRequest.file
        val file = File(directory, fileName)

        try {
          if (!isInsideDirectory(directory, file)) {
            throw IOException("File name resolves outside of the target directory")
          }
          FileUtil.copyInputStreamToFile(inputStream, file)
          val fileContentResponse = MediaContentResponse(fileName, file)
          runner.dispatchObjectResponse(entry, responseCode, fileContentResponse, response.headers)
        } catch (e: Exception) {
          Logger.errorWithThrowable(e, "Failed to write file %s", file)

          // The original exception is only logged, and the callback sees a new IOException with no
          // detail.
          runner.handleIoFailure(entry, IOException())
        } finally {
          IOUtil.closeQuietly(inputStream)
        }
      } else {
        // A PDF content type saves the body as a transcript named from the company name and
        // today's date in yyyy-MM-dd form. Any other body is read as a string.
        val contentType = response.headers.getAll("content-type")
        if (contentType != null && contentType.contains("application/pdf")) {
          Logger.debug("%s %s\n => [%d]", httpRequest.method, httpRequest.url, responseCode)

          val inputStream = response.inputStream
          val directory = httpRequest.file
          val transcriptName = "Chat Transcript with ${runner.configuration.companyName} on ${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))}"
          val file = File(directory, transcriptName)

          try {
            FileUtil.copyInputStreamToFile(inputStream, file)

            val transcriptContentResponse = ChatTranscriptResponse("finished")
            transcriptContentResponse.file = file
            transcriptContentResponse.filePath = transcriptName

            runner.dispatchObjectResponse(entry, responseCode, transcriptContentResponse, response.headers)
          } catch (e: Exception) {
            Logger.errorWithThrowable(e, "Failed to write file %s", file)

            runner.handleIoFailure(entry, IOException())
          } finally {
            IOUtil.closeQuietly(inputStream)
          }
        } else {
          val jsonString = IOUtil.readString(response.inputStream)

          Logger.debug("%s %s\n => [%d] %s", httpRequest.method, httpRequest.url, responseCode, jsonString)

          runner.dispatchStringResponse(entry, responseCode, jsonString, response.headers)
        }
      }

      // Every path except a 401 drains here, so the freed slot is refilled.
      runner.drainPendingRequests()
    }

    @Throws(IOException::class)
    private fun isInsideDirectory(directory: File?, file: File): Boolean {
      // Canonical paths resolve ".." segments before the check. The separator suffix stops a
      // sibling such as /data/files2 from matching the base /data/files. A null directory counts
      // as the working directory.
      val basePath = (directory ?: File("")).canonicalFile.path
      val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
      return file.canonicalFile.path.startsWith(prefix)
    }
  }

  companion object {
    @JvmField
    var instance: ApiRunner? = null

    const val MAX_REQUESTS = 2
    const val MAX_RETRIES_PER_REQUEST = 3
    private const val HTTP_OK = 200
    private const val HTTP_BAD_REQUEST = 400
  }
}
