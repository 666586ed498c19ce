/*
 * Returns the Google Firebase Analytics instance for a context; a subclass can override this and
 * be installed through instance.
 */
package com.pritario.analytics.firebaseanalytics

import android.content.Context

open class Provider {
    open fun getGoogleFirebaseAnalytics(context: Context): com.google.firebase.analytics.FirebaseAnalytics {
        return com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    companion object {
        var instance = Provider()
    }
}
