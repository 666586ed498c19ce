/*
 * Names the Android platform and reads file resources as text.
 */
package com.rendavia.credit.template.engine

import android.content.Context

import dev.icerock.moko.resources.FileResource

fun platform() = "Android"

suspend fun readTextFromFile(resource: FileResource, context: Any?): String {
    // Throws when context is null or not an Android Context.
    return resource.readText(context = context as Context)
}
