/*
 * Sends a reply to page JavaScript. It posts to the WebView, wraps the data in a JSON envelope
 * with the caller's context and code 0, Base64-encodes it and passes it to
 * SymEB.Bridge.nativeToWeb.
 */
package com.fenvarel.plu.cloudconnectkit;

import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

class CloudConnectKitUtil {

    public static void execWebCallback(final JSONObject obj, final String context, final WebView webView) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                final JSONObject dataObj = new JSONObject();
                final JSONObject objectToEncode = new JSONObject();
                // A null obj becomes an empty object, so data is always a JSON object; the event
                // handlers pass null to send an empty-data reply.
                final JSONObject dataToEncode = obj != null ? obj : dataObj;
                try {
                    objectToEncode.put("data", dataToEncode);
                    objectToEncode.put("context", context);
                    objectToEncode.put("code", 0);
                } catch(JSONException e) {
                    CloudConnectKitLogger.e("CloudConnectKit", Log.getStackTraceString(e));
                }

                // Note: the output of Base64.encodeToString() appears to insert an unwanted newline character at the
                // 76-character mark, so we have to remove it.
                String encodedStr = Base64.encodeToString(objectToEncode.toString().getBytes(), Base64.DEFAULT).replaceAll("\n", "");
                CloudConnectKitLogger.d("CloudConnectKit",
                        "SymEB.Bridge.nativeToWeb called with encodedStr: " + encodedStr);
                // Base64 has no quote characters, so the value cannot end the single-quoted
                // literal early.
                webView.loadUrl("javascript:SymEB.Bridge.nativeToWeb('" + encodedStr + "');");
            }
        });
    }
}
