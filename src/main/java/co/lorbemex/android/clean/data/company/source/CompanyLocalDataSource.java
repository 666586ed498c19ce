/*
 * Stores one serialized company under the key "company" in its own private preferences file.
 * getCompany reports the stored company, or reports not available when the stored value
 * deserializes to null.
 */
package co.lorbemex.android.clean.data.company.source;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.data.company.CompanyDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.company.Company;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

import java.lang.ref.WeakReference;

/**
 * The last company read from the server, kept in private preferences.
 */
public class CompanyLocalDataSource implements CompanyDataSource
{
    public static WeakReference<CompanyLocalDataSource> instance;
    public final SharedPreferences preferences;
    public final Serializer serializer;

    public CompanyLocalDataSource(final Context context, final Uson serializer) {
        super();
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.company", Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    @Override
    public final void getCompany(final LoadDataCallback loadDataCallback) {
        final Company company = this.serializer.deserialize(this.preferences.getString("company", null), Company.class);
        if (company != null) {
            loadDataCallback.onDataLoaded(company);
            return;
        }
        loadDataCallback.onDataNotAvailable();
    }

    @Override
    public final void saveCompany(final Company company) {
        // Overwrites any earlier company; apply writes to disk in the background.
        this.preferences.edit().putString("company", this.serializer.serialize(company, Company.class)).apply();
    }

    public final void clear() {
        // Removes only the "company" entry, which is the only key this class writes.
        this.preferences.edit().remove("company").apply();
    }
}
