/*
 * Defines a protobuf message record, using the Wire runtime, that describes one scan event: which
 * shield and trigger fired, hashes, size, file and process paths, a remote source address,
 * detection names and a few identifiers. Callers either build instances through the nested Builder
 * or decode bytes through the companion ADAPTER, which walks tags and hands the values to the
 * constructor. Encoding goes the other way through the same adapter, and encodedSize must count
 * exactly what encode writes. Nested FilePaths and RemoteAddress messages and three enums each
 * carry their own adapter, and the outer adapter delegates to them by tag. Instances are
 * immutable; changes go through copy or newBuilder().build().
 */
package com.avast.analytics.proto.blob.redirkill

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar and nested field is nullable and defaults to null, so an absent tag and an explicit
 * null are the same state. unknownFields keeps the bytes of tags this class does not know, and
 * they are written back on encode. Note that tag 10 is absent here: virus_names is taken as a
 * plain parameter and turned into a property in the class body.
 */
class ScanInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}AvastShield#ADAPTER",
    )
    @JvmField
    public val scan_shield: AvastShield? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}AvastTrigger#ADAPTER",
    )
    @JvmField
    public val scan_trigger: AvastTrigger? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val sha256: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    public val file_size: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val process_sha256: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}FilePaths#ADAPTER",
    )
    @JvmField
    public val raw_paths: FilePaths? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}FilePaths#ADAPTER",
    )
    @JvmField
    public val normalized_paths: FilePaths? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}RemoteAddress#ADAPTER",
    )
    @JvmField
    public val remote_source: RemoteAddress? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val router_mac: String? = null,
    virus_names: List<String> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val process_command_line: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val alert_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanInfo, ScanInfo.Builder>(ADAPTER, unknownFields) {
    // The repeated field is declared in the body so the constructor's list can be wrapped by
    // immutableCopyOf, which rejects null elements. The stored list therefore cannot be changed
    // through the caller's reference.
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val virus_names: List<String> = immutableCopyOf("virus_names", virus_names)

    // Copies every field, including the preserved unknown field bytes, into a fresh Builder, so
    // calling build() on it right away gives an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.scan_shield = scan_shield
        builder.scan_trigger = scan_trigger
        builder.sha256 = sha256
        builder.file_size = file_size
        builder.process_sha256 = process_sha256
        builder.raw_paths = raw_paths
        builder.normalized_paths = normalized_paths
        builder.remote_source = remote_source
        builder.router_mac = router_mac
        builder.virus_names = virus_names
        builder.process_command_line = process_command_line
        builder.alert_id = alert_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown field bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags compare unequal. virus_names is compared as a list, which means
    // element order matters.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScanInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (scan_shield != other.scan_shield) return false
        if (scan_trigger != other.scan_trigger) return false
        if (sha256 != other.sha256) return false
        if (file_size != other.file_size) return false
        if (process_sha256 != other.process_sha256) return false
        if (raw_paths != other.raw_paths) return false
        if (normalized_paths != other.normalized_paths) return false
        if (remote_source != other.remote_source) return false
        if (router_mac != other.router_mac) return false
        if (virus_names != other.virus_names) return false
        if (process_command_line != other.process_command_line) return false
        if (alert_id != other.alert_id) return false
        return true
    }

    // The result is cached in the inherited hashCode field, which is safe only because every field
    // is immutable.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero doubles as the "not yet computed" marker, so a message whose hash happens to come
        // out as zero is rehashed on every call, with the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null; with
            // unknown hash u and fields a and b this gives (u*37 + a)*37 + b. Int overflow simply
            // wraps.
            result = result * 37 + (scan_shield?.hashCode() ?: 0)
            result = result * 37 + (scan_trigger?.hashCode() ?: 0)
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (process_sha256?.hashCode() ?: 0)
            result = result * 37 + (raw_paths?.hashCode() ?: 0)
            result = result * 37 + (normalized_paths?.hashCode() ?: 0)
            result = result * 37 + (remote_source?.hashCode() ?: 0)
            result = result * 37 + (router_mac?.hashCode() ?: 0)
            // The list is never null, so it is hashed directly; an empty list still adds its own
            // list hash.
            result = result * 37 + virus_names.hashCode()
            result = result * 37 + (process_command_line?.hashCode() ?: 0)
            result = result * 37 + (alert_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only fields that are set appear, in declaration order, and unknown fields are left out. For
    // example, sha256 "ab" with file_size 10 prints as ScanInfo{sha256=ab, file_size=10}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Enums print by constant name and nested messages through their own toString, so neither
        // needs sanitize; free-form strings go through sanitize so that commas or braces inside
        // them do not break the output format.
        if (scan_shield != null) result += """scan_shield=$scan_shield"""
        if (scan_trigger != null) result += """scan_trigger=$scan_trigger"""
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (file_size != null) result += """file_size=$file_size"""
        if (process_sha256 != null) result += """process_sha256=${sanitize(process_sha256)}"""
        if (raw_paths != null) result += """raw_paths=$raw_paths"""
        if (normalized_paths != null) result += """normalized_paths=$normalized_paths"""
        if (remote_source != null) result += """remote_source=$remote_source"""
        if (router_mac != null) result += """router_mac=${sanitize(router_mac)}"""
        // An empty list is skipped just as a null scalar is, so an empty list and an absent tag 10
        // print the same.
        if (virus_names.isNotEmpty()) result += """virus_names=${sanitize(virus_names)}"""
        if (process_command_line != null) result += """process_command_line=${sanitize(process_command_line)}"""
        if (alert_id != null) result += """alert_id=${sanitize(alert_id)}"""
        return result.joinToString(prefix = "ScanInfo{", separator = ", ", postfix = "}")
    }

    // Arguments are passed by position, so their order must match the primary constructor exactly;
    // the list still passes through immutableCopyOf in the constructor.
    public fun copy(
        scan_shield: AvastShield? = this.scan_shield,
        scan_trigger: AvastTrigger? = this.scan_trigger,
        sha256: String? = this.sha256,
        file_size: Long? = this.file_size,
        process_sha256: String? = this.process_sha256,
        raw_paths: FilePaths? = this.raw_paths,
        normalized_paths: FilePaths? = this.normalized_paths,
        remote_source: RemoteAddress? = this.remote_source,
        router_mac: String? = this.router_mac,
        virus_names: List<String> = this.virus_names,
        process_command_line: String? = this.process_command_line,
        alert_id: String? = this.alert_id,
        unknownFields: ByteString = this.unknownFields,
    ): ScanInfo = ScanInfo(scan_shield, scan_trigger, sha256, file_size, process_sha256, raw_paths,
        normalized_paths, remote_source, router_mac, virus_names, process_command_line, alert_id,
        unknownFields)

    // Holds mutable working values; the chained setters return this, so calls can be strung
    // together before build().
    public class Builder : Message.Builder<ScanInfo, Builder>() {
        @JvmField
        public var scan_shield: AvastShield? = null

        @JvmField
        public var scan_trigger: AvastTrigger? = null

        @JvmField
        public var sha256: String? = null

        @JvmField
        public var file_size: Long? = null

        @JvmField
        public var process_sha256: String? = null

        @JvmField
        public var raw_paths: FilePaths? = null

        @JvmField
        public var normalized_paths: FilePaths? = null

        @JvmField
        public var remote_source: RemoteAddress? = null

        @JvmField
        public var router_mac: String? = null

        // Starts empty rather than null, because the constructor parameter for the repeated field
        // is not nullable.
        @JvmField
        public var virus_names: List<String> = emptyList()

        @JvmField
        public var process_command_line: String? = null

        @JvmField
        public var alert_id: String? = null

        public fun scan_shield(scan_shield: AvastShield?): Builder {
            this.scan_shield = scan_shield
            return this
        }

        public fun scan_trigger(scan_trigger: AvastTrigger?): Builder {
            this.scan_trigger = scan_trigger
            return this
        }

        public fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
            return this
        }

        public fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        public fun process_sha256(process_sha256: String?): Builder {
            this.process_sha256 = process_sha256
            return this
        }

        public fun raw_paths(raw_paths: FilePaths?): Builder {
            this.raw_paths = raw_paths
            return this
        }

        public fun normalized_paths(normalized_paths: FilePaths?): Builder {
            this.normalized_paths = normalized_paths
            return this
        }

        public fun remote_source(remote_source: RemoteAddress?): Builder {
            this.remote_source = remote_source
            return this
        }

        public fun router_mac(router_mac: String?): Builder {
            this.router_mac = router_mac
            return this
        }

        // Fails fast on a null element at the point of the call. Assigning the public field
        // directly skips this check, but build() still passes the list through the constructor's
        // immutableCopyOf.
        public fun virus_names(virus_names: List<String>): Builder {
            checkElementsNotNull(virus_names)
            this.virus_names = virus_names
            return this
        }

        public fun process_command_line(process_command_line: String?): Builder {
            this.process_command_line = process_command_line
            return this
        }

        public fun alert_id(alert_id: String?): Builder {
            this.alert_id = alert_id
            return this
        }

        // Each call makes a new immutable instance, and buildUnknownFields collects any bytes
        // added through addUnknownFields, such as those copied in by newBuilder.
        public override fun build(): ScanInfo = ScanInfo(
            scan_shield = scan_shield,
            scan_trigger = scan_trigger,
            sha256 = sha256,
            file_size = file_size,
            process_sha256 = process_sha256,
            raw_paths = raw_paths,
            normalized_paths = normalized_paths,
            remote_source = remote_source,
            router_mac = router_mac,
            virus_names = virus_names,
            process_command_line = process_command_line,
            alert_id = alert_id,
            unknownFields = buildUnknownFields()
        )
    }

    // Nested message that holds two paths. Its tags start at 2, so a tag 1 in incoming data is
    // kept only as unknown field bytes.
    public class FilePaths(
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val process_path: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val parent_process_path: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<FilePaths, FilePaths.Builder>(ADAPTER, unknownFields) {
        /**
         * Mirrors the outer newBuilder: both paths and the unknown bytes are copied, so build()
         * yields an equal message.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.process_path = process_path
            builder.parent_process_path = parent_process_path
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is FilePaths) return false
            if (unknownFields != other.unknownFields) return false
            if (process_path != other.process_path) return false
            if (parent_process_path != other.parent_process_path) return false
            return true
        }

        /**
         * Uses the same cached 37-multiplier scheme as the outer class; zero again means not yet
         * computed.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (process_path?.hashCode() ?: 0)
                result = result * 37 + (parent_process_path?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (process_path != null) result += """process_path=${sanitize(process_path)}"""
            if (parent_process_path != null) result += """parent_process_path=${sanitize(parent_process_path)}"""
            return result.joinToString(prefix = "FilePaths{", separator = ", ", postfix = "}")
        }

        /**
         * Arguments are positional, so their order must follow the constructor.
         */
        public fun copy(
            process_path: String? = this.process_path,
            parent_process_path: String? = this.parent_process_path,
            unknownFields: ByteString = this.unknownFields,
        ): FilePaths = FilePaths(process_path, parent_process_path, unknownFields)

        public class Builder : Message.Builder<FilePaths, Builder>() {
            @JvmField
            public var process_path: String? = null

            @JvmField
            public var parent_process_path: String? = null

            public fun process_path(process_path: String?): Builder {
                this.process_path = process_path
                return this
            }

            public fun parent_process_path(parent_process_path: String?): Builder {
                this.parent_process_path = parent_process_path
                return this
            }

            public override fun build(): FilePaths = FilePaths(
                process_path = process_path,
                parent_process_path = parent_process_path,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Single shared adapter for this type; the outer adapter calls it for tags 6 and 7, so any
         * change to its wire layout affects both path fields.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<FilePaths> = object : ProtoAdapter<FilePaths>(
                FieldEncoding.LENGTH_DELIMITED,
                FilePaths::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.ScanInfo.FilePaths",
                PROTO_2,
                null
            ) {
                // Must add up the same tags and values that encode writes, because the outer
                // writer uses this size as the length prefix of the embedded message. A null path
                // contributes 0.
                public override fun encodedSize(value: FilePaths): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_path)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_process_path)
                    return size
                }

                // Null fields are skipped by encodeWithTag. Unknown bytes are appended after the
                // known fields, so a round trip can move them to the end.
                public override fun encode(writer: ProtoWriter, value: FilePaths) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_path)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_process_path)
                    writer.writeBytes(value.unknownFields)
                }

                // Starts from nulls, so any tag missing from the input stays null. If the same tag
                // appears twice, the later value replaces the earlier one.
                public override fun decode(reader: ProtoReader): FilePaths {
                    var process_path: String? = null
                    var parent_process_path: String? = null
                    // forEachTag loops until the end of this message and returns the bytes saved
                    // by readUnknownField as a ByteString, which becomes unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            2 -> process_path = ProtoAdapter.STRING.decode(reader)
                            3 -> parent_process_path = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return FilePaths(
                        process_path = process_path,
                        parent_process_path = parent_process_path,
                        unknownFields = unknownFields
                    )
                }

                // No field here is marked as redacted, so redaction only drops the unknown bytes
                // and keeps both paths.
                public override fun redact(value: FilePaths): FilePaths = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the Java serialization version of the message class at 0.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Nested message for the remote endpoint. Tag 3 is not used, so incoming data with tag 3 ends
    // up in unknownFields and is written back on encode.
    public class RemoteAddress(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val url: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val ip: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.redirkill.ScanInfo${'$'}RemoteAddress${'$'}Protocol#ADAPTER",
        )
        @JvmField
        public val protocol: Protocol? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<RemoteAddress, RemoteAddress.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url = url
            builder.ip = ip
            builder.protocol = protocol
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown bytes are compared first, just as in the outer equals, so the order of checks
         * only affects speed, not the result.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RemoteAddress) return false
            if (unknownFields != other.unknownFields) return false
            if (url != other.url) return false
            if (ip != other.ip) return false
            if (protocol != other.protocol) return false
            return true
        }

        /**
         * The protocol enum contributes its identity-based enum hash, which is stable within one
         * run but not across runs.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (ip?.hashCode() ?: 0)
                result = result * 37 + (protocol?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * The protocol prints by constant name without sanitize; url and ip go through sanitize
         * because they are free text.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (url != null) result += """url=${sanitize(url)}"""
            if (ip != null) result += """ip=${sanitize(ip)}"""
            if (protocol != null) result += """protocol=$protocol"""
            return result.joinToString(prefix = "RemoteAddress{", separator = ", ", postfix = "}")
        }

        public fun copy(
            url: String? = this.url,
            ip: String? = this.ip,
            protocol: Protocol? = this.protocol,
            unknownFields: ByteString = this.unknownFields,
        ): RemoteAddress = RemoteAddress(url, ip, protocol, unknownFields)

        /**
         * Same builder pattern as the outer class, with one public field and one chained setter
         * per message field.
         */
        public class Builder : Message.Builder<RemoteAddress, Builder>() {
            @JvmField
            public var url: String? = null

            @JvmField
            public var ip: String? = null

            @JvmField
            public var protocol: Protocol? = null

            public fun url(url: String?): Builder {
                this.url = url
                return this
            }

            public fun ip(ip: String?): Builder {
                this.ip = ip
                return this
            }

            public fun protocol(protocol: Protocol?): Builder {
                this.protocol = protocol
                return this
            }

            public override fun build(): RemoteAddress = RemoteAddress(
                url = url,
                ip = ip,
                protocol = protocol,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Wire values run from 1 to 5 with no zero constant; the value is what goes on the wire,
         * not the ordinal.
         */
        public enum class Protocol(
            override val `value`: Int,
        ) : WireEnum {
            HTTP_0_9(1),
            HTTP_1_0(2),
            HTTP_1_1(3),
            HTTP_2(4),
            HTTP_3(5),
            ;

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
                    Protocol::class, PROTO_2, null
                ) {
                    // Delegates to the static lookup below; when it returns null, the decoding in
                    // EnumAdapter raises EnumConstantNotFoundException, which the message adapter
                    // catches.
                    public override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
                }

                @JvmStatic
                public fun fromValue(`value`: Int): Protocol? = when (value) {
                    1 -> HTTP_0_9
                    2 -> HTTP_1_0
                    3 -> HTTP_1_1
                    4 -> HTTP_2
                    5 -> HTTP_3
                    else -> null
                }
            }
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<RemoteAddress> = object : ProtoAdapter<RemoteAddress>(
                FieldEncoding.LENGTH_DELIMITED,
                RemoteAddress::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.ScanInfo.RemoteAddress",
                PROTO_2,
                null
            ) {
                // The enum size is the varint size of its wire value plus the tag; a null protocol
                // adds nothing.
                public override fun encodedSize(value: RemoteAddress): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip)
                    size += Protocol.ADAPTER.encodedSizeWithTag(4, value.protocol)
                    return size
                }

                public override fun encode(writer: ProtoWriter, value: RemoteAddress) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip)
                    Protocol.ADAPTER.encodeWithTag(writer, 4, value.protocol)
                    writer.writeBytes(value.unknownFields)
                }

                // Fields missing from the input remain null, and a repeated scalar tag keeps its
                // last value.
                public override fun decode(reader: ProtoReader): RemoteAddress {
                    var url: String? = null
                    var ip: String? = null
                    var protocol: Protocol? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url = ProtoAdapter.STRING.decode(reader)
                            2 -> ip = ProtoAdapter.STRING.decode(reader)
                            // The try is scoped to the enum tag only, so a failure here does not
                            // affect the string fields.
                            4 -> try {
                                protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // Keeps an unrecognised number rather than dropping it: for
                                // example, tag 4 with value 9 leaves protocol null and stores the
                                // pair (4, 9) as an unknown varint, which encode writes back out.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RemoteAddress(
                        url = url,
                        ip = ip,
                        protocol = protocol,
                        unknownFields = unknownFields
                    )
                }

                // Nothing in this type is marked as redacted, so only the unknown bytes are
                // cleared.
                public override fun redact(value: RemoteAddress): RemoteAddress = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the serialization version of RemoteAddress at 0.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Wire values are sparse rather than consecutive, so a number between two listed constants is
    // not a valid constant and is handled as unknown during decoding.
    public enum class AvastShield(
        override val `value`: Int,
    ) : WireEnum {
        FROM_JAVASCRIPT(1281),
        FROM_MAIL(1282),
        FROM_INSTANTMESSAGING(1283),
        FROM_NETWORK(1284),
        FROM_PEERTOPEER(1285),
        FROM_FILESYSTEM(1286),
        FROM_WEB(1287),
        FROM_ANTISPAM(1288),
        FROM_BEHAVIOR(1289),
        /**
         * The numbering jumps here, from 1289 to 1296, and again further down; values inside those
         * gaps decode to null.
         */
        FROM_EXCHANGE(1296),
        FROM_SHAREPOINT(1299),
        FROM_SECUREDNS(1312),
        FROM_SAFE_BROWSER(1315),
        FROM_AR(1360),
        FROM_ARPOT(1361),
        FROM_ORCHESTROVIC(1362),
        FROM_DATASCAN(1363),
        FROM_WEBCAM(1364),
        ;

        public companion object {
            /**
             * Passes null as its identity value, just as the Protocol adapter does.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<AvastShield> = object : EnumAdapter<AvastShield>(
                AvastShield::class, PROTO_2, null
            ) {
                public override fun fromValue(`value`: Int): AvastShield? = AvastShield.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): AvastShield? = when (value) {
                1281 -> FROM_JAVASCRIPT
                1282 -> FROM_MAIL
                1283 -> FROM_INSTANTMESSAGING
                1284 -> FROM_NETWORK
                1285 -> FROM_PEERTOPEER
                1286 -> FROM_FILESYSTEM
                1287 -> FROM_WEB
                1288 -> FROM_ANTISPAM
                1289 -> FROM_BEHAVIOR
                1296 -> FROM_EXCHANGE
                1299 -> FROM_SHAREPOINT
                1312 -> FROM_SECUREDNS
                1315 -> FROM_SAFE_BROWSER
                1360 -> FROM_AR
                1361 -> FROM_ARPOT
                1362 -> FROM_ORCHESTROVIC
                1363 -> FROM_DATASCAN
                1364 -> FROM_WEBCAM
                else -> null
            }
        }
    }

    // Unlike the other two enums, this one has a zero constant, and the numbering jumps from 49 to
    // 98.
    public enum class AvastTrigger(
        override val `value`: Int,
    ) : WireEnum {
        ON_UNKNOWN(0),
        ON_EXEC(1),
        ON_OPEN(2),
        ON_WRITE(3),
        ON_ATTACH(4),
        ON_EMAIL(5),
        ON_WEB(6),
        ON_URL(7),
        ON_IDS(8),
        ON_BEHAV(9),
        ON_EMAILPOP(10),
        ON_EMAILIMAP(11),
        ON_EMAILSMTP(12),
        ON_EMAILNNTPIN(13),
        ON_EMAILNNTPOUT(14),
        ON_ANTIROOTKIT(15),
        ON_DRIVERLOAD(16),
        ON_AMSI(17),
        ON_IDPRTLDECOMP(18),
        ON_IDPWRITEMEM(19),
        ON_IDPDRVLIST(20),
        ON_PACKET(21),
        ON_EXPLOIT(22),
        ON_DISK_WRITE(23),
        ON_AMSI_EVAL(24),
        ON_AMSI_END(25),
        ON_BROWSER_SCAN(26),
        ON_DELETE(27),
        ON_WEBSOCKET(28),
        ON_HEAL(29),
        ON_SCRIPT_SHIELD_NEW_SCRIPT(30),
        ON_SCRIPT_SHIELD_EVAL(31),
        ON_SCRIPT_SHIELD_DOC_WRITE(32),
        ON_SCRIPT_SHIELD_WASM(33),
        ON_SCRIPT_SHIELD_WEB_RTC(34),
        ON_SCRIPT_SHIELD_AMSI_EMU(35),
        ON_BROWSER_SCAN_WASM(36),
        ON_BROWSER_SCAN_JSCRIPT(37),
        ON_BROWSER_SCAN_HTML(38),
        ON_BROWSER_SCAN_DOWNLOAD(39),
        ON_DROPPER_SUBMIT(40),
        ON_FILEINSIGHT(41),
        ON_AV_DNS(42),
        ON_DOWNLOAD(43),
        ON_PUSHNOTIFICATION_STORED(44),
        ON_PUSHNOTIFICATION_ALLOW(45),
        ON_PUSHNOTIFICATION_SHOW(46),
        ON_SCRIPT_SHIELD_CLIPBOARD(47),
        ON_DATASCAN(48),
        ON_WEBCAM_ACCESS(49),
        /**
         * Values 50 through 97 have no constant, so they decode as unknown, as do any values above
         * 111.
         */
        ON_DNS(98),
        ON_DEMAND(99),
        ON_PAYLOAD(100),
        ON_WMI_SCAN(101),
        ON_PROTECTED_FILE_ACCESS(102),
        ON_PROTECTED_WALLET_ACCESS(103),
        ON_BROWSER_PASSWORDS_ACCESS(104),
        ON_BROWSER_COOKIE_ACCESS(105),
        ON_FW_PACKET(106),
        ON_FW_SOCKET_BIND(107),
        ON_TINYFW_CONNBLOCK(108),
        ON_TINYFW_IDS(109),
        ON_RAS_BRUTEFORCE(110),
        ON_RAS_CONNBLOCK(111),
        ;

        public companion object {
            /**
             * This adapter receives ON_UNKNOWN as its identity value, the only one of the three
             * enum adapters here that passes a non-null constant.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<AvastTrigger> = object : EnumAdapter<AvastTrigger>(
                AvastTrigger::class, PROTO_2, ON_UNKNOWN
            ) {
                public override fun fromValue(`value`: Int): AvastTrigger? = AvastTrigger.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): AvastTrigger? = when (value) {
                0 -> ON_UNKNOWN
                1 -> ON_EXEC
                2 -> ON_OPEN
                3 -> ON_WRITE
                4 -> ON_ATTACH
                5 -> ON_EMAIL
                6 -> ON_WEB
                7 -> ON_URL
                8 -> ON_IDS
                9 -> ON_BEHAV
                10 -> ON_EMAILPOP
                11 -> ON_EMAILIMAP
                12 -> ON_EMAILSMTP
                13 -> ON_EMAILNNTPIN
                14 -> ON_EMAILNNTPOUT
                15 -> ON_ANTIROOTKIT
                16 -> ON_DRIVERLOAD
                17 -> ON_AMSI
                18 -> ON_IDPRTLDECOMP
                19 -> ON_IDPWRITEMEM
                20 -> ON_IDPDRVLIST
                21 -> ON_PACKET
                22 -> ON_EXPLOIT
                23 -> ON_DISK_WRITE
                24 -> ON_AMSI_EVAL
                25 -> ON_AMSI_END
                26 -> ON_BROWSER_SCAN
                27 -> ON_DELETE
                28 -> ON_WEBSOCKET
                29 -> ON_HEAL
                30 -> ON_SCRIPT_SHIELD_NEW_SCRIPT
                31 -> ON_SCRIPT_SHIELD_EVAL
                32 -> ON_SCRIPT_SHIELD_DOC_WRITE
                33 -> ON_SCRIPT_SHIELD_WASM
                34 -> ON_SCRIPT_SHIELD_WEB_RTC
                35 -> ON_SCRIPT_SHIELD_AMSI_EMU
                36 -> ON_BROWSER_SCAN_WASM
                37 -> ON_BROWSER_SCAN_JSCRIPT
                38 -> ON_BROWSER_SCAN_HTML
                39 -> ON_BROWSER_SCAN_DOWNLOAD
                40 -> ON_DROPPER_SUBMIT
                41 -> ON_FILEINSIGHT
                42 -> ON_AV_DNS
                43 -> ON_DOWNLOAD
                44 -> ON_PUSHNOTIFICATION_STORED
                45 -> ON_PUSHNOTIFICATION_ALLOW
                46 -> ON_PUSHNOTIFICATION_SHOW
                47 -> ON_SCRIPT_SHIELD_CLIPBOARD
                48 -> ON_DATASCAN
                49 -> ON_WEBCAM_ACCESS
                98 -> ON_DNS
                99 -> ON_DEMAND
                100 -> ON_PAYLOAD
                101 -> ON_WMI_SCAN
                102 -> ON_PROTECTED_FILE_ACCESS
                103 -> ON_PROTECTED_WALLET_ACCESS
                104 -> ON_BROWSER_PASSWORDS_ACCESS
                105 -> ON_BROWSER_COOKIE_ACCESS
                106 -> ON_FW_PACKET
                107 -> ON_FW_SOCKET_BIND
                108 -> ON_TINYFW_CONNBLOCK
                109 -> ON_TINYFW_IDS
                110 -> ON_RAS_BRUTEFORCE
                111 -> ON_RAS_CONNBLOCK
                else -> null
            }
        }
    }

    // The outer adapter relies on the nested types' adapters for tags 1, 2, 6, 7 and 8. Those
    // adapters are set up in their own companions, so they are ready before they are used here.
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScanInfo> = object : ProtoAdapter<ScanInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ScanInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.ScanInfo",
            PROTO_2,
            null
        ) {
            // Each entry must mirror one entry in encode, with the same tag and the same adapter;
            // a mismatch would produce a wrong length prefix wherever this message is embedded.
            public override fun encodedSize(value: ScanInfo): Int {
                var size = value.unknownFields.size
                size += AvastShield.ADAPTER.encodedSizeWithTag(1, value.scan_shield)
                size += AvastTrigger.ADAPTER.encodedSizeWithTag(2, value.scan_trigger)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
                // The size is given as a Long and written as an unsigned 64-bit varint, so a
                // negative Long is encoded as its unsigned bit pattern and takes the full ten-byte
                // varint.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.file_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.process_sha256)
                size += FilePaths.ADAPTER.encodedSizeWithTag(6, value.raw_paths)
                size += FilePaths.ADAPTER.encodedSizeWithTag(7, value.normalized_paths)
                size += RemoteAddress.ADAPTER.encodedSizeWithTag(8, value.remote_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.router_mac)
                // asRepeated adds the tagged size of each element one by one; an empty list adds
                // 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.virus_names)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.process_command_line)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.alert_id)
                return size
            }

            // Fields are written in tag order, and each null field is skipped, so an all-null
            // message with no unknown bytes encodes to zero bytes.
            public override fun encode(writer: ProtoWriter, value: ScanInfo) {
                AvastShield.ADAPTER.encodeWithTag(writer, 1, value.scan_shield)
                AvastTrigger.ADAPTER.encodeWithTag(writer, 2, value.scan_trigger)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.file_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.process_sha256)
                FilePaths.ADAPTER.encodeWithTag(writer, 6, value.raw_paths)
                FilePaths.ADAPTER.encodeWithTag(writer, 7, value.normalized_paths)
                RemoteAddress.ADAPTER.encodeWithTag(writer, 8, value.remote_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.router_mac)
                // Each string is written as its own tag-10 entry in list order, which is the order
                // decode appends them back.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.virus_names)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.process_command_line)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.alert_id)
                // Unknown bytes go last, so after a decode and re-encode they may sit after fields
                // that came later in the original input.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags in whatever order they arrive and then builds a single immutable instance
            // at the end; a singular tag seen twice keeps its last value.
            public override fun decode(reader: ProtoReader): ScanInfo {
                var scan_shield: AvastShield? = null
                var scan_trigger: AvastTrigger? = null
                var sha256: String? = null
                var file_size: Long? = null
                var process_sha256: String? = null
                var raw_paths: FilePaths? = null
                var normalized_paths: FilePaths? = null
                var remote_source: RemoteAddress? = null
                var router_mac: String? = null
                // Each tag-10 entry is appended, so repeats add up instead of replacing each
                // other; the constructor then copies the list into an immutable one.
                val virus_names = mutableListOf<String>()
                var process_command_line: String? = null
                var alert_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unlisted shield number leaves scan_shield null and stores the raw
                        // number as an unknown varint under tag 1, so the value survives a round
                        // trip.
                        1 -> try {
                            scan_shield = AvastShield.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same fallback for the trigger: for example, value 60 is not a constant,
                        // so scan_trigger stays null and (2, 60) is kept as an unknown field.
                        2 -> try {
                            scan_trigger = AvastTrigger.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        // Wire values above Long.MAX_VALUE come back as negative Longs, because
                        // the unsigned 64-bit value is stored in a signed type.
                        4 -> file_size = ProtoAdapter.UINT64.decode(reader)
                        5 -> process_sha256 = ProtoAdapter.STRING.decode(reader)
                        // A nested message is decoded in full by its own adapter; a second tag 6
                        // replaces the first message rather than merging with it.
                        6 -> raw_paths = FilePaths.ADAPTER.decode(reader)
                        7 -> normalized_paths = FilePaths.ADAPTER.decode(reader)
                        8 -> remote_source = RemoteAddress.ADAPTER.decode(reader)
                        9 -> router_mac = ProtoAdapter.STRING.decode(reader)
                        10 -> virus_names.add(ProtoAdapter.STRING.decode(reader))
                        11 -> process_command_line = ProtoAdapter.STRING.decode(reader)
                        12 -> alert_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct even if constructor parameters are
                // reordered, unlike the positional call in copy.
                return ScanInfo(
                    scan_shield = scan_shield,
                    scan_trigger = scan_trigger,
                    sha256 = sha256,
                    file_size = file_size,
                    process_sha256 = process_sha256,
                    raw_paths = raw_paths,
                    normalized_paths = normalized_paths,
                    remote_source = remote_source,
                    router_mac = router_mac,
                    virus_names = virus_names,
                    process_command_line = process_command_line,
                    alert_id = alert_id,
                    unknownFields = unknownFields
                )
            }

            // Walks into the three nested messages and uses their redact, which drops their
            // unknown bytes. All scalar, enum and list fields of ScanInfo itself are kept
            // unchanged, and its own unknown bytes are cleared.
            public override fun redact(value: ScanInfo): ScanInfo = value.copy(
                raw_paths = value.raw_paths?.let(FilePaths.ADAPTER::redact),
                normalized_paths = value.normalized_paths?.let(FilePaths.ADAPTER::redact),
                remote_source = value.remote_source?.let(RemoteAddress.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization version of ScanInfo at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
