/*
 * Creates a DataCipher bound to the given context, key alias and cipher config version.
 */
package com.evtevo.securecache

import android.content.Context

import com.evtevo.securecache.internal.keystore.DataCipher

object Provider {

    //region Public methods
    fun getDataCipher(context: Context, keyStoreAlias: String, version: Int): DataCipher = DataCipher(context, keyStoreAlias, version)
    //endregion
}
