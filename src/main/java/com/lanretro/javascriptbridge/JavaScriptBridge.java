/*
 * Connects JavaScript running in a WebView to Java handler methods marked with the Api annotation,
 * and sends each result back to the page as Base64-encoded JSON through a script call. The
 * constructor collects handler methods by reflection and registers itself with the WebView only
 * when at least one API name was found. A request from the page is moved to the main thread,
 * checked by the listener, matched to a method by name and invoked with the parsed arguments and a
 * callback. Once destroy() has run, queued requests are dropped and late callbacks send nothing.
 */
package com.lanretro.javascriptbridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptBridge {
    private static final String TAG = "JavaScriptBridge";

    /**
     * Response from native
     */
    @VisibleForTesting
    static final String RESPONSE_CALLBACK_ID = "callbackId";
    @VisibleForTesting
    static final String RESPONSE_CODE = "code";
    @VisibleForTesting
    static final String RESPONSE_DATA = "data";

    /**
     * The %s receives the Base64 text of the response JSON inside a single-quoted JavaScript
     * string, so the page must decode it before parsing.
     */
    private static final String RESPONSE_JAVA_SCRIPT_FORMAT =
            "SymEB.Bridge.onResponseFromNative('%s')";

    /**
     * Error code which will be provided to Java Script as part of response from native.
     */
    @VisibleForTesting
    static final int ERROR_CODE_API_NAME = -1;
    @VisibleForTesting
    static final int ERROR_CODE_API_ARGS = -2;
    @VisibleForTesting
    static final int ERROR_CODE_API_ACCESS = -3;
    @VisibleForTesting
    static final int ERROR_CODE_API_INVOKE = -4;

    /**
     * Name under which this object is visible to page JavaScript; destroy() removes it under the
     * same name.
     */
    private static final String JAVA_SCRIPT_COMMUNICATOR = "_JavaScriptCommunicator";

    /**
     * getJavaScriptApiHandlers() is read once, during construction, while
     * shouldExecuteJavaScriptApi() is asked on every request before the API name is looked up.
     */
    @MainThread
    public interface Listener {
        /**
         * @param apiName: JavaScript API's name
         * @return true if API's execution is allowed, otherwise false.
         */
        boolean shouldExecuteJavaScriptApi(@NonNull String apiName);

        /**
         * Only methods declared directly on each object's class are scanned, so annotated methods
         * inherited from a superclass are not registered.
         */
        List<Object> getJavaScriptApiHandlers();
    }

    public interface ApiCallback {
        /**
         * A callback consume the response code and result and then respond back to JavaScript
         *
         * @param code   error code describing API invocation error or success
         * @param result result to respond back to JavaScript
         * @return true if the response is successfully sent to javascript, otherwise false.
         */
        @MainThread
        boolean onComplete(int code, Object result);
    }

    /**
     * Annotation used to designate API name and method
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Api {
        // API names which can be invoked by one method
        String[] names() default {};
    }

    /**
     * Maps each API name to the object and method that serve it; filled only in the constructor.
     */
    private Map<String, Pair<Object, Method>> mApiHandlers = new ArrayMap<>();
    private WebView mWebView;
    private Listener mListener;
    private Handler mHandler;
    /**
     * Set only by destroy() and never cleared; read on the main thread by queued requests and by
     * response sending.
     */
    private boolean mIsDestroyed;

    /**
     * Creates JavaScriptBridge.
     *
     * @param webView  WebView
     * @param listener Listener for JavaScript Bridge
     */
    @MainThread
    public JavaScriptBridge(@NonNull WebView webView, @NonNull Listener listener) {
        checkMainThread();
        mWebView = webView;
        mListener = listener;
        populateJsApiHandlers(mListener.getJavaScriptApiHandlers());
        mHandler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("AddJavascriptInterface")
    private void populateJsApiHandlers(List<Object> apiHandlers) {
        for (Object apiHandler : apiHandlers) {
            for (Method method : apiHandler.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Api.class)) {
                    for (String sApiName : method.getAnnotation(Api.class).names()) {
                        // If two methods declare the same name, the one scanned last replaces the
                        // earlier entry.
                        mApiHandlers.put(sApiName, new Pair<>(apiHandler, method));
                    }
                }
            }
        }
        // Add JavaScript Interface only if there is at least one API handler
        if (!mApiHandlers.isEmpty()) {
            // With no handlers the page gets no bridge object at all, so its calls fail in
            // JavaScript rather than reaching native code.
            mWebView.addJavascriptInterface(this, JAVA_SCRIPT_COMMUNICATOR);
        }
    }

    @JavascriptInterface
    public void onRequestFromJavaScript(final String name, final String data,
                                        final String callbackId) {
        SymLog.d(TAG, "Request received at native : " + name + " data : " + data + " callbackId = "
                + callbackId);
        // WebView calls JavascriptInterface methods on its own background thread, so the work is
        // posted to the main looper where the listener and WebView are used. The destroyed flag is
        // checked when the task runs, because destroy() may happen after posting.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mIsDestroyed) {
                    processJavaScriptRequest(name, data, callbackId);
                }
            }
        });
    }

    @VisibleForTesting
    void processJavaScriptRequest(final String name, final String data, final String callbackId) {
        // Check in the client side
        if (!mListener.shouldExecuteJavaScriptApi(name)) {
            SymLog.e(TAG, "Execution of native calls is not allowed by the client");
            return;
        }

        // A page request that the listener refuses returns above without any response, so no
        // JavaScript callback fires for that id.
        Pair<Object, Method> apiHandler = mApiHandlers.get(name);
        if (apiHandler == null) {
            SymLog.e(TAG, "API is not supported by native application : " + name);
            onRequestCompleted(ERROR_CODE_API_NAME, null, callbackId);
            return;
        }
        // Null data fails here with code -2; an empty or malformed string reaches the JSONArray
        // parse below and fails there with the same code.
        if (data == null) {
            SymLog.e(TAG, "data can't be parsed as JSON. data = " + data);
            onRequestCompleted(ERROR_CODE_API_ARGS, null, callbackId);
            return;
        }
        // Execute API
        try {
            // The method is called with the API name, the arguments and a callback. For data
            // "[1,\"a\"]" it receives a two-element JSONArray, while data "{}" throws
            // JSONException before the call.
            apiHandler.second.invoke(apiHandler.first, name, new JSONArray(data),
                    new ApiCallback() {
                        @Override
                        public boolean onComplete(int code, @NonNull Object result) {
                            return onRequestCompleted(code, result, callbackId);
                        }
                    });
        } catch (JSONException e) {
            SymLog.e(TAG, "data can't be parsed as JSON. data = " + data, e.getCause());
            onRequestCompleted(ERROR_CODE_API_ARGS, null, callbackId);
        } catch (IllegalAccessException e) {
            SymLog.e(TAG, "unable to access method = " + apiHandler.second, e.getCause());
            onRequestCompleted(ERROR_CODE_API_ACCESS, null, callbackId);
        } catch (InvocationTargetException e) {
            SymLog.e(TAG, "failed to invoke method = " + apiHandler.second, e.getCause());
            onRequestCompleted(ERROR_CODE_API_INVOKE, null, callbackId);
        }
    }

    private boolean onRequestCompleted(int code, Object data, String callbackId) {
        // Also covers handlers whose callback completes after destroy(), which then get false from
        // onComplete.
        if (mIsDestroyed) {
            return false;
        }
        try {
            // JSONObject.NULL keeps the "data" key present for error responses; putting a plain
            // null would remove the key instead. An error reply looks like
            // {"code":-1,"data":null,"callbackId":"7"}.
            JSONObject responseJson = new JSONObject()
                    .put(RESPONSE_CODE, code)
                    .put(RESPONSE_DATA, data == null ? JSONObject.NULL : data)
                    .put(RESPONSE_CALLBACK_ID, callbackId);
            String responseData = responseJson.toString();
            SymLog.v(TAG, "response to send : " + responseData);
            // The Base64 alphabet holds no quotes or backslashes, so the encoded text cannot close
            // the single-quoted literal in the script; NO_WRAP keeps it on one line.
            String encodedData =
                    Base64.encodeToString(responseData.getBytes("UTF-8"),
                            Base64.NO_PADDING | Base64.NO_WRAP);
            // Returning true only means the script was handed to the WebView; no result from the
            // page is awaited.
            mWebView.evaluateJavascript(String.format(RESPONSE_JAVA_SCRIPT_FORMAT, encodedData),
                    null);
            return true;
        } catch (JSONException | UnsupportedEncodingException e) {
            SymLog.e(TAG, "Can't respond to JavaScript using data : " + data, e);
            return false;
        }
    }

    /**
     * Call when webview is destroyed, any outstanding js requests will be ignored
     */
    @MainThread
    public void destroy() {
        checkMainThread();
        mIsDestroyed = true;
        // Removes the page's access to this object; tasks already posted still run but stop at the
        // destroyed check.
        mWebView.removeJavascriptInterface(JAVA_SCRIPT_COMMUNICATOR);
    }

    private void checkMainThread() {
        // Thread ids are compared, so calls from any thread other than the main looper's thread
        // throw IllegalStateException.
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            throw new IllegalStateException("not in main thread");
        }
    }
}
