package com.avast.android.campaigns.data.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer that just delegates all calls to List serializer for given list type.
 * Adds default implementation for descriptor.
 */
abstract class DelegatingListSerializer<T>(
    kSerializer: KSerializer<T>,
) : KSerializer<List<T>> {

    /**
     * Use default ListSerializer.
     */
    private val delegate: KSerializer<List<T>> = ListSerializer(kSerializer)

    /**
     * Use default descriptor.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): List<T> {
        // Both directions go through a plain ListSerializer, so subclasses only supply the element
        // serializer.
        return decoder.decodeSerializableValue(delegate)
    }

    override fun serialize(encoder: Encoder, value: List<T>) {
        encoder.encodeSerializableValue(delegate, value)
    }
}
