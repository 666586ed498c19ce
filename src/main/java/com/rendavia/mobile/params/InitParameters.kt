/*
 * Bundles an Android Context and static parameters, defaulting dynamic parameters to new
 * instances.
 */
package com.rendavia.mobile.params

import android.content.Context

class InitParameters(
    val context: Context,
    val androidStaticParameters: AndroidStaticParameters,
    val dynamicParameters: DynamicParameters = DynamicParameters()
)
