/*
 * Stores a LicenseDto in a private preferences file and reads it back into a new object on each
 * get. Every update or clear commits synchronously and then posts a notification, so each observer
 * of LicenseDto, through any instance of this store, re-reads the licence via getLicenseDto on the
 * main thread.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the licence the nag server last reported in its own preferences file and tells the
 * licence's observers after every write or clear.
 */
public class LicenseDatastore implements Cleanable {
    private static final String PREF_LICENSE = "license_datastore";

    private final Context mContext;
    private final ObservableObject.Builder<LicenseDto> mObservableObjBuilder;

    public LicenseDatastore(Context context) {
        mContext = context.getApplicationContext();
        // The provider reads the preferences on every call, so observers receive what was last
        // committed rather than a cached object.
        mObservableObjBuilder = new ObservableObject.Builder<>(mContext, LicenseDto.class, new ObservableObject.ObjectProvider<LicenseDto>() {
            @Override
            public LicenseDto getObject() {
                return getLicenseDto();
            }
        });
    }

    public void updateLicense(LicenseDto license) {
        // writeToSharedPref clears the file first, so keys missing from the new licence are
        // dropped rather than merged.
        license.writeToSharedPref(preferences());
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    public LicenseDto getLicenseDto() {
        LicenseDto license = new LicenseDto();
        license.readFromSharedPref(preferences());
        return license;
    }

    public ObservableObject<LicenseDto> getObservableLicenseDto() {
        return mObservableObjBuilder.getObservableObject();
    }

    @Override
    public void clear() {
        // The commit comes before the notification, so the re-read finds an empty file and
        // observers receive a LicenseDto that holds no values.
        preferences().edit().clear().commit();
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREF_LICENSE, Context.MODE_PRIVATE);
    }
}
