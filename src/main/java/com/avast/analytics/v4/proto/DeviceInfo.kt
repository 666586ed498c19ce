/*
 * Models one device record as an immutable proto2 message on the Wire runtime, with fourteen
 * fields on tags 1 to 14: twelve optional scalars or nested messages and two repeated string
 * lists. Instances come from the constructor, from copy(), from Builder.build(), or from
 * ADAPTER.decode, which reads tagged values off the wire. ADAPTER.encodedSize and encode go the
 * other way in tag order and then append any unknown-tag bytes kept from decoding, so a
 * decode-then-encode round trip keeps fields this class does not know. equals and hashCode cover
 * every field plus those kept bytes, and redact clears them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each scalar parameter defaults to null, and null means absent: the adapter writes nothing for it
 * and decode leaves it null when its tag never appears. The two list parameters are plain
 * constructor arguments, not properties, so the body can store defensive copies under the same
 * names.
 */
class DeviceInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val instance_path: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val class_guid: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_problem: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val problem_code: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val install_state: String? = null,
    hardware_id: List<String> = emptyList(),
    compatible_id: List<String> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.DriverProperties#ADAPTER"
    )
    @JvmField
    val driver_properties: DriverProperties? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.DriverProperties#ADAPTER"
    )
    @JvmField
    val driver_change: DriverProperties? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_potential_problem: Boolean? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val potential_problem_code: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceInfo, DeviceInfo.Builder>(ADAPTER, unknownFields) {
    // REPEATED means each list element travels as its own tag-9 entry, not as one packed blob, and
    // decode appends them in the order they arrive.
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // The list passed in is copied into an immutable one, so a caller or decoder that later
    // changes its own list cannot alter this message.
    @JvmField
    val hardware_id: List<String> = immutableCopyOf("hardware_id", hardware_id)

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val compatible_id: List<String> = immutableCopyOf("compatible_id", compatible_id)

    // Starts a Builder holding every current value, including the unknown-field bytes, so that
    // build() without changes gives an equal message. The lists are handed over as they are, and
    // because they are immutable, changing the Builder afterwards cannot affect this instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_id = device_id
        builder.instance_path = instance_path
        builder.name = name
        builder.class_guid = class_guid
        builder.vendor = vendor
        builder.has_problem = has_problem
        builder.problem_code = problem_code
        builder.install_state = install_state
        builder.hardware_id = hardware_id
        builder.compatible_id = compatible_id
        builder.driver_properties = driver_properties
        builder.driver_change = driver_change
        builder.has_potential_problem = has_potential_problem
        builder.potential_problem_code = potential_problem_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared first, so two messages with identical known fields but different
    // leftover bytes from decoding are not equal. The lists compare by content and order, and the
    // nested DriverProperties values use their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (device_id != other.device_id) return false
        if (instance_path != other.instance_path) return false
        if (name != other.name) return false
        if (class_guid != other.class_guid) return false
        if (vendor != other.vendor) return false
        if (has_problem != other.has_problem) return false
        if (problem_code != other.problem_code) return false
        if (install_state != other.install_state) return false
        if (hardware_id != other.hardware_id) return false
        if (compatible_id != other.compatible_id) return false
        if (driver_properties != other.driver_properties) return false
        if (driver_change != other.driver_change) return false
        if (has_potential_problem != other.has_potential_problem) return false
        if (potential_problem_code != other.potential_problem_code) return false
        return true
    }

    // The result is cached in the base class's hashCode slot, where 0 means not yet computed. A
    // message whose real hash happens to be 0 is simply recomputed on every call, which is still
    // correct. Each step multiplies by 37 before adding, so a null field still shifts the later
    // ones. For example, a running value of 2 and a next field hash of 5 give 2*37+5 = 79.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_id?.hashCode() ?: 0)
            result = result * 37 + (instance_path?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (class_guid?.hashCode() ?: 0)
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (has_problem?.hashCode() ?: 0)
            result = result * 37 + (problem_code?.hashCode() ?: 0)
            result = result * 37 + (install_state?.hashCode() ?: 0)
            result = result * 37 + hardware_id.hashCode()
            result = result * 37 + compatible_id.hashCode()
            result = result * 37 + (driver_properties?.hashCode() ?: 0)
            result = result * 37 + (driver_change?.hashCode() ?: 0)
            result = result * 37 + (has_potential_problem?.hashCode() ?: 0)
            result = result * 37 + (potential_problem_code?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only fields that are set appear, and the lists only when they are non-empty. String values
    // go through sanitize, while numbers, booleans and nested messages are printed directly. The
    // unknown-field bytes never appear. For example, has_problem=true and problem_code=3 alone
    // print as DeviceInfo{has_problem=true, problem_code=3}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_id != null) result += """device_id=${sanitize(device_id)}"""
        if (instance_path != null) result += """instance_path=${sanitize(instance_path)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (class_guid != null) result += """class_guid=${sanitize(class_guid)}"""
        if (vendor != null) result += """vendor=${sanitize(vendor)}"""
        if (has_problem != null) result += """has_problem=$has_problem"""
        if (problem_code != null) result += """problem_code=$problem_code"""
        if (install_state != null) result += """install_state=${sanitize(install_state)}"""
        if (hardware_id.isNotEmpty()) result += """hardware_id=${sanitize(hardware_id)}"""
        if (compatible_id.isNotEmpty()) result += """compatible_id=${sanitize(compatible_id)}"""
        if (driver_properties != null) result += """driver_properties=$driver_properties"""
        if (driver_change != null) result += """driver_change=$driver_change"""
        if (has_potential_problem != null) result += """has_potential_problem=$has_potential_problem"""
        if (potential_problem_code != null) result +=
                """potential_problem_code=$potential_problem_code"""
        return result.joinToString(prefix = "DeviceInfo{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's value, so only the named ones change. Because the
    // result goes through the primary constructor, the lists are copied again and the new instance
    // starts with an empty hash cache.
    fun copy(
        device_id: String? = this.device_id,
        instance_path: String? = this.instance_path,
        name: String? = this.name,
        class_guid: String? = this.class_guid,
        vendor: String? = this.vendor,
        has_problem: Boolean? = this.has_problem,
        problem_code: Int? = this.problem_code,
        install_state: String? = this.install_state,
        hardware_id: List<String> = this.hardware_id,
        compatible_id: List<String> = this.compatible_id,
        driver_properties: DriverProperties? = this.driver_properties,
        driver_change: DriverProperties? = this.driver_change,
        has_potential_problem: Boolean? = this.has_potential_problem,
        potential_problem_code: Int? = this.potential_problem_code,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceInfo = DeviceInfo(device_id, instance_path, name, class_guid, vendor, has_problem,
            problem_code, install_state, hardware_id, compatible_id, driver_properties, driver_change,
            has_potential_problem, potential_problem_code, unknownFields)

    // Mutable counterpart of the message, with public fields and chainable setters that each
    // return this builder. Nothing is validated until build(), and build() may be called
    // repeatedly to produce independent messages.
    class Builder : Message.Builder<DeviceInfo, Builder>() {
        // Null here, as in every nullable field below, means unset, and build() passes it through
        // so the field stays absent when encoded.
        @JvmField
        var device_id: String? = null

        @JvmField
        var instance_path: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var class_guid: String? = null

        @JvmField
        var vendor: String? = null

        @JvmField
        var has_problem: Boolean? = null

        @JvmField
        var problem_code: Int? = null

        @JvmField
        var install_state: String? = null

        // Lists default to empty rather than null, matching the message, where an empty list
        // encodes nothing for its tag.
        @JvmField
        var hardware_id: List<String> = emptyList()

        @JvmField
        var compatible_id: List<String> = emptyList()

        @JvmField
        var driver_properties: DriverProperties? = null

        @JvmField
        var driver_change: DriverProperties? = null

        @JvmField
        var has_potential_problem: Boolean? = null

        @JvmField
        var potential_problem_code: Int? = null

        fun device_id(device_id: String?): Builder {
            this.device_id = device_id
            return this
        }

        fun instance_path(instance_path: String?): Builder {
            this.instance_path = instance_path
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun class_guid(class_guid: String?): Builder {
            this.class_guid = class_guid
            return this
        }

        fun vendor(vendor: String?): Builder {
            this.vendor = vendor
            return this
        }

        fun has_problem(has_problem: Boolean?): Builder {
            this.has_problem = has_problem
            return this
        }

        fun problem_code(problem_code: Int?): Builder {
            this.problem_code = problem_code
            return this
        }

        fun install_state(install_state: String?): Builder {
            this.install_state = install_state
            return this
        }

        // checkElementsNotNull rejects a list that contains a null element, which Kotlin types
        // alone cannot prevent when the caller is Java code, before the list is stored.
        fun hardware_id(hardware_id: List<String>): Builder {
            checkElementsNotNull(hardware_id)
            this.hardware_id = hardware_id
            return this
        }

        // Same null-element check as the hardware_id setter, applied to the tag-10 list.
        fun compatible_id(compatible_id: List<String>): Builder {
            checkElementsNotNull(compatible_id)
            this.compatible_id = compatible_id
            return this
        }

        fun driver_properties(driver_properties: DriverProperties?): Builder {
            this.driver_properties = driver_properties
            return this
        }

        fun driver_change(driver_change: DriverProperties?): Builder {
            this.driver_change = driver_change
            return this
        }

        fun has_potential_problem(has_potential_problem: Boolean?): Builder {
            this.has_potential_problem = has_potential_problem
            return this
        }

        fun potential_problem_code(potential_problem_code: Int?): Builder {
            this.potential_problem_code = potential_problem_code
            return this
        }

        // buildUnknownFields turns whatever bytes were added through addUnknownFields, for example
        // by newBuilder, into the new message's unknownFields. The lists are copied by the
        // constructor, so reusing this builder later does not affect the message built here.
        override fun build(): DeviceInfo {
            return DeviceInfo(
              device_id = device_id,
              instance_path = instance_path,
              name = name,
              class_guid = class_guid,
              vendor = vendor,
              has_problem = has_problem,
              problem_code = problem_code,
              install_state = install_state,
              hardware_id = hardware_id,
              compatible_id = compatible_id,
              driver_properties = driver_properties,
              driver_change = driver_change,
              has_potential_problem = has_potential_problem,
              potential_problem_code = potential_problem_code,
              unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when a DeviceInfo is embedded as a field of
         * another message. The string is its type URL, Syntax.PROTO_2 keeps field presence tracked
         * through nullability, and null is passed for the source-file argument.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceInfo> = object : ProtoAdapter<DeviceInfo>(
          FieldEncoding.LENGTH_DELIMITED, 
          DeviceInfo::class, 
          "type.googleapis.com/com.avast.analytics.v4.proto.DeviceInfo", 
          Syntax.PROTO_2, 
          null
        ) {
            // Sums each field's size including its tag and, for strings and nested messages, the
            // length prefix. Null fields add 0, and a repeated list adds one tagged entry per
            // element. The total has to match what encode writes exactly, because an enclosing
            // message writes this number as the length prefix before the bytes.
            override fun encodedSize(value: DeviceInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instance_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.class_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.vendor)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_problem)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.problem_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.install_state)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9,
                    value.hardware_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10,
                    value.compatible_id)
                size += DriverProperties.ADAPTER.encodedSizeWithTag(11, value.driver_properties)
                size += DriverProperties.ADAPTER.encodedSizeWithTag(12, value.driver_change)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.has_potential_problem)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.potential_problem_code)
                return size
            }

            // Fields are written in ascending tag order, and null or empty fields are skipped. The
            // kept unknown bytes are written last, exactly as read, and they already include their
            // own tags, so no extra framing is added.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DeviceInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instance_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.class_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vendor)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_problem)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.problem_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.install_state)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.hardware_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.compatible_id)
                DriverProperties.ADAPTER.encodeWithTag(writer, 11, value.driver_properties)
                DriverProperties.ADAPTER.encodeWithTag(writer, 12, value.driver_change)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.has_potential_problem)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.potential_problem_code)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as absent. A scalar tag that appears more than once keeps the
            // last value read, and a nested-message tag likewise replaces any earlier value with
            // the newly decoded one.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DeviceInfo {
                var device_id: String? = null
                var instance_path: String? = null
                var name: String? = null
                var class_guid: String? = null
                var vendor: String? = null
                var has_problem: Boolean? = null
                var problem_code: Int? = null
                var install_state: String? = null
                val hardware_id = mutableListOf<String>()
                val compatible_id = mutableListOf<String>()
                var driver_properties: DriverProperties? = null
                var driver_change: DriverProperties? = null
                var has_potential_problem: Boolean? = null
                var potential_problem_code: Int? = null
                // forEachTag runs the block once per tag in the input. Tags 1 to 14 are decoded
                // here, and any other tag is handed to readUnknownField, whose bytes forEachTag
                // collects and returns when the input ends.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_id = ProtoAdapter.STRING.decode(reader)
                        2 -> instance_path = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> class_guid = ProtoAdapter.STRING.decode(reader)
                        5 -> vendor = ProtoAdapter.STRING.decode(reader)
                        6 -> has_problem = ProtoAdapter.BOOL.decode(reader)
                        7 -> problem_code = ProtoAdapter.INT32.decode(reader)
                        8 -> install_state = ProtoAdapter.STRING.decode(reader)
                        // Repeated entries append in wire order: tag 9 carrying "x" and then tag 9
                        // carrying "y" yields ["x", "y"].
                        9 -> hardware_id.add(ProtoAdapter.STRING.decode(reader))
                        10 -> compatible_id.add(ProtoAdapter.STRING.decode(reader))
                        11 -> driver_properties = DriverProperties.ADAPTER.decode(reader)
                        12 -> driver_change = DriverProperties.ADAPTER.decode(reader)
                        13 -> has_potential_problem = ProtoAdapter.BOOL.decode(reader)
                        14 -> potential_problem_code = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists filled during decoding go to the constructor, which copies
                // them, so the returned message does not share them.
                return DeviceInfo(
                  device_id = device_id,
                  instance_path = instance_path,
                  name = name,
                  class_guid = class_guid,
                  vendor = vendor,
                  has_problem = has_problem,
                  problem_code = problem_code,
                  install_state = install_state,
                  hardware_id = hardware_id,
                  compatible_id = compatible_id,
                  driver_properties = driver_properties,
                  driver_change = driver_change,
                  has_potential_problem = has_potential_problem,
                  potential_problem_code = potential_problem_code,
                  unknownFields = unknownFields
                )
            }

            // Keeps every scalar and list value as it is, because none of these fields is marked
            // redacted. Both nested DriverProperties values are redacted by their own adapter when
            // present, and the unknown bytes are dropped, because their content cannot be
            // inspected.
            override fun redact(value: DeviceInfo): DeviceInfo = value.copy(
              driver_properties = value.driver_properties?.let(DriverProperties.ADAPTER::redact),
              driver_change = value.driver_change?.let(DriverProperties.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Sets the Java serialization version identifier for this message class to a fixed value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
