/*
 * Looks up the FirebaseRemoteConfig of a named FirebaseApp; FirebaseRemoteConfigFetcher gets it
 * through the shared companion instance.
 */
package com.pritario.analytics.firebaseremoteconfig

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Supplies [FirebaseRemoteConfig] instances to [FirebaseRemoteConfigFetcher].
 */
open class Provider {
    companion object {
        /**
         * Being a var of an open class, this can be replaced by a subclass; each fetcher reads it
         * once, when constructed.
         */
        internal var instance = Provider()
    }

    /**
     * The default name is the default FirebaseApp's; FirebaseApp.getInstance throws if no app with
     * that name was initialized.
     */
    internal open fun getFirebaseRemoteConfig(firebaseAppName: String = FirebaseApp.getInstance().name): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance(firebaseAppName))
}
