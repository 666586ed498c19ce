/*
 * Builds the request body for a bind query that asks for authentication and spoc data for one psn;
 * toString turns it into JSON through Gson.
 */
package com.pritario.nagclient.internal.nag

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class BindRequest(private val psn: String) {
    @Suppress("unused")
    class Body(psn: String) {
        /**
         * Gson writes this field under the key "query", so toString yields a one-key object whose
         * value is the trimmed query text with the psn inserted.
         */
        @SerializedName("query")
        val query = """
            { 
                bind (psn : "$psn") {
                    authentication {
                        access_token
                        refresh_token
                        authority
                        additionalHttpHeaders {
                            name
                            value
                        }
                    }
                    spoc {
                        channel
                        entityId
                    }
                }
            }
        """.trimIndent()
    }

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(Body(psn))
    }
}
