/*
 * Caches audible messages in their own private preferences file, with one entry per language that
 * holds the serialized messages. A lookup reports onDataLoaded when the entry deserializes to a
 * non-null value and onDataNotAvailable otherwise, which is what sends the repository to the
 * server.
 */
package co.lorbemex.android.clean.data.audiblemessages.source;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

import java.lang.ref.WeakReference;

/**
 * The audible messages last read for each language, in private preferences.
 */
public class AudibleMessageLocalDataSource
{
    public static WeakReference<AudibleMessageLocalDataSource> instance;
    public final SharedPreferences preferences;
    public final Serializer serializer;

    public AudibleMessageLocalDataSource(final Context context, final Uson serializer) {
        super();
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.audible_messages", Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    public final void getAudibleMessages(final String language, final LoadDataCallback loadDataCallback) {
        // A language with no entry passes null to the deserializer, and any null result is
        // reported as not available.
        final AudibleMessages messages = this.serializer.deserialize(this.preferences.getString(language, null), AudibleMessages.class);
        if (messages != null) {
            loadDataCallback.onDataLoaded(messages);
            return;
        }
        loadDataCallback.onDataNotAvailable();
    }

    public final void saveAudibleMessages(final String language, final AudibleMessages messages) {
        // Replaces any earlier entry for the language. apply updates the in-memory preferences at
        // once and writes to disk in the background.
        this.preferences.edit().putString(language, this.serializer.serialize(messages, AudibleMessages.class)).apply();
    }

    public final void clear() {
        // Removes the entries for every language, not only one.
        this.preferences.edit().clear().apply();
    }
}
