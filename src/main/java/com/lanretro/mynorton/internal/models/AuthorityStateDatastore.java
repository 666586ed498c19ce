/*
 * Persists one authority-state DTO in its own SharedPreferences file and tells observers whenever
 * that file is rewritten or cleared. The observable's provider calls getAuthorityState, so each
 * notification delivers a DTO freshly read from preferences, not a cached object.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthorityStateDatastore implements Cleanable {
    private static final String PREF_AUTHORITY_STATE = "authority_state_datastore";
    private final Context mContext;
    private final ObservableObject.Builder<AuthorityStateDto> mObservableObjBuilder;

    public AuthorityStateDatastore(Context context) {
        // The application context is kept so this store does not hold on to an activity.
        mContext = context.getApplicationContext();
        mObservableObjBuilder = new ObservableObject.Builder<>(mContext, AuthorityStateDto.class, new ObservableObject.ObjectProvider<AuthorityStateDto>() {
            @Override
            public AuthorityStateDto getObject() {
                return getAuthorityState();
            }
        });
    }

    @Override
    public void clear() {
        // commit writes synchronously, so the emptied file is in place before observers re-read it
        // through the provider.
        mContext.getSharedPreferences(PREF_AUTHORITY_STATE, Context.MODE_PRIVATE).edit().clear().commit();
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    public void update(AuthorityStateDto authorityState) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_AUTHORITY_STATE, Context.MODE_PRIVATE);
        authorityState.writeToSharedPref(sharedPreferences);
        // Observers are notified after the DTO has written itself, and they re-read through
        // getAuthorityState.
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    public AuthorityStateDto getAuthorityState() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_AUTHORITY_STATE, Context.MODE_PRIVATE);
        // A new DTO is filled on each call, so callers never share an instance.
        AuthorityStateDto authorityState = new AuthorityStateDto();
        authorityState.readFromSharedPref(sharedPreferences);
        return authorityState;
    }

    public ObservableObject<AuthorityStateDto> getObservableAuthorityState() {
        return mObservableObjBuilder.getObservableObject();
    }
}
