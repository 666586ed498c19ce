package com.pritario.license.genrepo.android

import android.content.Context

/**
 * Reading this before it is set throws UninitializedPropertyAccessException.
 */
lateinit var applicationContext: Context
