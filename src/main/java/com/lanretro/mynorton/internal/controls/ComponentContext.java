/*
 * Supplies the stored config and the initializer for the MyNorton component. getConfig reads the
 * config from a new ConfigDatabase. InitializerImpl.setConfig starts the supporting libraries,
 * then saves the config to that same database and schedules client registration.
 */
package com.lanretro.mynorton.internal.controls;

import android.content.Context;

import com.lanretro.android.appstoreanalyzer.AppStoreManager;
import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.internal.models.ConfigDatabase;
import com.lanretro.mynorton.internal.nag.NagClient;
import com.lanretro.ping.Ping;
import com.lanretro.ping.PingConfig;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.spoc.SPOC;

import java.util.Collections;

/**
 * Component context
 */
public class ComponentContext {

    /**
     * Construct a config
     *
     * @param context The application context
     * @return config object
     */
    public MyNorton.Config getConfig(Context context) {
        // A new database wrapper is created on each call; this object caches nothing.
        return new ConfigDatabase(context).getConfig();
    }

    /**
     * Construct initializer
     *
     * @return initializer object
     */
    public InitializerImpl getInitializer() {
        return new InitializerImpl();
    }

    /**
     * Implements {@link MyNorton.Initializer}
     */
    public class InitializerImpl implements MyNorton.Initializer {
        private InitializerImpl() {}

        /**
         * PropertyManager and SPOC are initialized first, followed by the app store and Ping, then
         * persistence, with registration scheduled last.
         */
        @Override
        public void setConfig(Context context, MyNorton.Config config) {
            // Initialize PropertyManager
            PropertyManager.init(context);
            SPOC.getInstance().init(context);

            // Initialize AppStore
            AppStoreManager.initialize(context);
            // Limits the app store list to a single entry.
            AppStoreManager.getInstance()
                    .setAppStores(Collections.singleton("Google Marketplace"));

            // Initialize Ping
            Ping.initialize(context, PingConfig.DEFAULT);

            // Persist the config
            new ConfigDatabase(context).updateConfig(config);

            // Schedule client registration
            NagClient.scheduleRegisterSpoc(context);
        }
    }

}
