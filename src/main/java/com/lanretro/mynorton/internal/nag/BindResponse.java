/*
 * Turns the JSON reply to a bind request into an Authentication and a SPOCEntity. fromJson streams
 * the text through a JsonReader, and parseObject walks its objects recursively. It descends into
 * the data and bind keys, hands the authentication and spoc values to Gson, and skips every other
 * key. Either field stays null when its key is absent.
 */
package com.lanretro.mynorton.internal.nag;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

class BindResponse {

  private static final String TAG_DATA = "data";
  private static final String TAG_BIND = "bind";
  private static final String TAG_AUTHENTICATION = "authentication";
  private static final String TAG_SPOC = "spoc";

  Authentication mAuthentication;

  SPOCEntity mSPOCEntity;

  static BindResponse fromJson(String json) throws IOException {

    JsonReader reader = null;
    try {
      BindResponse response = new BindResponse();
      Charset charset = Charset.forName("UTF-8");
      reader = new JsonReader(new InputStreamReader(
          new ByteArrayInputStream(json.getBytes(charset))));
      // If the top-level value is not an object, beginObject throws, and the finally block still
      // closes the reader.
      parseObject(response, reader);
      return response;
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
  }

  private static void parseObject(BindResponse response, JsonReader reader) throws IOException {

    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      // Keys are matched at any depth, so {"data":{"bind":{"authentication":{...}}}} reaches
      // authentication after two recursive calls. A later duplicate key overwrites the earlier
      // value.
      switch (key) {
        case TAG_DATA:
        case TAG_BIND:
          parseObject(response, reader);
          break;

        case TAG_AUTHENTICATION:
          response.mAuthentication = new Gson().fromJson(reader,
              new TypeToken<Authentication>() {
              }.getType());
          break;

        case TAG_SPOC:
          response.mSPOCEntity = new Gson().fromJson(reader,
              new TypeToken<SPOCEntity>() {
              }.getType());
          break;

        default:
          // skipValue consumes the whole unknown value, nested or not, so the loop resumes at the
          // next key.
          reader.skipValue();
      }
    }

    reader.endObject();
  }

  static class Authentication {

    @SerializedName("access_token")
    String mAccessToken;

    @SerializedName("refresh_token")
    String mRefreshToken;

    @SerializedName("additionalHttpHeaders")
    Header[] mAdditionalHeaders;

    @SerializedName("authority")
    String mAuthority;
  }

  static class Header {

    @SerializedName("name")
    String mKey;

    @SerializedName("value")
    String mValue;
  }

  static class SPOCEntity {

    @SerializedName("channel")
    String mSpocChannel;

    @SerializedName("entityId")
    String mSpocEntityId;
  }
}
