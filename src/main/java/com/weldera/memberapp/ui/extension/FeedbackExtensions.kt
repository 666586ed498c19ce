package com.weldera.memberapp.ui.extension

import android.content.Context
import android.os.Build
import com.lanretro.propertymanager.PropertyManager

/** The user agent a feedback ticket names: the one the member app's requests carry. */
val Context.userAgent: String
    get() = PropertyManager().userAgent

/** The platform a feedback ticket names: Android and its release, e.g. "Android 15". */
val Context.platform: String
    get() = "Android ${Build.VERSION.RELEASE}"
