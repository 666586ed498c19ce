/*
 * Lazily builds the consent Room database once and returns that same instance afterwards.
 */
package com.pritario.consent

import android.content.Context
import androidx.room.Room

object Provider {

    @Volatile
    private var consentDb: ConsentDB? = null

    fun getConsentDb(context: Context): ConsentDB {
        consentDb?.let { return it }
        // Re-checked under the lock so two racing threads don't each build a database.
        synchronized(this) {
            val instance = consentDb
            if (instance == null) {
                val database = Room
                    .databaseBuilder(context, ConsentDB::class.java, "consent-db")
                    .build()
                this.consentDb = database
                return database
            }
            return instance
        }
    }
}
