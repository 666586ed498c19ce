/*
 * Base for web screens that need a one-time sign-on token before loading. loadWebViewWithToken
 * checks the stored access token, then requests a token for the subclass's destination. The token
 * is delivered on the UI scheduler to onTokenReceived, which does the loading. Each failure path
 * ends in the error view with a support link.
 */
package com.pritario.feature.identity.screens.alert

import android.view.View
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.urlWithQueryParams
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.data.getAccessToken
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.WebViewActivity
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * WebViewActivity that loads webview with the given [destination] with a fetched SsoToken
 */
abstract class SsoTokenWebViewActivity : WebViewActivity(), ItpsSdkKoinComponent {
  internal val memberManager: MemberManager by inject()
  private val scheduleProvider: ISchedulerProvider by inject()
  abstract fun onTokenReceived(oneTimeToken: String)
  abstract val destination: String

  /**
   * Runs on the main coroutine scope; a blank access token skips the request and shows the error
   * view instead.
   */
  protected fun loadWebViewWithToken() {
    MainScope().launch {
      val token: String = getAccessToken()
      if (token.isBlank()) {
        AvastLog.app.e("SsoTokenWebViewActivity: Auth token is null, we cannot fetch the one time token")
        handlePageLoadError()
        return@launch
      }
      fetchOneTimeToken()
    }
  }

  private fun fetchOneTimeToken() {
    binding.llWebviewPb.visibility = View.VISIBLE
    hideError()
    // The subscription is added to compositeSubscription in onSubscribe; HTTP errors and
    // exceptions both show the error view.
    memberManager.ssoToken(destination)
      .observeOn(scheduleProvider.ui())
      .subscribe(object : CustomApiObserver<String>() {
        override fun onNext(t: String) {
          onTokenReceived(t)
        }

        override fun onSubscribe(disposable: Disposable) {
          compositeSubscription.add(disposable)
        }

        override fun onHttpError(formattedErrorMessage: CharSequence) {
          handlePageLoadError()
        }

        override fun onException(error: Throwable?) {
          handlePageLoadError()
        }
      })
  }

  /**
   * Left empty so that pages load only through onTokenReceived.
   */
  override fun loadWebView(rawUrl: String) {
    // NO-OP
  }

  private fun hideError() {
    binding.llSettingsWv.visibility = View.VISIBLE
    binding.llError.visibility = View.GONE
  }

  /**
   * Extras come before the token in the query pairs, so extras a=1 give the pairs a=1 and then
   * token; these are added to the member-app form of the URL.
   */
  internal fun urlWithSsoQuery(url: String, ssoToken: String, extras: Map<String, String>? = null): String {
    val extraPairs = extras?.toList()?.toTypedArray() ?: emptyArray()
    return urlWithMemberAppQuery(url).urlWithQueryParams(*extraPairs, "token" to ssoToken)
  }

  override fun handlePageLoadError() {
    binding.llWebviewPb.visibility = View.GONE
    binding.llSettingsWv.visibility = View.GONE
    binding.llError.visibility = View.VISIBLE
    // The support link comes from the current app config value.
    binding.llErrorBodyTv.setTextWithLink(Errors.defaultMessage(), getNortonSupportUrl(memberManager.appConfig.value))
  }
}
