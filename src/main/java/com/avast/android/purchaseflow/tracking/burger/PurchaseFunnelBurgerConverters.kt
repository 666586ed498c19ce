/*
 * Registers every burger converter of the purchase funnel on a ConverterInitializer. Three
 * converters that serve one event each are added first. Then, for six event families, one
 * converter is added for each constant of that family's EventType enum. Because the loops read
 * values(), a new enum constant gets its converter with no change here.
 */
package com.avast.android.purchaseflow.tracking.burger

import com.avast.android.purchaseflow.tracking.burger.converters.LicenseChangeBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.LicenseRemovedBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.LicenseRestoreBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.LimitedOfferBannerBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.MessagingFiredBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.OverlayBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.PurchaseScreenBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.ValuePropositionBurgerConverter
import com.avast.android.purchaseflow.tracking.burger.converters.VoucherActivationBurgerConverter
import com.avast.android.purchaseflow.tracking.events.LicenseRestoreEvent
import com.avast.android.purchaseflow.tracking.events.LimitedOfferBannerEvent
import com.avast.android.purchaseflow.tracking.events.OverlayEvent
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.purchaseflow.tracking.events.ValuePropositionEvent
import com.avast.android.purchaseflow.tracking.events.VoucherActivationEvent
import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer
import com.avast.android.tracking2.burger.AbstractBurgerConverter

fun ConverterInitializer<Converter<*>>.registerPurchaseFunnelBurgerConverters() {
    // These three converters take no event type, so each is registered exactly once.
    val baseBurgerConverters = arrayOf<AbstractBurgerConverter>(
        MessagingFiredBurgerConverter(),
        LicenseChangeBurgerConverter(),
        LicenseRemovedBurgerConverter()
    )

    baseBurgerConverters.forEach { addConverter(it) }

    // values() returns every constant in declaration order, so an enum with three constants
    // registers three PurchaseScreenBurgerConverter instances, one per constant. Each of the
    // family loops below follows the same pattern.
    PurchaseScreenEvent.EventType.values().forEach {
        addConverter(PurchaseScreenBurgerConverter(it))
    }

    OverlayEvent.EventType.values().forEach {
        addConverter(OverlayBurgerConverter(it))
    }

    VoucherActivationEvent.EventType.values().forEach {
        addConverter(VoucherActivationBurgerConverter(it))
    }

    LicenseRestoreEvent.EventType.values().forEach {
        addConverter(LicenseRestoreBurgerConverter(it))
    }

    ValuePropositionEvent.EventType.values().forEach {
        addConverter(ValuePropositionBurgerConverter(it))
    }

    LimitedOfferBannerEvent.EventType.values().forEach {
        addConverter(LimitedOfferBannerBurgerConverter(it))
    }
}
