/*
 * Describes how a marketplace credit card offer is laid out for kotlinx.serialization as 68
 * positional entries. The companion fills a 68-slot array with serializers for the enum, list and
 * contextual entries and leaves the primitive slots null. The `$serializer` object's
 * childSerializers then builds the full ordered list, taking built-in serializers for strings,
 * numbers and booleans and pulling the rest from that array by index. Every entry is wrapped as
 * nullable, so each of them accepts a null value.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Position in the serializer list, not property name, ties each entry to its serializer, so the
 * two structures below must stay aligned.
 */
@Serializable
class CreditCardOffer
{
    companion object {
        // Serializers for the non-primitive properties, indexed by property position.
        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalSerializationApi::class)
        private val `$childSerializers`: Array<KSerializer<Any>?> = arrayOfNulls<KSerializer<*>>(68).also {
            // A contextual serializer looks up CardPurpose in the format's serializers module when
            // it is used, so that module needs a registration for it; the list wraps it per
            // element.
            it[2] = ListSerializer(ContextualSerializer(CardPurpose::class))
            // Slots 12, 19 and 27 each hold a term unit, and all three use the same enum
            // serializer.
            it[12] = TermUnit.serializer()
            it[19] = TermUnit.serializer()
            it[27] = TermUnit.serializer()
            it[39] = IntroOfferType.serializer()
            // Slots 41, 42 and 67 are plain string lists, needing no contextual lookup.
            it[41] = ListSerializer(String.serializer())
            it[42] = ListSerializer(String.serializer())
            it[43] = ListSerializer(PreviewDetail.serializer())
            it[44] = CardType.serializer()
            it[48] = AprType.serializer()
            // Like slot 2, credit ratings (here) and card benefits (slot 62) resolve through the
            // serializers module at use time.
            it[55] = ListSerializer(ContextualSerializer(ProvidedCreditRating::class))
            it[62] = ListSerializer(ContextualSerializer(CardBenefit::class))
            it[67] = ListSerializer(String.serializer())
        } as Array<KSerializer<Any>?>
    }

    // The hidden deprecation level keeps this object out of reach of Kotlin source while leaving
    // it present for the serialization runtime.
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    @OptIn(InternalSerializationApi::class)
    object `$serializer` : GeneratedSerializer<CreditCardOffer> {
        /**
         * Builds a fresh array on each call: for example, entry 4 is a nullable Double built
         * inline, while entry 12 reads slot 12 from the companion array and makes it nullable.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            // A null in any slot read below would fail at its `!!`; the array fills each of them.
            val serializers = `$childSerializers`;
            // Entry order is the property index: adding or removing a property means shifting
            // every later entry here and every later slot in the companion array, or values decode
            // into the wrong property.
            return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                String.serializer().nullable,
                serializers[2]!!.nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Int.serializer().nullable,
                serializers[12]!!.nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                serializers[19]!!.nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Int.serializer().nullable,
                serializers[27]!!.nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                Int.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                serializers[39]!!.nullable,
                String.serializer().nullable,
                serializers[41]!!.nullable,
                serializers[42]!!.nullable,
                serializers[43]!!.nullable,
                serializers[44]!!.nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                serializers[48]!!.nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                serializers[55]!!.nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Double.serializer().nullable,
                serializers[62]!!.nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Double.serializer().nullable,
                String.serializer().nullable,
                serializers[67]!!.nullable
            );
        }
    }
}
