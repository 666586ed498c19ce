package com.pritario.license.genrepo.android

import android.content.Context

/**
 * Reading this before it is set throws UninitializedPropertyAccessException.
 */
private lateinit var applicationContext: Context

fun getApplicationContext(): Context = applicationContext

/**
 * Keeps the application context of the given context, which the licence library reads.
 */
fun setApplicationContext(context: Context) {
    applicationContext = context.applicationContext ?: context
}
