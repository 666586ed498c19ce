package com.rendavia.weldera.core

import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.rendavia.weldera.core.api.AuthResponse
import com.rendavia.weldera.core.api.MemberApi
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.TokensByNslTokensRequestBody
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.core.api.referrerForNsl
import com.rendavia.weldera.core.koin.WeldeRaCoreKoinComponent
import com.rendavia.weldera.core.koin.WeldeRaCoreKoinContext
import com.rendavia.weldera.core.koin.WeldeRaMemberResponse
import com.rendavia.weldera.core.network.ApiErrorHandler
import com.rendavia.weldera.util.clearMemberPrefs
import com.evtevo.authenticator.oidctoken.OidcTokens
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Main entry point for WeldeRa authentication and token management.
 *
 * Caches the WeldeRa auth response, the member's product features and country code,
 * and fetches Norton access tokens from the account instance.
 */
class WeldeRaAuthenticator : WeldeRaCoreKoinComponent {

  private val memberResponse: WeldeRaMemberResponse by WeldeRaCoreKoinContext.koin.inject()
  private val memberApi: MemberApi by WeldeRaCoreKoinContext.koin.inject()
  private val timeProvider: TimeProvider by WeldeRaCoreKoinContext.koin.inject()
  private val mutex = Mutex()

  // Holds the state internally and exposes it as StateFlow
  private val _productFeaturesFlow = MutableStateFlow<ProductFeatures?>(null)
  private val _countryCodeFlow = MutableStateFlow<String?>(null)

  /**
   * Provides the current product features as a StateFlow.
   */
  val productFeaturesFlow: StateFlow<ProductFeatures?> = _productFeaturesFlow.asStateFlow()

  /**
   * Provides the current country code as a StateFlow.
   */
  val countryCodeFlow: StateFlow<String?> = _countryCodeFlow.asStateFlow()

  /** Clears all cached authentication tokens and user data. */
  suspend fun clearTokens(context: Context) {
    Provider.instance.accountInstance.clearAccount()
    // A null response gives an expiry of zero, which forces the next fetch to call the API.
    memberResponse.authResponse = null
    // Also clear our internal state
    _productFeaturesFlow.value = null
    _countryCodeFlow.value = null
    context.clearMemberPrefs()
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  @Throws(Exception::class)
  internal suspend fun fetchWeldeRaAccountDetails(
    referrer: Referrer,
    forceRefresh: Boolean
  ): MemberInfoResponse {
    val authResponse = memberResponse.authResponse
    val tokenExpiry = authResponse?.expiry ?: 0L
    // Expiry is in epoch seconds and the clock in milliseconds. For example, an expiry of
    // 1,000,600 s with a clock of 1,000,000,000 ms leaves 600,000 ms, which is 10 minutes.
    val timeUntilExpiry = (tokenExpiry * 1000 - timeProvider.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS)
    val bufferTime = 5.toDuration(DurationUnit.MINUTES)

    // A zero expiry means nothing is cached, so the API is always called. A token within five
    // minutes of expiry is also refreshed.
    if (!forceRefresh && tokenExpiry != 0L && timeUntilExpiry > bufferTime) {
      AvastLog.app.d("$TAG Using cached WeldeRa token (expires in ${timeUntilExpiry.inWholeMinutes} minutes)")
      // The shared response is read again here and throws IllegalStateException if it has become
      // null.
      val authResponse = memberResponse.authResponse ?: error("WeldeRa auth response is null")
      return MemberInfoResponse(
        authResponse.countryCode,
        authResponse.primaryMember,
        authResponse.associatedMembers,
        authResponse.isNortonSingleSignOn
      )
    }

    val nortonToken = getNortonAccessToken(forceRefresh)

    // Both failure callbacks resume with an empty string, so a blank token means the token call
    // failed. Throwing here leaves the cached response unchanged.
    if (nortonToken.isBlank()) {
      AvastLog.app.e("$TAG Norton token is blank or empty")
      throw IllegalStateException("Norton token is blank or empty")
    }

    AvastLog.app.d("$TAG Making API Call to Fetch WeldeRa AccessToken")
    val response: AuthResponse = try {
      ApiErrorHandler.executeOrThrow {
        memberApi.nslTokenLogin(
          TokensByNslTokensRequestBody(
            nortonToken,
            referrer
          )
        )
      }
    } catch (throwable: Throwable) {
      AvastLog.app.e(throwable, "$TAG Error fetching WeldeRa AccessToken")
      throw throwable
    }

    // The response is cached only after a successful call. Later calls inside the expiry window
    // reuse it.
    memberResponse.authResponse = response
    AvastLog.app.d("$TAG Successfully fetched new WeldeRa AccessToken")

    return MemberInfoResponse(
      response.countryCode,
      response.primaryMember,
      response.associatedMembers,
      response.isNortonSingleSignOn
    )
  }

  /**
   * Returns the country code for the member
   **/
  fun getCountryCode(): String? {
    return _countryCodeFlow.value
  }

  /**
   * Fetches the member details and updates the cached product features and country code.
   *
   * @param referrer The referrer sent with the token login request
   * @param forceRefresh If true, force refresh the access token
   * @return [MemberInfoResponse]
   */
  @Throws(Exception::class)
  suspend fun getMemberDetails(
    referrer: Referrer = referrerForNsl,
    forceRefresh: Boolean = false
  ): MemberInfoResponse {
    // The mutex serialises token work so concurrent callers make one login; a later caller then
    // finds the cached response. It is not reentrant, so code inside the lock must call
    // getNortonAccessToken, never getNortonToken.
    mutex.withLock {
      val memberInfo = fetchWeldeRaAccountDetails(referrer, forceRefresh)

      // Features are overwritten only when the response carries them, so an answer without them
      // keeps the previous value.
      memberInfo.primaryMember?.plan?.productFeatures?.let {
        _productFeaturesFlow.value = it
      }

      memberInfo.countryCode.let {
        // The country code is replaced on every call, with a blank code stored as null.
        _countryCodeFlow.value = if (it.isNullOrBlank()) null else it
      }

      return memberInfo
    }
  }

  /**
   * Returns Norton access token.
   *
   * @param forceRefresh If true, forces an access token refresh.
   */
  suspend fun getNortonToken(forceRefresh: Boolean = false): String {
    mutex.withLock {
      return getNortonAccessToken(forceRefresh)
    }
  }

  /** Fetches Norton Access Token */
  private suspend fun getNortonAccessToken(forceRefresh: Boolean): String =
    suspendCoroutine { continuation ->
      Provider.instance.accountInstance.getAccessToken(
        null,
        forceRefresh,
        object : OidcTokens.AccessTokenCallback {
          // Each callback resumes the continuation exactly once.
          override fun onOidcAccessTokenSuccess(accessToken: String) {
            continuation.resume(accessToken)
          }

          override fun onOidcAccessTokenFailure() {
            continuation.resume("")
          }

          override fun onOidcAccessTokenInvalid() {
            continuation.resume("")
          }
        }
      )
    }

  fun getProductFeatures(): com.rendavia.weldera.core.api.models.ProductFeatures? {
    return _productFeaturesFlow.value
  }

  companion object {
    const val TAG = "WeldeRaAuthenticator"

    internal lateinit var hostAppPackageName: String

    /**
     * The synchronized lazy gives one instance across threads. Injected members resolve on first
     * use, so init must run before then.
     */
    private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      WeldeRaAuthenticator()
    }

    private val lazyInstance: WeldeRaAuthenticator
      get() = instanceHolder.value

    /**
      * Gets the singleton instance of WeldeRaAuthenticator.
      */
    @JvmStatic
    val instance: WeldeRaAuthenticator
      get() {
        // Assuming WeldeRaCoreKoinContext.initialize(context) has been called.
        return lazyInstance
      }

    /**
     * Initializes the core dependencies of the WeldeRa SDK.
     *
     * @param context The application context.
     */
    @JvmStatic
    @MainThread
    fun init(context: Context) {
      WeldeRaCoreKoinContext.initialize(context)
      // Reading hostAppPackageName before init throws UninitializedPropertyAccessException.
      hostAppPackageName = context.packageName
    }
  }
}
