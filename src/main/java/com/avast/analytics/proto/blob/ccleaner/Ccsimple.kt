/*
 * Ccsimple is an immutable protobuf (proto2) message with sixteen optional fields, mostly scalars
 * and strings plus two enums and two nested messages, all converted to and from bytes by the
 * companion ADAPTER. Decoding collects tags into local variables and then builds one Ccsimple.
 * Tags it does not know, and enum numbers it cannot map, are kept as raw bytes in unknownFields,
 * which encoding writes back after the known fields. To change a value, either call copy or take a
 * Builder from newBuilder, set fields, and call build. Each hash is computed once and then cached
 * on the instance.
 */
package com.avast.analytics.proto.blob.ccleaner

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
 * A field left null means it is absent on the wire, so its tag is not written when encoding.
 * unknownFields holds the raw bytes of tags and enum numbers that decode could not map, so those
 * bytes can be written out again unchanged.
 */
class Ccsimple(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val os_version_major: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val os_version_minor: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val os_version_build: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.ccleaner.Eplatform#ADAPTER"
    )
    @JvmField
    val os_platform: Eplatform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val os_service_pack: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.ccleaner.Eedition#ADAPTER"
    )
    @JvmField
    val edition: Eedition? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val machine_key: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val advanced_user: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_product_type: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val on_domain: Boolean? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val business_score: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.ccleaner.FtuData#ADAPTER"
    )
    @JvmField
    val ftu: FtuData? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.proto.blob.ccleaner.LastCleanData#ADAPTER"
    )
    @JvmField
    val last_clean: LastCleanData? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_server: Boolean? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val acquisitionsource: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Ccsimple, Ccsimple.Builder>(ADAPTER, unknownFields) {
    // Every field and the unknown bytes are copied into a new Builder, so calling build() at once
    // gives a message equal to this one. The nested ftu and last_clean messages are shared with
    // the Builder by reference, not deep-copied.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.os_version_major = os_version_major
        builder.os_version_minor = os_version_minor
        builder.os_version_build = os_version_build
        builder.os_platform = os_platform
        builder.os_service_pack = os_service_pack
        builder.session_id = session_id
        builder.edition = edition
        builder.machine_key = machine_key
        builder.advanced_user = advanced_user
        builder.os_product_type = os_product_type
        builder.on_domain = on_domain
        builder.business_score = business_score
        builder.ftu = ftu
        builder.last_clean = last_clean
        builder.is_server = is_server
        builder.acquisitionsource = acquisitionsource
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality also checks the unknown bytes, so two messages whose known fields all match still
    // differ if one kept unmapped tags from the wire. Nested ftu and last_clean are compared with
    // their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ccsimple) return false
        if (unknownFields != other.unknownFields) return false
        if (os_version_major != other.os_version_major) return false
        if (os_version_minor != other.os_version_minor) return false
        if (os_version_build != other.os_version_build) return false
        if (os_platform != other.os_platform) return false
        if (os_service_pack != other.os_service_pack) return false
        if (session_id != other.session_id) return false
        if (edition != other.edition) return false
        if (machine_key != other.machine_key) return false
        if (advanced_user != other.advanced_user) return false
        if (os_product_type != other.os_product_type) return false
        if (on_domain != other.on_domain) return false
        if (business_score != other.business_score) return false
        if (ftu != other.ftu) return false
        if (last_clean != other.last_clean) return false
        if (is_server != other.is_server) return false
        if (acquisitionsource != other.acquisitionsource) return false
        return true
    }

    // The inherited hashCode field uses 0 to mean "not computed yet". If the combined value itself
    // works out to 0, it is recomputed on every call, but the result is the same.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, so field order matters
            // and a null still shifts the sum. For example, with os_version_major = 2 the result
            // becomes result * 37 + 2.
            result = result * 37 + (os_version_major?.hashCode() ?: 0)
            result = result * 37 + (os_version_minor?.hashCode() ?: 0)
            result = result * 37 + (os_version_build?.hashCode() ?: 0)
            result = result * 37 + (os_platform?.hashCode() ?: 0)
            result = result * 37 + (os_service_pack?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (edition?.hashCode() ?: 0)
            result = result * 37 + (machine_key?.hashCode() ?: 0)
            result = result * 37 + (advanced_user?.hashCode() ?: 0)
            result = result * 37 + (os_product_type?.hashCode() ?: 0)
            result = result * 37 + (on_domain?.hashCode() ?: 0)
            result = result * 37 + (business_score?.hashCode() ?: 0)
            result = result * 37 + (ftu?.hashCode() ?: 0)
            result = result * 37 + (last_clean?.hashCode() ?: 0)
            result = result * 37 + (is_server?.hashCode() ?: 0)
            result = result * 37 + (acquisitionsource?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order, and unknownFields are left out. For example,
    // if only os_version_major = 10 and is_server = true are set, the text is
    // "Ccsimple{os_version_major=10, is_server=true}", and a message with nothing set gives
    // "Ccsimple{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (os_version_major != null) result += """os_version_major=$os_version_major"""
        if (os_version_minor != null) result += """os_version_minor=$os_version_minor"""
        if (os_version_build != null) result += """os_version_build=$os_version_build"""
        if (os_platform != null) result += """os_platform=$os_platform"""
        if (os_service_pack != null) result += """os_service_pack=$os_service_pack"""
        // Every string field passes through sanitize before it is put into the text, while
        // numbers, booleans, enums and nested messages are inserted through their own toString.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (edition != null) result += """edition=$edition"""
        if (machine_key != null) result += """machine_key=${sanitize(machine_key)}"""
        if (advanced_user != null) result += """advanced_user=$advanced_user"""
        if (os_product_type != null) result += """os_product_type=${sanitize(os_product_type)}"""
        if (on_domain != null) result += """on_domain=$on_domain"""
        if (business_score != null) result += """business_score=$business_score"""
        if (ftu != null) result += """ftu=$ftu"""
        if (last_clean != null) result += """last_clean=$last_clean"""
        if (is_server != null) result += """is_server=$is_server"""
        if (acquisitionsource != null) result += """acquisitionsource=${sanitize(acquisitionsource)}"""
        return result.joinToString(prefix = "Ccsimple{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the fields you name change. Passing
    // null explicitly clears a field, and unknownFields carries over unless it is replaced, as
    // redact does.
    fun copy(
        os_version_major: Int? = this.os_version_major,
        os_version_minor: Int? = this.os_version_minor,
        os_version_build: Int? = this.os_version_build,
        os_platform: Eplatform? = this.os_platform,
        os_service_pack: Int? = this.os_service_pack,
        session_id: String? = this.session_id,
        edition: Eedition? = this.edition,
        machine_key: String? = this.machine_key,
        advanced_user: Boolean? = this.advanced_user,
        os_product_type: String? = this.os_product_type,
        on_domain: Boolean? = this.on_domain,
        business_score: Int? = this.business_score,
        ftu: FtuData? = this.ftu,
        last_clean: LastCleanData? = this.last_clean,
        is_server: Boolean? = this.is_server,
        acquisitionsource: String? = this.acquisitionsource,
        unknownFields: ByteString = this.unknownFields
    ) = Ccsimple(os_version_major, os_version_minor, os_version_build, os_platform, os_service_pack,
			session_id, edition, machine_key, advanced_user, os_product_type, on_domain, business_score, ftu,
			last_clean, is_server, acquisitionsource, unknownFields)

    // The Builder is the mutable counterpart of the message. Its public fields can be assigned
    // directly, or set through the chaining methods below, and nothing is checked until build().
    class Builder : Message.Builder<Ccsimple, Builder>() {
        // Builder fields start as null, so any field that is never set stays absent in the built
        // message.
        @JvmField
        var os_version_major: Int? = null

        @JvmField
        var os_version_minor: Int? = null

        @JvmField
        var os_version_build: Int? = null

        @JvmField
        var os_platform: Eplatform? = null

        @JvmField
        var os_service_pack: Int? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var edition: Eedition? = null

        @JvmField
        var machine_key: String? = null

        @JvmField
        var advanced_user: Boolean? = null

        @JvmField
        var os_product_type: String? = null

        @JvmField
        var on_domain: Boolean? = null

        @JvmField
        var business_score: Int? = null

        @JvmField
        var ftu: FtuData? = null

        @JvmField
        var last_clean: LastCleanData? = null

        @JvmField
        var is_server: Boolean? = null

        @JvmField
        var acquisitionsource: String? = null

        // Each setter uses apply and returns the same Builder, which allows calls such as
        // Builder().os_version_major(10).is_server(true).build().
        fun os_version_major(os_version_major: Int?) = apply { this.os_version_major = os_version_major }

        fun os_version_minor(os_version_minor: Int?) = apply { this.os_version_minor = os_version_minor }

        fun os_version_build(os_version_build: Int?) = apply { this.os_version_build = os_version_build }

        fun os_platform(os_platform: Eplatform?) = apply { this.os_platform = os_platform }

        fun os_service_pack(os_service_pack: Int?) = apply { this.os_service_pack = os_service_pack }

        fun session_id(session_id: String?) = apply { this.session_id = session_id }

        fun edition(edition: Eedition?) = apply { this.edition = edition }

        fun machine_key(machine_key: String?) = apply { this.machine_key = machine_key }

        fun advanced_user(advanced_user: Boolean?) = apply { this.advanced_user = advanced_user }

        fun os_product_type(os_product_type: String?) = apply { this.os_product_type = os_product_type }

        fun on_domain(on_domain: Boolean?) = apply { this.on_domain = on_domain }

        fun business_score(business_score: Int?) = apply { this.business_score = business_score }

        fun ftu(ftu: FtuData?) = apply { this.ftu = ftu }

        fun last_clean(last_clean: LastCleanData?) = apply { this.last_clean = last_clean }

        fun is_server(is_server: Boolean?) = apply { this.is_server = is_server }

        fun acquisitionsource(acquisitionsource: String?) = apply { this.acquisitionsource = acquisitionsource }

        // build reads the fields as they are at the time of the call and leaves the Builder
        // unchanged, so a single Builder can produce several messages. buildUnknownFields supplies
        // whatever bytes were added with addUnknownFields, including those copied in by
        // newBuilder.
        override fun build(): Ccsimple = Ccsimple(
            os_version_major = os_version_major,
            os_version_minor = os_version_minor,
            os_version_build = os_version_build,
            os_platform = os_platform,
            os_service_pack = os_service_pack,
            session_id = session_id,
            edition = edition,
            machine_key = machine_key,
            advanced_user = advanced_user,
            os_product_type = os_product_type,
            on_domain = on_domain,
            business_score = business_score,
            ftu = ftu,
            last_clean = last_clean,
            is_server = is_server,
            acquisitionsource = acquisitionsource,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how the message is framed when it is nested inside another message.
         * The type URL is the name used when the message is packed into an Any, and PROTO_2
         * records the schema syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Ccsimple> = object : ProtoAdapter<Ccsimple>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ccsimple::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccsimple", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total is the sum of each field's tag-plus-value size, where null fields add 0,
            // plus the retained unknown bytes. For example, with only os_version_major = 5 set and
            // no unknown bytes, the one-byte key for tag 1 plus the one-byte varint 5 gives 2. The
            // total has to match exactly what encode writes, because a parent message uses it as
            // the length prefix.
            override fun encodedSize(`value`: Ccsimple): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.os_version_major)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.os_version_minor)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.os_version_build)
                size += Eplatform.ADAPTER.encodedSizeWithTag(4, value.os_platform)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.os_service_pack)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.session_id)
                size += Eedition.ADAPTER.encodedSizeWithTag(7, value.edition)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.machine_key)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.advanced_user)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.os_product_type)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.on_domain)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.business_score)
                size += FtuData.ADAPTER.encodedSizeWithTag(13, value.ftu)
                size += LastCleanData.ADAPTER.encodedSizeWithTag(14, value.last_clean)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_server)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.acquisitionsource)
                return size
            }

            // Fields are written in ascending tag order and the unknown bytes are written last. So
            // a message decoded from input where unknown tags sat between known ones comes out
            // with those bytes moved to the end; the field values themselves do not change.
            override fun encode(writer: ProtoWriter, `value`: Ccsimple) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.os_version_major)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.os_version_minor)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.os_version_build)
                Eplatform.ADAPTER.encodeWithTag(writer, 4, value.os_platform)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.os_service_pack)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.session_id)
                Eedition.ADAPTER.encodeWithTag(writer, 7, value.edition)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.machine_key)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.advanced_user)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.os_product_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.on_domain)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.business_score)
                FtuData.ADAPTER.encodeWithTag(writer, 13, value.ftu)
                LastCleanData.ADAPTER.encodeWithTag(writer, 14, value.last_clean)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_server)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.acquisitionsource)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null and is set only when its tag appears. If a tag appears
            // more than once, each later assignment replaces the earlier value, including the
            // nested ftu and last_clean messages, which are not merged.
            override fun decode(reader: ProtoReader): Ccsimple {
                var os_version_major: Int? = null
                var os_version_minor: Int? = null
                var os_version_build: Int? = null
                var os_platform: Eplatform? = null
                var os_service_pack: Int? = null
                var session_id: String? = null
                var edition: Eedition? = null
                var machine_key: String? = null
                var advanced_user: Boolean? = null
                var os_product_type: String? = null
                var on_domain: Boolean? = null
                var business_score: Int? = null
                var ftu: FtuData? = null
                var last_clean: LastCleanData? = null
                var is_server: Boolean? = null
                var acquisitionsource: String? = null
                // forEachTag reads one tag at a time until this message's bytes are used up, and
                // then returns the bytes stored through readUnknownField and addUnknownField as a
                // ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch consumes exactly one value for its tag. Any tag outside 1 to
                        // 16 falls through to readUnknownField, which keeps its bytes so that
                        // re-encoding does not lose them.
                        1 -> os_version_major = ProtoAdapter.INT32.decode(reader)
                        2 -> os_version_minor = ProtoAdapter.INT32.decode(reader)
                        3 -> os_version_build = ProtoAdapter.INT32.decode(reader)
                        4 -> try {
                            os_platform = Eplatform.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> os_service_pack = ProtoAdapter.INT32.decode(reader)
                        6 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // The edition field is handled the same way as tag 4. An unmapped number
                        // leaves edition null and is kept as a varint under tag 7 in
                        // unknownFields.
                        7 -> try {
                            edition = Eedition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> machine_key = ProtoAdapter.STRING.decode(reader)
                        9 -> advanced_user = ProtoAdapter.BOOL.decode(reader)
                        10 -> os_product_type = ProtoAdapter.STRING.decode(reader)
                        11 -> on_domain = ProtoAdapter.BOOL.decode(reader)
                        12 -> business_score = ProtoAdapter.INT32.decode(reader)
                        // The nested message is decoded by its own adapter, which reads only its
                        // own length-delimited part before control comes back to this loop.
                        13 -> ftu = FtuData.ADAPTER.decode(reader)
                        14 -> last_clean = LastCleanData.ADAPTER.decode(reader)
                        15 -> is_server = ProtoAdapter.BOOL.decode(reader)
                        16 -> acquisitionsource = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null, so an empty input gives a message
                // with every field absent and empty unknownFields.
                return Ccsimple(
                    os_version_major = os_version_major,
                    os_version_minor = os_version_minor,
                    os_version_build = os_version_build,
                    os_platform = os_platform,
                    os_service_pack = os_service_pack,
                    session_id = session_id,
                    edition = edition,
                    machine_key = machine_key,
                    advanced_user = advanced_user,
                    os_product_type = os_product_type,
                    on_domain = on_domain,
                    business_score = business_score,
                    ftu = ftu,
                    last_clean = last_clean,
                    is_server = is_server,
                    acquisitionsource = acquisitionsource,
                    unknownFields = unknownFields
                )
            }

            // Redaction applies the nested adapters' redact to ftu and last_clean and drops all
            // unknown bytes. Every scalar, string and enum field of this message is kept as it is.
            // A null nested field stays null because of the ?.let.
            override fun redact(`value`: Ccsimple): Ccsimple = value.copy(
                ftu = value.ftu?.let(FtuData.ADAPTER::redact),
                last_clean = value.last_clean?.let(LastCleanData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
