/*
 * Models seven optional unsigned 32-bit values as an immutable proto2 message, with a mutable
 * Builder for stepwise construction and a ProtoAdapter that converts it to and from wire bytes. On
 * decode, the adapter reads each tag into a local, keeps unrecognized tags as raw bytes, and then
 * calls the constructor. On encode, it writes each non-null field by tag and then appends those
 * raw bytes, so a round trip keeps fields this class does not know. encodedSize must stay in step
 * with encode, and hashCode caches its result in the base class.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * A null property means its tag is absent from the wire, since encodeWithTag writes nothing for
 * null. The UINT32 adapter maps values into a signed Int, so a wire value above Int.MAX_VALUE
 * reads back negative; for example, 4294967295 becomes -1.
 */
class SmarthomePotential(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val isHome: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val networkCompatibility: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val deviceCount: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val iotDeviceCount: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val smarthomeness: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val vulnerabilityIndex: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val ringIndex: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SmarthomePotential, SmarthomePotential.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every value and the unknown bytes, so a message rebuilt after edits still carries
     * tags it did not recognize.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.isHome = isHome
        builder.networkCompatibility = networkCompatibility
        builder.deviceCount = deviceCount
        builder.iotDeviceCount = iotDeviceCount
        builder.smarthomeness = smarthomeness
        builder.vulnerabilityIndex = vulnerabilityIndex
        builder.ringIndex = ringIndex
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The check on unknownFields comes first, so two messages with identical known values but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SmarthomePotential) return false
        if (unknownFields != other.unknownFields) return false
        if (isHome != other.isHome) return false
        if (networkCompatibility != other.networkCompatibility) return false
        if (deviceCount != other.deviceCount) return false
        if (iotDeviceCount != other.iotDeviceCount) return false
        if (smarthomeness != other.smarthomeness) return false
        if (vulnerabilityIndex != other.vulnerabilityIndex) return false
        if (ringIndex != other.ringIndex) return false
        return true
    }

    /**
     * The base class holds a cached hash in which 0 means "not yet computed". A message whose hash
     * really is 0 is therefore recomputed on each call; the result is still correct, just not
     * cached.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next value's hash, with null adding 0. With
            // unknown-bytes hash h and only isHome = 1, the result is ((h*37+1)*37)*37… through
            // the remaining six steps.
            result = result * 37 + (isHome?.hashCode() ?: 0)
            result = result * 37 + (networkCompatibility?.hashCode() ?: 0)
            result = result * 37 + (deviceCount?.hashCode() ?: 0)
            result = result * 37 + (iotDeviceCount?.hashCode() ?: 0)
            result = result * 37 + (smarthomeness?.hashCode() ?: 0)
            result = result * 37 + (vulnerabilityIndex?.hashCode() ?: 0)
            result = result * 37 + (ringIndex?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and unknown bytes are never shown, so a message with all fields
     * null prints as "SmarthomePotential{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (isHome != null) result += """isHome=$isHome"""
        if (networkCompatibility != null) result += """networkCompatibility=$networkCompatibility"""
        if (deviceCount != null) result += """deviceCount=$deviceCount"""
        if (iotDeviceCount != null) result += """iotDeviceCount=$iotDeviceCount"""
        if (smarthomeness != null) result += """smarthomeness=$smarthomeness"""
        if (vulnerabilityIndex != null) result += """vulnerabilityIndex=$vulnerabilityIndex"""
        if (ringIndex != null) result += """ringIndex=$ringIndex"""
        return result.joinToString(prefix = "SmarthomePotential{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so only the named arguments change. Passing
     * null explicitly clears that field.
     */
    fun copy(
        isHome: Int? = this.isHome,
        networkCompatibility: Int? = this.networkCompatibility,
        deviceCount: Int? = this.deviceCount,
        iotDeviceCount: Int? = this.iotDeviceCount,
        smarthomeness: Int? = this.smarthomeness,
        vulnerabilityIndex: Int? = this.vulnerabilityIndex,
        ringIndex: Int? = this.ringIndex,
        unknownFields: ByteString = this.unknownFields
    ): SmarthomePotential = SmarthomePotential(
        isHome,
        networkCompatibility,
        deviceCount,
        iotDeviceCount,
        smarthomeness,
        vulnerabilityIndex,
        ringIndex,
        unknownFields
    )

    /**
     * All fields start null, and each setter returns the same builder for chaining. Unknown bytes
     * reach build() only through addUnknownFields, as newBuilder does.
     */
    class Builder : Message.Builder<SmarthomePotential, Builder>() {
        @JvmField
        var isHome: Int? = null

        @JvmField
        var networkCompatibility: Int? = null

        @JvmField
        var deviceCount: Int? = null

        @JvmField
        var iotDeviceCount: Int? = null

        @JvmField
        var smarthomeness: Int? = null

        @JvmField
        var vulnerabilityIndex: Int? = null

        @JvmField
        var ringIndex: Int? = null

        fun isHome(isHome: Int?): Builder {
            this.isHome = isHome
            return this
        }

        fun networkCompatibility(networkCompatibility: Int?): Builder {
            this.networkCompatibility = networkCompatibility
            return this
        }

        fun deviceCount(deviceCount: Int?): Builder {
            this.deviceCount = deviceCount
            return this
        }

        fun iotDeviceCount(iotDeviceCount: Int?): Builder {
            this.iotDeviceCount = iotDeviceCount
            return this
        }

        fun smarthomeness(smarthomeness: Int?): Builder {
            this.smarthomeness = smarthomeness
            return this
        }

        fun vulnerabilityIndex(vulnerabilityIndex: Int?): Builder {
            this.vulnerabilityIndex = vulnerabilityIndex
            return this
        }

        fun ringIndex(ringIndex: Int?): Builder {
            this.ringIndex = ringIndex
            return this
        }

        // No field is required, so build() never fails over missing values; unset ones simply stay
        // null.
        override fun build(): SmarthomePotential = SmarthomePotential(
            isHome,
            networkCompatibility,
            deviceCount,
            iotDeviceCount,
            smarthomeness,
            vulnerabilityIndex,
            ringIndex,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is used because, when this message is nested in another, it is written
         * as a length-prefixed byte block.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SmarthomePotential> = object : ProtoAdapter<SmarthomePotential>(
            FieldEncoding.LENGTH_DELIMITED,
            SmarthomePotential::class,
            "type.googleapis.com/com.avast.analytics.netid.SmarthomePotential",
            Syntax.PROTO_2,
            null
        ) {
            // The returned size must equal exactly what encode writes, or a length prefix written
            // by an enclosing message would be wrong. Example: isHome = 1 costs one tag byte (1<<3
            // | 0 = 8) plus one varint byte, for 2 bytes; 300 needs a two-byte varint, for 3
            // bytes; a negative Int costs a 5-byte varint.
            override fun encodedSize(value: SmarthomePotential): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.isHome)
                size += UINT32.encodedSizeWithTag(2, value.networkCompatibility)
                size += UINT32.encodedSizeWithTag(3, value.deviceCount)
                size += UINT32.encodedSizeWithTag(4, value.iotDeviceCount)
                size += UINT32.encodedSizeWithTag(5, value.smarthomeness)
                size += UINT32.encodedSizeWithTag(6, value.vulnerabilityIndex)
                size += UINT32.encodedSizeWithTag(7, value.ringIndex)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SmarthomePotential) {
                // Known fields are written in tag order 1 to 7, and the saved unknown bytes go
                // last. As a result, unrecognized tags that were interleaved in the input end up
                // after the known ones on re-encode.
                UINT32.encodeWithTag(writer, 1, value.isHome)
                UINT32.encodeWithTag(writer, 2, value.networkCompatibility)
                UINT32.encodeWithTag(writer, 3, value.deviceCount)
                UINT32.encodeWithTag(writer, 4, value.iotDeviceCount)
                UINT32.encodeWithTag(writer, 5, value.smarthomeness)
                UINT32.encodeWithTag(writer, 6, value.vulnerabilityIndex)
                UINT32.encodeWithTag(writer, 7, value.ringIndex)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SmarthomePotential {
                var isHome: Int? = null
                var networkCompatibility: Int? = null
                var deviceCount: Int? = null
                var iotDeviceCount: Int? = null
                var smarthomeness: Int? = null
                var vulnerabilityIndex: Int? = null
                var ringIndex: Int? = null
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> isHome = UINT32.decode(reader)
                        2 -> networkCompatibility = UINT32.decode(reader)
                        3 -> deviceCount = UINT32.decode(reader)
                        4 -> iotDeviceCount = UINT32.decode(reader)
                        5 -> smarthomeness = UINT32.decode(reader)
                        6 -> vulnerabilityIndex = UINT32.decode(reader)
                        7 -> ringIndex = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SmarthomePotential(
                    isHome,
                    networkCompatibility,
                    deviceCount,
                    iotDeviceCount,
                    smarthomeness,
                    vulnerabilityIndex,
                    ringIndex,
                    unknownFields
                )
            }

            // Only the unknown bytes are removed; none of the seven fields is marked for
            // redaction, so every value stays in the result.
            override fun redact(value: SmarthomePotential): SmarthomePotential =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serialization version for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
