/*
 * Measures network quality to decide whether a call test is worth running. Three TCP connect-time
 * probes run on the executor and add to a shared latency average under lock. When the twilio_call
 * module is present, startTests also builds a hidden WebView that loads a local test page, injects
 * a UDP timeout and an ICE token fetched through the API, then runs a bandwidth test on Wi-Fi or a
 * UDP connectivity test otherwise. The page's results come back through the JavaScript bridge, and
 * shouldRunTest compares all the stats against thresholds scaled by a ratio.
 */
package co.lorbemex.android.clean.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.IceTokenRequest
import co.lorbemex.android.api.response.IceToken
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import java.util.concurrent.Executor

class VoipAvailability(publicActivity: Activity?, publicUjetApi: ApiManager?, publicExecutor: Executor?) {
    var activity: Activity? = null
    var ujetApi: ApiManager?
    var executor: Executor?
    var webView: WebView? = null
    /**
     * Registered on the WebView as "ujetAndroid", the name the page scripts call back into.
     */
    val jsInterface: Any
    /**
     * Guards latencySampleCount and latencySum, because the latency probes update them from
     * executor threads while shouldRunTest reads them.
     */
    val lock: Any
    /**
     * Computed once at construction; gates both the WebView tests and the bandwidth and UDP checks
     * in shouldRunTest.
     */
    val twilioCallEnabled: Boolean
    var latencySampleCount = 0
    var latencySum = 0.0
    /**
     * Holds -1 after resetStats, meaning not measured; it stays -1 if the page reports an error or
     * a value that fails to parse.
     */
    var bandwidth = 0.0
    var udpElapsedTime = 0.0
    /**
     * Set only by the completion callback that startTests passes down the WebView chain.
     */
    var finished = false
    var finishListener: OnFinishedListener? = null

    interface OnFinishedListener {
        fun onFinished()
    }

    /**
     * Its methods are called from page JavaScript on a WebView background thread, not the main
     * thread.
     */
    inner class TwilioNetworkTestJsInterface {
        @JavascriptInterface
        @Keep
        fun onBandwidthTested(type: String?, value: String, error: String) {
            // A literal "undefined" string counts as no error, as does an empty one; any other
            // text skips the update.
            if (!TextUtils.isEmpty(error) && UNDEFINED != error) {
                Logger.w("Failed to test the bandwidth by %s", error)
                return
            }
            try {
                bandwidth = value.toDouble()
                Logger.info("Bandwidth: %.2f", bandwidth)
            } catch (e: NumberFormatException) {
                Logger.info("Failed to test the bandwidth by %s, value: %s", e.message, value)
            }
        }

        @JavascriptInterface
        @Keep
        fun onUdpConnectivityTested(type: String?, value: String, error: String) {
            if (!TextUtils.isEmpty(error) && UNDEFINED != error) {
                Logger.w("Failed to test the UDP connection by %s", error)
                return
            }
            try {
                udpElapsedTime = value.toDouble()
                Logger.info("Elapsed time to establish UDP connection: %.2f", udpElapsedTime)
            } catch (e: NumberFormatException) {
                Logger.info("Failed to test the UDP connection by %s, value: %s", e.message, value)
            }
        }
    }

    init {
        activity = publicActivity
        ujetApi = publicUjetApi
        executor = publicExecutor
        jsInterface = TwilioNetworkTestJsInterface()
        lock = Any()
        twilioCallEnabled = isTwilioCallModuleAvailable()
        // Puts the sentinels in place before any probe or page test can write a measurement.
        resetStats()
    }

    /**
     * Latency probes are started first and run in parallel with the WebView chain; finishListener
     * is notified only if the module is enabled and the whole chain completes.
     */
    fun startTests() {
        runLatencyProbes()
        if (twilioCallEnabled) {
            checkNetworkThenRun {
                finished = true
                finishListener?.onFinished()
            }
        }
    }

    /**
     * Worked example for ratio 0.5: false if bandwidth is measured and below 5, if UDP took more
     * than 7500 ms, or if average latency is above 5000 ms; otherwise true. Unmeasured values (-1)
     * skip their checks.
     */
    fun shouldRunTest(ratio: Double): Boolean {
        if (ratio >= 1.0) {
            return false
        }
        if (twilioCallEnabled) {
            // Check bandwidth
            if (bandwidth >= 0.0 && bandwidth < 10 * ratio) {
                return false
            }

            // Check UDP connectivity
            if (udpElapsedTime >= 0.0 && UDP_TIMEOUT_MS * (1.0 - ratio) < udpElapsedTime) {
                return false
            }
        }
        synchronized(lock) {
            // With no latency samples yet, the latency check passes.
            return if (latencySampleCount <= 0) {
                true
            } else !(10000.0 * (1.0 - ratio) < latencySum / latencySampleCount)
        }
    }

    fun checkNetworkThenRun(onFinished: Runnable) {
        val activity = activity ?: return
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var runnable = Runnable { runUdpTestAfterIce(onFinished) }
        val wifi: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Only a connected Wi-Fi network selects the bandwidth test; any other state runs the UDP
        // test instead.
        if (wifi != null && wifi.isConnected) {
            runnable = Runnable { runBandwidthTest(onFinished) }
        }
        loadTestPage(runnable)
    }

    fun runBandwidthTest(onFinished: Runnable) {
        fetchIceTokens {
            evaluateScript("window.test.bandwidth.run(function (result) { window.ujetAndroid.onBandwidthTested(result.type, result.value, result.error);});", onFinished)
        }
    }

    fun runUdpTestAfterIce(onFinished: Runnable) {
        fetchIceTokens {
            evaluateScript("window.test.udp.run(function (result) { window.ujetAndroid.onUdpConnectivityTested(result.type, result.value, result.error);});", onFinished)
        }
    }

    fun resetStats() {
        finished = false
        bandwidth = -1.0
        udpElapsedTime = -1.0
        synchronized(lock) {
            latencySampleCount = 0
            latencySum = 0.0
        }
    }

    fun runLatencyProbes() {
        if (executor == null) {
            return
        }

        // Three independent probes, each adding one sample if it succeeds, so the average covers
        // at most three connects.
        for (i in 0..2) {
            executor!!.execute(Runnable {
                var socket: Socket? = null
                var elapsed: Long = -1
                try {
                    val start = SystemClock.elapsedRealtime()
                    val googleDns = InetSocketAddress("google.com", 80)
                    socket = Socket()
                    socket.setSoTimeout(GOOGLE_DNS_ROUND_TRIP_TIMEOUT_MS)
                    socket.connect(googleDns, GOOGLE_DNS_ROUND_TRIP_TIMEOUT_MS)
                    socket.close()
                    // Covers lookup and connect time in milliseconds; on any IOException elapsed
                    // stays -1.
                    elapsed = SystemClock.elapsedRealtime() - start
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        socket?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Failed probes, and any that measure 0 ms, are left out of the average.
                if (elapsed > 0) {
                    synchronized(lock) {
                        latencySampleCount += 1
                        latencySum += elapsed.toDouble()
                        Logger.info("Average latency to Google: %f, count: %d", latencySum / latencySampleCount, latencySampleCount)
                    }
                }
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadTestPage(loaded: Runnable) {
        val context = activity?.applicationContext
                ?: return
        // An existing view is reused, and the callback runs at once without loading the page
        // again.
        if (webView != null) {
            loaded.run()
            return
        }
        if (WebViewUtil.isWebViewMissing(context)) {
            Logger.w("Web view is disabled")
            WebViewUtil.showWebViewError(context)
            return
        }
        webView = WebView(context)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView!!.webChromeClient = WebChromeClient()
        // Once the page has loaded, setUdpTimeout injects the timeout and then runs the chosen
        // test.
        webView!!.webViewClient = object : WebViewClient() {
            public override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                setUdpTimeout(loaded)
            }
        }
        webView!!.loadUrl(FILE_PATH)
        webView!!.addJavascriptInterface(jsInterface, "ujetAndroid")
        // Attached at zero size so the page runs while staying invisible.
        activity?.addContentView(webView, ViewGroup.LayoutParams(0, 0))
    }

    fun evaluateScript(script: String, onEvaluated: Runnable?) {
        // Without a view, onEvaluated never runs, so the caller's chain stops here.
        if (webView == null) {
            return
        }
        webView!!.evaluateJavascript(script) { result ->
            Logger.d("%s\n=>%s", script, result)
            // Runs once the script result arrives, which lets each step be chained to the next.
            onEvaluated?.run()
        }
    }

    fun fetchIceTokens(tokenFetched: Runnable) {
        // With no API the token callback never runs, so the test and its finish callback do not
        // follow.
        if (ujetApi == null) {
            return
        }

        val providers = ArrayList<CallTransportFactory>()
        providers.add(EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java))
        val taskCallback = object : TaskCallback<Array<IceToken>> {
            override fun onTaskSuccess(result: Array<IceToken>) {
                var token: String? = null
                // Only the first returned token is used.
                if (result.isNotEmpty()) {
                    token = result[0].token()
                }
                if (token != null) {
                    // The token text is embedded in a single-quoted JS string and parsed as JSON
                    // into window.publicTurn before the test continues.
                    evaluateScript(String.format("window.publicTurn=JSON.parse('%s');", token), tokenFetched)
                } else {
                    Logger.info("Couldn't get the ice token for Twilio")
                    tokenFetched.run()
                }
            }

            // On failure the test still continues, just without a token injected.
            override fun onTaskFailure() {
                Logger.w("Failed to get the token for ICE")
                tokenFetched.run()
            }
        }
        val api = ujetApi ?: return
        val builder = HttpRequest.Builder(api.domain, "calls/ice_tokens", HttpMethod.Post)
        builder.body = api.serializer.serialize(IceTokenRequest(providers))
        api.apiRunner.enqueue(builder.build(), Array<IceToken>::class.java, TaskCallbackWrapper(taskCallback))
    }

    private fun setUdpTimeout(onFinished: Runnable?) {
        // Locale.ENGLISH keeps the number in ASCII digits for the script.
        val script = String.format(Locale.ENGLISH, "window.udp_timeout=%d", UDP_TIMEOUT_MS)
        evaluateScript(script, onFinished)
    }

    companion object {
        private const val FILE_PATH = "file:///android_asset/twilio/twilio-network-test.html"
        /**
         * Also the base of the UDP threshold in shouldRunTest: 15000 × (1 − ratio).
         */
        private const val UDP_TIMEOUT_MS: Long = 15000
        private const val GOOGLE_DNS_ROUND_TRIP_TIMEOUT_MS = 11000
        private const val UNDEFINED = "undefined"

        @JvmStatic
        fun isTwilioCallModuleAvailable(): Boolean {
            val modules = EntryPointFactory
                    .provideEntryPoints(UjetModule::class.java)
            for (i in modules.indices) {
                val module = modules[i] as UjetModule
                if (TextUtils.equals(module.moduleName, "twilio_call")) {
                    return true
                }
            }
            return false
        }
    }
}
