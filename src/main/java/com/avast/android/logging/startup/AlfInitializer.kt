/*
 * Lets androidx.startup initialize Alf with a Context and hand back the Alf companion as the ready
 * component.
 */
package com.avast.android.logging.startup

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.avast.android.logging.Alf

public class AlfInitializer : Initializer<Alf.Companion> {

    @SuppressLint("VisibleForTests")
    override fun create(context: Context): Alf.Companion {
        Alf.initialize(context)
        return Alf
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
