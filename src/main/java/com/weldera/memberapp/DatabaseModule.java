/*
 * Declares how the user-scoped database objects are built: a DbOpenHelperWrapper from the
 * application Context, and an Alert411DbAdapter built around that wrapper.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.database.DbOpenHelperWrapper;
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter;

import dagger.Provides;

@dagger.Module
public class DatabaseModule {

    @Provides
    @UserScope
    public DbOpenHelperWrapper provideDbOpenHelperWrapper(Context applicationContext) {
        return new DbOpenHelperWrapper(applicationContext);
    }

    /**
     * Within one user-scoped component, both bindings are scoped, so the adapter receives the
     * wrapper instance held in that scope.
     */
    @Provides
    @UserScope
    public Alert411DbAdapter provideAlertMonitoringItemDbAdapter(DbOpenHelperWrapper dbOpenHelperWrapper) {
        return new Alert411DbAdapter(dbOpenHelperWrapper);
    }

}
