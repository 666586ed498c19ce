/*
 * Builds the JSON body of a bind request. The PSN given at construction is escaped and quoted as
 * the argument of a bind query. Gson then serialises an inner Body whose single query field asks
 * for the authentication tokens, the authority, the extra headers and the SPOC channel and entity
 * id.
 */
package com.lanretro.mynorton.internal.nag;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

class BindRequest {

  private final String mPsn;

  BindRequest(String psn) {
    mPsn = psn;
  }

  /**
   * Each call builds a fresh Body, so the result has the shape {"query":"{bind (psn: \"...\")
   * {...}}"} with the current PSN.
   */
  String getBody() {
    return new Gson().toJson(new Body());
  }

  private class Body {

    @SerializedName("query")
    final String mQuery;

    private Body() {

      // Escape the PSN so it can't break out of the quoted query argument
      final String escapedPsn = mPsn == null ? null
          : mPsn.replace("\\", "\\\\").replace("\"", "\\\"");
      // A null PSN stays null through the escaping, and %s prints it as the word null, giving psn:
      // "null".
      final String psn = String.format(Locale.US, "psn: \"%s\"", escapedPsn);
      mQuery = String.format(Locale.US,
          "{bind (%s) {"
              + "   authentication"
              + "   {"
              + "       access_token"
              + "       refresh_token"
              + "       authority"
              + "       additionalHttpHeaders {"
              + "           name"
              + "           value"
              + "       }"
              + "   }"
              + "   spoc"
              + "   {"
              + "       channel"
              + "       entityId"
              + "   }"
              + "}}", psn);
    }
  }
}
