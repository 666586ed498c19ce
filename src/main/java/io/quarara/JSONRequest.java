/*
 * Performs one HTTP call with an optional JSON body off the calling thread and hands the outcome
 * back through a Handler. execute runs doInBackground on a shared executor, which builds an OkHttp
 * request from Params, sends it on a shared client and folds the reply into an error/JSON pair.
 * That pair is then posted to the handler, and the callback shared by both threads is cleared
 * after its first delivery.
 */
package io.quarara;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import org.json.JSONObject;

final class JSONRequest {
   @NonNull private final Handler handler;
   /**
    * Volatile because it is read on the worker thread and on the handler thread; it is set to null
    * once a result is delivered, so a later execute on this instance reaches no callback.
    */
   @Nullable private volatile Callback<Error, JSONObject> callback;

   /**
    * Without a handler, results are delivered on the main looper.
    */
   JSONRequest(@Nullable Callback<Error, JSONObject> callback) {
      this.callback = callback;
      this.handler = new Handler(Looper.getMainLooper());
   }

   JSONRequest(@Nullable Callback<Error, JSONObject> callback, @NonNull Handler handler) {
      this.callback = callback;
      this.handler = handler;
   }

   public void execute(final @NonNull Params params) {
      JSONRequestExecutor.reuse().execute(() -> {
         final Pair<Error, JSONObject> response = doInBackground(params);
         if (callback != null) {
            handler.post(() -> {
               // Read again inside the posted task because it may have been cleared between the
               // worker's check and this run.
               final Callback<Error, JSONObject> current = callback;
               if (current != null) {
                  current.call(response.first, response.second);
                  callback = null;
               }
            });
         }
      });
   }

   @NonNull
   private Pair<Error, JSONObject> doInBackground(final @NonNull Params params) {
      try {
         final Request.Builder requestor = new Request.Builder().url(params.url);
         for (Map.Entry<String, String> header : params.headers.entrySet()) {
            requestor.header(header.getKey(), header.getValue());
         }
         // A JSON body is sent only for methods OkHttp allows a body on, so a body given with GET
         // is dropped; such methods without a body get an empty one, since OkHttp rejects a null
         // body for POST or PUT.
         RequestBody body = null;
         if (params.body != null) {
            if (HttpMethod.permitsRequestBody(params.method)) {
               body = RequestBody.create(
                       MediaType.parse("application/json; charset=utf-8"),
                       params.body.toString());
            }
         } else {
            if (HttpMethod.permitsRequestBody(params.method)) {
               body = RequestBody.create(null, new byte[0]);
            }
         }
         requestor.method(params.method, body);
         final Request request = requestor.build();
         try (Response response = Tls12OkHttpClient.reuse().newCall(request).execute()){
            try {
               JSONObject payload;
               final int status = response.code();
               if (status == 204) {
                  return new Pair<>(null, null);
               }
               if (response.body() == null) {
                  return new Pair<>(null, null);
               }
               final String text = response.body().string();
               if (text.isEmpty() && status < 400) {
                  return new Pair<>(null, null);
               }
               payload = new JSONObject(text);
               // An error status needs a JSON object with a string message: 404 with
               // {"message":"Not found"} gives CodedError(404, "Not found"), while other text
               // makes parsing or getString throw into the plain Error below.
               if (status >= 400) {
                  return new Pair<>(new CodedError(status, payload.getString("message")), payload);
               }
               return new Pair<>(null, payload);
            } catch (Throwable e) {
               response.close();
               throw e;
            }
         }
      } catch (Exception e) {
         return new Pair<>(new Error(e.getMessage()), null);
      }
   }

   public static class Params {
      @NonNull private final HttpUrl url;
      @NonNull private final String method;
      @Nullable private final JSONObject body;
      @NonNull private final HashMap<String, String> headers;

      public Params(@NonNull HttpUrl url, @NonNull String method, @NonNull HashMap<String, String> headers) {
         this(url, method,null, headers);
      }

      public Params(
          @NonNull HttpUrl url, @NonNull String method, @Nullable JSONObject body, @NonNull HashMap<String, String> headers) {
         this.url = url;
         this.method = method;
         this.body = body;
         // Copied so later changes to the caller's map do not alter this request.
         this.headers = new HashMap<>(headers);
      }
   }
}
