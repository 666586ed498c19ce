/*
 * Defines an immutable proto2 message that holds one driver record as seventeen optional scalar
 * and enum fields, and converts it to and from the protobuf wire format through the Wire library.
 * A null property means the field is absent. Absent fields are skipped by encoding, size
 * calculation and toString. Instances are created directly, through Builder (usually obtained from
 * newBuilder), or through copy. The companion ADAPTER does all wire I/O. Bytes for tags this code
 * does not recognise are kept in unknownFields, so a decode followed by an encode does not drop
 * them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property is a nullable val bound to a fixed tag through its WireField
 * annotation. Declaration order is not tag order: driver_date is declared fifth but uses tag 12,
 * and no property uses tag 5. A tag-5 field on the wire therefore ends up in unknownFields.
 * driver_date is UINT64 carried in a signed Long, so values above Long.MAX_VALUE read back as
 * negative numbers. The same applies to rank, flags and crash_counter, which are UINT32 carried in
 * Int, for values above Int.MAX_VALUE.
 */
class DriverProperties(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val driver_package_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val manufacturer: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val driver_version: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val driver_date: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val friendly_name: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val matching_device_id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val inf_filename: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val inf_section_name: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val rank: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val flags: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_vulnerable: Boolean? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val fix_vulnerability: Boolean? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cve_identifiers: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val crash_counter: Int? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.v4.proto.DriverType#ADAPTER"
    )
    @JvmField
    val driver_type: DriverType? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val driver_type_flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DriverProperties, DriverProperties.Builder>(ADAPTER, unknownFields) {
    // Copies every known field and the retained unknown-field bytes into a fresh Builder. Calling
    // build() on it without changes yields a message equal to this one. Edits made to the builder
    // never touch this instance, because all properties here are read-only.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.driver_package_id = driver_package_id
        builder.manufacturer = manufacturer
        builder.provider = provider
        builder.driver_version = driver_version
        builder.driver_date = driver_date
        builder.friendly_name = friendly_name
        builder.matching_device_id = matching_device_id
        builder.inf_filename = inf_filename
        builder.inf_section_name = inf_section_name
        builder.rank = rank
        builder.flags = flags
        builder.is_vulnerable = is_vulnerable
        builder.fix_vulnerability = fix_vulnerability
        builder.cve_identifiers = cve_identifiers
        builder.crash_counter = crash_counter
        builder.driver_type = driver_type
        builder.driver_type_flags = driver_type_flags
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // The identity check short-circuits the common self-comparison. unknownFields is compared
    // before any named field, so two messages with identical known values still differ if they
    // carry different unrecognised bytes. Enum values are compared by reference equality of their
    // constants.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DriverProperties) return false
        if (unknownFields != other.unknownFields) return false
        if (driver_package_id != other.driver_package_id) return false
        if (manufacturer != other.manufacturer) return false
        if (provider != other.provider) return false
        if (driver_version != other.driver_version) return false
        if (driver_date != other.driver_date) return false
        if (friendly_name != other.friendly_name) return false
        if (matching_device_id != other.matching_device_id) return false
        if (inf_filename != other.inf_filename) return false
        if (inf_section_name != other.inf_section_name) return false
        if (rank != other.rank) return false
        if (flags != other.flags) return false
        if (is_vulnerable != other.is_vulnerable) return false
        if (fix_vulnerability != other.fix_vulnerability) return false
        if (cve_identifiers != other.cve_identifiers) return false
        if (crash_counter != other.crash_counter) return false
        if (driver_type != other.driver_type) return false
        if (driver_type_flags != other.driver_type_flags) return false
        return true
    }

    // The hash is memoised in the inherited hashCode field, with 0 meaning not yet computed. This
    // is valid because every property is a val. If the folded result happens to be exactly 0, it
    // is simply recomputed on each call. Each field is mixed in with a multiplier of 37 and
    // contributes 0 when null. This keeps the hash consistent with equals, which compares the same
    // fields plus unknownFields.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (driver_package_id?.hashCode() ?: 0)
            result = result * 37 + (manufacturer?.hashCode() ?: 0)
            result = result * 37 + (provider?.hashCode() ?: 0)
            result = result * 37 + (driver_version?.hashCode() ?: 0)
            result = result * 37 + (driver_date?.hashCode() ?: 0)
            result = result * 37 + (friendly_name?.hashCode() ?: 0)
            result = result * 37 + (matching_device_id?.hashCode() ?: 0)
            result = result * 37 + (inf_filename?.hashCode() ?: 0)
            result = result * 37 + (inf_section_name?.hashCode() ?: 0)
            result = result * 37 + (rank?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (is_vulnerable?.hashCode() ?: 0)
            result = result * 37 + (fix_vulnerability?.hashCode() ?: 0)
            result = result * 37 + (cve_identifiers?.hashCode() ?: 0)
            result = result * 37 + (crash_counter?.hashCode() ?: 0)
            result = result * 37 + (driver_type?.hashCode() ?: 0)
            result = result * 37 + (driver_type_flags?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in declaration order, so driver_date appears fifth despite
    // its tag of 12. String values go through sanitize, while numbers, booleans and enum constants
    // are printed directly. For example, a message with only rank=3 and is_vulnerable=true prints
    // as DriverProperties{rank=3, is_vulnerable=true}, and an all-null message prints as
    // DriverProperties{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (driver_package_id != null) result += """driver_package_id=${sanitize(driver_package_id)}"""
        if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
        if (provider != null) result += """provider=${sanitize(provider)}"""
        if (driver_version != null) result += """driver_version=${sanitize(driver_version)}"""
        if (driver_date != null) result += """driver_date=$driver_date"""
        if (friendly_name != null) result += """friendly_name=${sanitize(friendly_name)}"""
        if (matching_device_id != null) result += """matching_device_id=${sanitize(matching_device_id)}"""
        if (inf_filename != null) result += """inf_filename=${sanitize(inf_filename)}"""
        if (inf_section_name != null) result += """inf_section_name=${sanitize(inf_section_name)}"""
        if (rank != null) result += """rank=$rank"""
        if (flags != null) result += """flags=$flags"""
        if (is_vulnerable != null) result += """is_vulnerable=$is_vulnerable"""
        if (fix_vulnerability != null) result += """fix_vulnerability=$fix_vulnerability"""
        if (cve_identifiers != null) result += """cve_identifiers=${sanitize(cve_identifiers)}"""
        if (crash_counter != null) result += """crash_counter=$crash_counter"""
        if (driver_type != null) result += """driver_type=$driver_type"""
        if (driver_type_flags != null) result += """driver_type_flags=$driver_type_flags"""
        return result.joinToString(prefix = "DriverProperties{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so callers name only what changes. Passing an
    // explicit null clears that field. Unknown fields are carried over unless a different
    // ByteString is supplied; redact uses this to drop them.
    fun copy(
        driver_package_id: String? = this.driver_package_id,
        manufacturer: String? = this.manufacturer,
        provider: String? = this.provider,
        driver_version: String? = this.driver_version,
        driver_date: Long? = this.driver_date,
        friendly_name: String? = this.friendly_name,
        matching_device_id: String? = this.matching_device_id,
        inf_filename: String? = this.inf_filename,
        inf_section_name: String? = this.inf_section_name,
        rank: Int? = this.rank,
        flags: Int? = this.flags,
        is_vulnerable: Boolean? = this.is_vulnerable,
        fix_vulnerability: Boolean? = this.fix_vulnerability,
        cve_identifiers: String? = this.cve_identifiers,
        crash_counter: Int? = this.crash_counter,
        driver_type: DriverType? = this.driver_type,
        driver_type_flags: Int? = this.driver_type_flags,
        unknownFields: ByteString = this.unknownFields
    ): DriverProperties = DriverProperties(driver_package_id, manufacturer,
            provider, driver_version, driver_date, friendly_name, matching_device_id, inf_filename,
            inf_section_name, rank, flags, is_vulnerable, fix_vulnerability, cve_identifiers,
            crash_counter, driver_type, driver_type_flags, unknownFields)

    // A mutable accumulator for building messages step by step. The fields are public JvmField
    // vars so Java callers can assign them directly, and each setter returns the same builder for
    // chaining. Unknown-field bytes added through addUnknownFields are kept by the base class
    // until build().
    class Builder : Message.Builder<DriverProperties, Builder>() {
        // Each builder field starts null, meaning absent. A builder that is never filled therefore
        // builds a message with no fields set.
        @JvmField
        var driver_package_id: String? = null
        @JvmField
        var manufacturer: String? = null
        @JvmField
        var provider: String? = null
        @JvmField
        var driver_version: String? = null
        // Holds the raw UINT64 value as a signed Long. No conversion or range check happens here
        // or in build().
        @JvmField
        var driver_date: Long? = null
        @JvmField
        var friendly_name: String? = null
        @JvmField
        var matching_device_id: String? = null
        @JvmField
        var inf_filename: String? = null
        @JvmField
        var inf_section_name: String? = null
        // Encoded as UINT32, so a negative Int written here goes out as the unsigned 32-bit
        // pattern. For example, -1 is sent as 4294967295.
        @JvmField
        var rank: Int? = null
        @JvmField
        var flags: Int? = null
        @JvmField
        var is_vulnerable: Boolean? = null
        @JvmField
        var fix_vulnerability: Boolean? = null
        @JvmField
        var cve_identifiers: String? = null
        @JvmField
        var crash_counter: Int? = null
        // Any DriverType constant is accepted. Unrecognised numbers from the wire never reach this
        // field; decode routes them to unknown fields instead.
        @JvmField
        var driver_type: DriverType? = null
        @JvmField
        var driver_type_flags: Int? = null

        // Each setter overwrites the previous value, and passing null clears the field. No
        // validation is done, because every field is optional.
        fun driver_package_id(driver_package_id: String?): Builder {
            this.driver_package_id = driver_package_id
            return this
        }

        fun manufacturer(manufacturer: String?): Builder {
            this.manufacturer = manufacturer
            return this
        }

        fun provider(provider: String?): Builder {
            this.provider = provider
            return this
        }

        fun driver_version(driver_version: String?): Builder {
            this.driver_version = driver_version
            return this
        }

        fun driver_date(driver_date: Long?): Builder {
            this.driver_date = driver_date
            return this
        }

        fun friendly_name(friendly_name: String?): Builder {
            this.friendly_name = friendly_name
            return this
        }

        fun matching_device_id(matching_device_id: String?): Builder {
            this.matching_device_id = matching_device_id
            return this
        }

        fun inf_filename(inf_filename: String?): Builder {
            this.inf_filename = inf_filename
            return this
        }

        fun inf_section_name(inf_section_name: String?): Builder {
            this.inf_section_name = inf_section_name
            return this
        }

        fun rank(rank: Int?): Builder {
            this.rank = rank
            return this
        }

        fun flags(flags: Int?): Builder {
            this.flags = flags
            return this
        }

        fun is_vulnerable(is_vulnerable: Boolean?): Builder {
            this.is_vulnerable = is_vulnerable
            return this
        }

        fun fix_vulnerability(fix_vulnerability: Boolean?): Builder {
            this.fix_vulnerability = fix_vulnerability
            return this
        }

        fun cve_identifiers(cve_identifiers: String?): Builder {
            this.cve_identifiers = cve_identifiers
            return this
        }

        fun crash_counter(crash_counter: Int?): Builder {
            this.crash_counter = crash_counter
            return this
        }

        fun driver_type(driver_type: DriverType?): Builder {
            this.driver_type = driver_type
            return this
        }

        fun driver_type_flags(driver_type_flags: Int?): Builder {
            this.driver_type_flags = driver_type_flags
            return this
        }

        // Nothing is checked before construction, since the message has no required fields.
        // buildUnknownFields supplies the bytes collected from addUnknownFields. Each call creates
        // a new instance, so the builder can be changed and built again.
        override fun build(): DriverProperties = DriverProperties(driver_package_id, manufacturer,
            provider, driver_version, driver_date, friendly_name, matching_device_id, inf_filename,
            inf_section_name, rank, flags, is_vulnerable, fix_vulnerability, cve_identifiers,
            crash_counter, driver_type, driver_type_flags, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used whenever this message is nested inside another,
         * where it is written as a length prefix followed by the bytes from encode. The type URL
         * and PROTO_2 syntax describe the message to Wire. Proto2 means null fields are omitted
         * rather than written with default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DriverProperties> = object :
                ProtoAdapter<DriverProperties>(
            FieldEncoding.LENGTH_DELIMITED, 
            DriverProperties::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DriverProperties", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds the tag-plus-value size of each field to the byte length of unknownFields. The
            // Wire encodedSizeWithTag calls contribute 0 for null values. This must stay in step
            // with encode, which writes exactly the same fields. For example, rank=3 costs 2 bytes
            // (a 1-byte key for tag 10 plus a 1-byte varint), and manufacturer="abc" costs 5 bytes
            // (key, length byte and three characters).
            override fun encodedSize(value: DriverProperties): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.driver_package_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.manufacturer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.provider)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.driver_version)
                // Sized in fifth position to mirror encode. A UINT64 varint takes between 1 and 10
                // bytes depending on magnitude.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.driver_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.friendly_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.matching_device_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.inf_filename)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.inf_section_name)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.rank)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.flags)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_vulnerable)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.fix_vulnerability)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.cve_identifiers)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.crash_counter)
                size += DriverType.ADAPTER.encodedSizeWithTag(17, value.driver_type)
                // INT32 sign-extends negative values to 64 bits, so any negative driver_type_flags
                // takes 10 value bytes. For example, -1 costs 11 bytes including the 1-byte key
                // for tag 18. Positive values stay short.
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.driver_type_flags)
                return size
            }

            // Fields are written in this code's order rather than by ascending tag, so tag 12 is
            // emitted between tags 4 and 6. Protobuf readers accept any order, but the exact
            // output bytes follow this sequence. The retained unknown fields are appended last.
            // After a decode and re-encode, unrecognised tags therefore move to the end of the
            // message.
            override fun encode(writer: ProtoWriter, value: DriverProperties) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.driver_package_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manufacturer)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.provider)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.driver_version)
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.driver_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.friendly_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.matching_device_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.inf_filename)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.inf_section_name)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.rank)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.flags)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_vulnerable)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.fix_vulnerability)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cve_identifiers)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.crash_counter)
                DriverType.ADAPTER.encodeWithTag(writer, 17, value.driver_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.driver_type_flags)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null and is set only if its tag appears in the input.
            // forEachTag reads tags until the message ends and returns the unknown-field bytes it
            // gathered. If a tag appears more than once, the later value overwrites the earlier
            // one. Tags with no branch, including 5 and anything above 18, go through
            // readUnknownField, so they are kept rather than dropped.
            override fun decode(reader: ProtoReader): DriverProperties {
                var driver_package_id: String? = null
                var manufacturer: String? = null
                var provider: String? = null
                var driver_version: String? = null
                var driver_date: Long? = null
                var friendly_name: String? = null
                var matching_device_id: String? = null
                var inf_filename: String? = null
                var inf_section_name: String? = null
                var rank: Int? = null
                var flags: Int? = null
                var is_vulnerable: Boolean? = null
                var fix_vulnerability: Boolean? = null
                var cve_identifiers: String? = null
                var crash_counter: Int? = null
                var driver_type: DriverType? = null
                var driver_type_flags: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> driver_package_id = ProtoAdapter.STRING.decode(reader)
                        2 -> manufacturer = ProtoAdapter.STRING.decode(reader)
                        3 -> provider = ProtoAdapter.STRING.decode(reader)
                        4 -> driver_version = ProtoAdapter.STRING.decode(reader)
                        12 -> driver_date = ProtoAdapter.UINT64.decode(reader)
                        6 -> friendly_name = ProtoAdapter.STRING.decode(reader)
                        7 -> matching_device_id = ProtoAdapter.STRING.decode(reader)
                        8 -> inf_filename = ProtoAdapter.STRING.decode(reader)
                        9 -> inf_section_name = ProtoAdapter.STRING.decode(reader)
                        10 -> rank = ProtoAdapter.UINT32.decode(reader)
                        11 -> flags = ProtoAdapter.UINT32.decode(reader)
                        13 -> is_vulnerable = ProtoAdapter.BOOL.decode(reader)
                        14 -> fix_vulnerability = ProtoAdapter.BOOL.decode(reader)
                        15 -> cve_identifiers = ProtoAdapter.STRING.decode(reader)
                        16 -> crash_counter = ProtoAdapter.UINT32.decode(reader)
                        // An enum number with no matching DriverType constant raises
                        // EnumConstantNotFoundException. The handler stores that raw number as a
                        // VARINT unknown field under tag 17, so re-encoding writes it back
                        // unchanged. In that case driver_type is not assigned: it stays null, or
                        // keeps a known value from an earlier tag-17 occurrence in the same input.
                        17 -> try {
                            driver_type = DriverType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        18 -> driver_type_flags = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DriverProperties(
                    driver_package_id = driver_package_id,
                    manufacturer = manufacturer,
                    provider = provider,
                    driver_version = driver_version,
                    driver_date = driver_date,
                    friendly_name = friendly_name,
                    matching_device_id = matching_device_id,
                    inf_filename = inf_filename,
                    inf_section_name = inf_section_name,
                    rank = rank,
                    flags = flags,
                    is_vulnerable = is_vulnerable,
                    fix_vulnerability = fix_vulnerability,
                    cve_identifiers = cve_identifiers,
                    crash_counter = crash_counter,
                    driver_type = driver_type,
                    driver_type_flags = driver_type_flags,
                    unknownFields = unknownFields
                )
            }

            // No property carries a redaction marker, so redaction keeps every known field and
            // only discards the unknown-field bytes.
            override fun redact(value: DriverProperties): DriverProperties = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed version number for Java serialization of message instances.
         */
        private const val serialVersionUID: Long = 0L
    }
}
