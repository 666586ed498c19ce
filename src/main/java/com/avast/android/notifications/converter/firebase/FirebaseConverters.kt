/*
 * Registers the seven singleton notification converters with the initializer by passing each one
 * to addConverter in the listed order. A converter left out of this array is not registered by
 * this function.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer

fun ConverterInitializer<Converter<*>>.registerNotificationFirebaseConverters() {
    arrayOf(
        ShownFirebaseConverter,
        BodyTappedFirebaseConverter,
        ActionTappedFirebaseConverter,
        ShowDisabledFirebaseConverter,
        SafeGuardCancelledFirebaseConverter,
        OptOutCancelledFirebaseConverter,
        ShowChannelDisabledFirebaseConverter
    ).forEach(::addConverter)
}
