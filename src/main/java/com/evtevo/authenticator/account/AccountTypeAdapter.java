/*
 * Converts an Account to and from a flat JSON object using Gson's streaming API, with seven fields
 * under snake_case keys. write emits the keys in a fixed order. read accepts them in any order,
 * skips unknown keys and JSON nulls, and fills absent fields with defaults, so it always returns
 * an Account. The last login date is carried as epoch milliseconds.
 */
package com.evtevo.authenticator.account;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Custom TypeAdapter for serializing/deserializing an Account
 */
public final class AccountTypeAdapter extends TypeAdapter<Account> {

  /**
   * Converts account model to JSON
   */
  @Override
  public void write(@Nullable JsonWriter out, @Nullable Account value) throws IOException {
    if (out != null) {
      out.beginObject();
      // A null account still produces an empty object, {}, rather than JSON null.
      if (value != null) {
        out.name("username").value(value.getUserName());
        out.name("account_guid").value(value.getAccountGuid());
        out.name("first_name").value(value.getFirstName());
        out.name("last_name").value(value.getLastName());
        out.name("idp").value(value.getIdp());
        // Written as milliseconds since the epoch, which matches the nextLong read in read.
        out.name("last_login_date").value(value.getLastLoginDate().getTime());
        out.name("artifact_id").value(value.getKeychainArtifactID());
      }
      out.endObject();
    }
  }

  /**
   * Converts JSON to account model
   */
  @Override
  @NotNull
  public Account read(@Nullable JsonReader reader) throws IOException {
    if (reader != null) {
      reader.beginObject();
    }
    String userName = null;
    String accountGuid = null;
    String firstname = null;
    String lastname = null;
    String idp = null;
    Date lastLoginDate = null;
    String artifactID = null;

    // With a null reader the loop never runs, so read returns an Account built only from defaults.
    while (reader != null && reader.hasNext()) {
      String name = reader.nextName();
      // An explicit JSON null is consumed here and leaves the field at its default, e.g. "idp":
      // null yields an empty idp.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        switch (name) {
          case "username":
            userName = reader.nextString();
            break;
          case "account_guid":
            accountGuid = reader.nextString();
            break;
          case "first_name":
            firstname = reader.nextString();
            break;
          case "last_name":
            lastname = reader.nextString();
            break;
          case "idp":
            idp = reader.nextString();
            break;
          case "last_login_date":
            lastLoginDate = new Date(reader.nextLong());
            break;
          case "artifact_id":
            artifactID = reader.nextString();
            break;
          default:
            // Unknown keys are skipped, so JSON that carries extra keys still parses.
            reader.skipValue();
            break;
        }
      }
    }

    if (reader != null) {
      reader.endObject();
    }
    // Missing strings become empty and a missing date becomes the epoch via Date(0); artifactID is
    // the only field that may stay null.
    return new Account(
            userName != null ? userName: "",
            accountGuid != null ? accountGuid: "",
            firstname != null ? firstname: "",
            lastname != null ? lastname: "",
            idp != null ? idp: "",
            lastLoginDate != null ? lastLoginDate: new Date(0),
            artifactID);
  }
}
