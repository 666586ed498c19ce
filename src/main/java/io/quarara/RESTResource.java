/*
 * Base for a remote resource held as a field map. create, update, delete and fetch each send one
 * JSON request to the subclass's url with merged headers. On success they replace the map with the
 * returned JSON before calling back with the resource itself. Typed field lookups read from that
 * map and fall back to null or a default when it is absent.
 */
package io.quarara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;

abstract class RESTResource<T> {

   @Nullable Map<String, Object> resource;
   @NonNull HashMap<String, String> headers = new HashMap<>();

   @Nullable <S> S field(@NonNull String key, @NonNull Class<S> clazz){
      if (resource == null) {
         return null;
      }

      return TypeUtils.check(this.resource.get(key), clazz, null);
   }

   /**
    * Returns def when the map is absent or the lookup yields null.
    */
   @NonNull <S> S field(@NonNull String key, @NonNull Class<S> clazz, @NonNull S def) {
      final S value = field(key, clazz);
      if (value == null) {
         return def;
      }
      return value;
   }

   private void request(final @NonNull String method,
                        final @Nullable Map<String, Object> resource,
                        final @Nullable Callback<Error, T> callback) {
      JSONRequest request = new JSONRequest((@Nullable final Error error, @Nullable JSONObject result) -> {
         if (error != null) {
            if (callback != null) {
               callback.call(error, null);
            }
         } else {
            // An empty or 204 reply leaves the current map untouched, yet the callback still
            // reports success.
            if (result != null) {
               updateResource(ObjectMapper.toMap(result));
            }
            if (callback != null) {
               callback.call(null, (T) this);
            }
         }
      });
      request.execute(new JSONRequest.Params(url(), method, ObjectMapper.toJSONObject(resource), headers()));
   }

   void updateResource(@NonNull Map<String, Object> resource) {
      this.resource = resource;
   }

   void reset() {
      this.resource = null;
   }

   void create(final @Nullable Map<String, Object> resource, final @Nullable Callback<Error, T> callback) {
      request("POST", resource, callback);
   }

   void update(final @Nullable Map<String, Object> resource, final @Nullable Callback<Error, T> callback) {
      request("PUT", resource, callback);
   }

   void delete(final @Nullable Callback<Error, T> callback) {
      request("DELETE", null, callback);
   }

   void fetch(final @Nullable Callback<Error, T> callback) {
      request("GET", null, callback);
   }

   protected void setHeader(String key, String value) {
      this.headers.put(key, value);
   }

   /**
    * Global QuararaIO headers are copied first, then this resource's own are put over them, so a
    * key set in both, such as Authorization, takes the local value.
    */
   protected HashMap<String, String> headers() {
      HashMap<String, String> headers = new HashMap<>(QuararaIO.headers());
      for (Map.Entry<String, String> header : this.headers.entrySet()) {
         headers.put(header.getKey(), header.getValue());
      }
      return headers;
   }

   @NonNull abstract HttpUrl url();
}
