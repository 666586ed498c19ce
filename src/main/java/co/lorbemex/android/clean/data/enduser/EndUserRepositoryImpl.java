/*
 * Stores the end user and a language string in a private SharedPreferences file. The end user is
 * serialized to a string under end_user and deserialized on read; the language is kept as is under
 * lang. Reads report synchronously through LoadDataCallback.
 */
package co.lorbemex.android.clean.data.enduser;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.enduser.EndUserRepository;
import co.lorbemex.android.clean.entity.enduser.EndUser;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

public class EndUserRepositoryImpl implements EndUserRepository
{
    public static EndUserRepositoryImpl instance;
    public final SharedPreferences preferences;
    public final Serializer serializer;
    
    /**
     * The preferences file is opened once here and shared by all four methods.
     */
    public EndUserRepositoryImpl(final Context context, final Uson serializer) {
        super();
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.end_user", Context.MODE_PRIVATE);
        this.serializer = serializer;
    }
    
    /**
     * A missing key hands null to the deserializer; whenever deserialization yields null, the
     * caller gets onDataNotAvailable.
     */
    @Override
    public final void getEndUser(final LoadDataCallback loadDataCallback) {
        final EndUser endUser = this.serializer.deserialize(this.preferences.getString("end_user", null), EndUser.class);
        if (endUser != null) {
            loadDataCallback.onDataLoaded(endUser);
            return;
        }
        loadDataCallback.onDataNotAvailable();
    }
    
    @Override
    public final void saveEndUser(final EndUser endUser) {
        final String serialize = this.serializer.serialize(endUser, EndUser.class);
        // apply updates memory at once and writes to disk later, so an immediate getEndUser
        // already sees the new value.
        this.preferences.edit().putString("end_user", serialize).apply();
    }
    
    @Override
    public final void saveLanguage(final String language) {
        final SharedPreferences.Editor edit = this.preferences.edit();
        SharedPreferences.Editor editor;
        // A null language removes the key, so the next getLanguage reports onDataNotAvailable
        // instead of returning a stored value.
        if (language == null) {
            editor = edit.remove("lang");
        }
        else {
            editor = edit.putString("lang", language);
        }
        editor.apply();
    }
    
    @Override
    public final void getLanguage(final LoadDataCallback loadDataCallback) {
        final String string = this.preferences.getString("lang", null);
        if (string != null) {
            loadDataCallback.onDataLoaded(string);
            return;
        }
        loadDataCallback.onDataNotAvailable();
    }
}
