/*
 * Receives calls that page JavaScript makes through the object registered under NATIVE_NAMESPACE
 * and routes each one to a CloudConnectKitBridge method. A call arrives as one JSON string that
 * names a function and carries an argument array and a context token. The token goes back in each
 * reply so the page can match the reply to its request. Replies are Base64 JSON envelopes, sent
 * through CloudConnectKitUtil.execWebCallback or built inline for data mining, which reads values
 * from the host's object by reflection.
 */
package com.fenvarel.plu.cloudconnectkit;

import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CloudConnectKitJsInterface {
    private CloudConnectKitBridge mCloudConnectKitBridge;
    private WebView mWebView;
    private Object mCCTMinedData;

    public CloudConnectKitJsInterface(CloudConnectKitBridge webkitBridge, WebView webView, Object cctMinedData) {
        mCloudConnectKitBridge = webkitBridge;
        mWebView = webView;
        mCCTMinedData = cctMinedData;
    }
    /**
     * WebView calls this on a background thread, not the UI thread, so bridge handlers called here
     * run off the UI thread; anything that touches the WebView is posted to it. Returns 0 in every
     * case.
     */
    @JavascriptInterface
    public int webToNativeInterface(String request) {
        CloudConnectKitLogger.d("CloudConnectKit",
                "Send request by Android bridge - JAVA: " + request);
        if (request == null) {
            return 0;
        }
        try {
            // If func, arguments or context is missing, or arguments is not an array, a
            // JSONException goes to the outer catch: it is logged, no handler runs and no reply is
            // sent.
            JSONObject jsRequest = new JSONObject(request);
            String func = jsRequest.getString("func");
            final JSONArray arguments = jsRequest.getJSONArray("arguments");
            final String context = jsRequest.getString("context");

            CloudConnectKitLogger.d("CloudConnectKit",
                    "Send request by Android bridge - JAVA JSONObject: " + jsRequest);
            CloudConnectKitLogger.d("CloudConnectKit",
                    "Send request by Android bridge - JAVA func: " + func);
            CloudConnectKitLogger.d("CloudConnectKit",
                    "Send request by Android bridge - JAVA arguments: " + arguments);
            CloudConnectKitLogger.d("CloudConnectKit",
                    "Send request by Android bridge - JAVA context: " + context);

            // func is lowercased first, so Event.Show_Me still selects event.show_me; an unknown
            // name matches no case and gets neither a handler nor a reply.
            switch (func.toLowerCase()) {
                // No reply is sent here; the subclass gets the context and can answer with
                // sendDataBackToCloudConnect. Fewer than two arguments makes getString throw
                // before the handler is called.
                case "generic.call_native": {
                    String namespace = arguments.getString(0);
                    String data = arguments.getString(1);
                    mCloudConnectKitBridge.genericHandler(namespace, data, context);
                    break;
                }
                // Each of these event cases calls the bridge first, then sends an empty-data reply
                // for the same context; an empty arguments array makes getString(0) throw before
                // either step.
                case "event.close_me": {
                    String closeCase = arguments.getString(0);
                    mCloudConnectKitBridge.closeMe(closeCase);
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                case "event.hide_me": {
                    mCloudConnectKitBridge.hideMe();
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                case "event.show_me": {
                    mCloudConnectKitBridge.showMe();
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                // No context is passed and no reply is sent; the default onAppReady only logs.
                case "event.app_ready": {
                    mCloudConnectKitBridge.onAppReady();
                    break;
                }
                case "event.dismiss_progress": {
                    mCloudConnectKitBridge.dismissProgress();
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                case "event.show_progress": {
                    mCloudConnectKitBridge.showProgress();
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                case "event.launch_uri": {
                    String uri = arguments.getString(0);
                    mCloudConnectKitBridge.launchUri(uri);
                    CloudConnectKitUtil.execWebCallback(null, context, mWebView);
                    break;
                }
                // The whole argument array and the context go to the subclass; no reply is sent
                // here.
                case "event.launch_purchase": {
                    // Launch `Purchase` method
                    mCloudConnectKitBridge.launchPurchase(arguments, context);
                    break;
                }
                case "command.process_job": {
                    mCloudConnectKitBridge.jobsHandler(arguments, context);
                    break;
                }
                case "command.data_mining": {
                    final JSONArray jArguments = arguments;
                    // Reflection and the reply run on the UI thread through post, while this
                    // request thread returns 0 at once.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject cctData = new JSONObject();
                                for (int i = 0; i < jArguments.length(); i += 1) {
                                    // Empty keywords are skipped; a JSON null element makes
                                    // getString throw into the outer catch, and then no reply is
                                    // sent at all.
                                    String dataKeyword = jArguments.getString(i);
                                    // Matching is case-sensitive: ["Email"] calls getEmail() and
                                    // stores its toString() under "Email", while "email" looks for
                                    // getemail.
                                    String methodString = "get" + dataKeyword;
                                    if (!dataKeyword.isEmpty()) {
                                        try {
                                            Class cls = mCCTMinedData.getClass();
                                            // getMethod finds only public methods, inherited ones
                                            // included; when no getter matches, the error is
                                            // logged and the key is left out.
                                            Method method = cls.getMethod(methodString);
                                            // A getter that returns null (toString then throws) or
                                            // a getter that throws reaches the generic catch; the
                                            // key is left out and the loop goes on.
                                            String value = method.invoke(mCCTMinedData).toString();
                                            CloudConnectKitLogger.d("CloudConnectKit",
                                                    "method.invoke " + value.toString());
                                            CloudConnectKitLogger.d("CloudConnectKit",
                                                    "method.invoke classname: " +  cls.getName());
                                            try {
                                                cctData.put(dataKeyword, value);
                                            } catch(JSONException e) {
                                                CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
                                            }
                                        } catch(NoSuchMethodException e) {
                                            CloudConnectKitLogger.e("CloudConnectKit",
                                                    methodString + " not implemented. Please implement this interface if you want to send this data back to CCT");
                                        } catch(Exception e) {
                                            CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
                                        }
                                    }
                                }
                                // Encode the data that needs to be returned
                                // Note: the output of Base64.encodeToString() appears to insert an unwanted newline character at the
                                // 76-character mark, so we have to remove it.
                                JSONObject wrapperObject = new JSONObject();
                                // Same envelope as execWebCallback; data holds only the keys whose
                                // getters succeeded, possibly none.
                                try {
                                    wrapperObject.put("data", cctData);
                                    wrapperObject.put("context", context);
                                    wrapperObject.put("code", 0);
                                } catch(JSONException e) {
                                    CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
                                }
                                // Base64 uses no quote characters, so the value cannot end the
                                // single-quoted JavaScript literal below.
                                String encodedStr = Base64.encodeToString(wrapperObject.toString().getBytes(), Base64.DEFAULT).replaceAll("\n", "");
                                CloudConnectKitLogger.d("CloudConnectKit",
                                        "javascript:SymEB.Bridge.nativeToWeb called with encodedStr: " + encodedStr);
                                mWebView.loadUrl("javascript:SymEB.Bridge.nativeToWeb('" + encodedStr + "');");
                            } catch(JSONException e) {
                                CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
                            }
                        }
                    });
                    break;
                }
            }
        } catch(JSONException e) {
            CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
        }
        return 0;
    }
}
