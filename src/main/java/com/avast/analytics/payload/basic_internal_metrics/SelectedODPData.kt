/*
 * Holds one protocol-buffer message of thirteen optional or repeated fields under tags 1 to 13,
 * plus any bytes carrying tags it does not know. Instances are immutable: the repeated lists are
 * copied in the constructor, and the hash is cached after its first computation. Mutable assembly
 * goes through Builder, whose build() and the instance's newBuilder() and copy() all pass through
 * the same constructor. The companion ADAPTER turns bytes into an instance and back: decode
 * collects fields into locals before calling the constructor, encode writes the known tags in
 * ascending order and then the unknown bytes, and redact clears the unknown bytes and redacts the
 * nested messages.
 */
package com.avast.analytics.payload.basic_internal_metrics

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

/**
 * Scalar and nested-message fields become public properties directly, while the three repeated
 * lists arrive as plain parameters and are turned into properties in the class body. ADAPTER and
 * unknownFields are handed to Message, which stores unknownFields, so equality, hashing and
 * encoding all include the unrecognised bytes.
 */
class SelectedODPData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val uid: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val expected_haruspex_response_version: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.VersionInfo#ADAPTER",
    )
    @JvmField
    val version_info: VersionInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.RawPaths#ADAPTER",
    )
    @JvmField
    val raw_paths: RawPaths? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val scan_shield: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val scan_trigger: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val vps_version: Int? = null,
    filetype_big: List<Int> = emptyList(),
    filetype_fine: List<Int> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val process_command_line: String? = null,
    detection_names: List<String> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val final_class: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.Geo#ADAPTER",
    )
    @JvmField
    val geo: Geo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SelectedODPData, SelectedODPData.Builder>(ADAPTER, unknownFields) {
    // Tag 8, a repeated uint32 field. The constructor argument goes through Wire's
    // immutableCopyOf, so the stored list is read-only and does not track later changes to the
    // list that was passed in, such as decode's mutable list or a list held by a Builder.
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val filetype_big: List<Int> = immutableCopyOf("filetype_big", filetype_big)

    // Tag 9, a repeated uint32 field, stored through immutableCopyOf in the same way as
    // filetype_big.
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val filetype_fine: List<Int> = immutableCopyOf("filetype_fine", filetype_fine)

    // Tag 11, a repeated string field, stored through immutableCopyOf so callers cannot alter it
    // through this message.
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

    // Moves every property into a fresh Builder. The lists are passed by reference, but the
    // Builder setters replace a list rather than add to it, so this message is not altered by
    // changes made through the Builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.uid = uid
        builder.expected_haruspex_response_version = expected_haruspex_response_version
        builder.version_info = version_info
        builder.raw_paths = raw_paths
        builder.scan_shield = scan_shield
        builder.scan_trigger = scan_trigger
        builder.vps_version = vps_version
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.process_command_line = process_command_line
        builder.detection_names = detection_names
        builder.final_class = final_class
        builder.geo = geo
        // Carries the unrecognised bytes over, so build() re-emits them, and a decode, edit and
        // encode cycle keeps tags this class does not know.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when their unknown bytes match as well as every field. Messages
    // with the same known fields but different extra tags on the wire compare unequal. Lists are
    // compared by content and order, so [1, 2] and [2, 1] differ.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectedODPData) return false
        return unknownFields == other.unknownFields &&
            uid == other.uid &&
            expected_haruspex_response_version == other.expected_haruspex_response_version &&
            version_info == other.version_info &&
            raw_paths == other.raw_paths &&
            scan_shield == other.scan_shield &&
            scan_trigger == other.scan_trigger &&
            vps_version == other.vps_version &&
            filetype_big == other.filetype_big &&
            filetype_fine == other.filetype_fine &&
            process_command_line == other.process_command_line &&
            detection_names == other.detection_names &&
            final_class == other.final_class &&
            geo == other.geo
    }

    // Folds each field into the running value with multiplier 37, and a null field adds 0 but
    // still scales the total. For example, a running value of 2 followed by a null uid becomes 74.
    // A stored value of 0 means not yet computed, so a message whose hash really is 0 repeats the
    // work on every call but always returns the same result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (uid?.hashCode() ?: 0)
            result = result * 37 + (expected_haruspex_response_version?.hashCode() ?: 0)
            result = result * 37 + (version_info?.hashCode() ?: 0)
            result = result * 37 + (raw_paths?.hashCode() ?: 0)
            result = result * 37 + (scan_shield?.hashCode() ?: 0)
            result = result * 37 + (scan_trigger?.hashCode() ?: 0)
            result = result * 37 + (vps_version?.hashCode() ?: 0)
            result = result * 37 + filetype_big.hashCode()
            result = result * 37 + filetype_fine.hashCode()
            result = result * 37 + (process_command_line?.hashCode() ?: 0)
            result = result * 37 + detection_names.hashCode()
            result = result * 37 + (final_class?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            // The fields never change after construction, so the cached value stays valid for the
            // life of the instance.
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null scalars and non-empty lists, in tag order. Strings and string lists pass
    // through sanitize, and nested messages use their own toString. A message with only
    // vps_version = 5 prints SelectedODPData{vps_version=5}, and an empty one prints
    // SelectedODPData{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (uid != null) result += """uid=${sanitize(uid)}"""
        if (expected_haruspex_response_version != null) result +=
            """expected_haruspex_response_version=$expected_haruspex_response_version"""
        if (version_info != null) result += """version_info=$version_info"""
        if (raw_paths != null) result += """raw_paths=$raw_paths"""
        if (scan_shield != null) result += """scan_shield=${sanitize(scan_shield)}"""
        if (scan_trigger != null) result += """scan_trigger=${sanitize(scan_trigger)}"""
        if (vps_version != null) result += """vps_version=$vps_version"""
        if (filetype_big.isNotEmpty()) result += """filetype_big=$filetype_big"""
        if (filetype_fine.isNotEmpty()) result += """filetype_fine=$filetype_fine"""
        if (process_command_line != null) result += """process_command_line=${sanitize(process_command_line)}"""
        if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
        if (final_class != null) result += """final_class=${sanitize(final_class)}"""
        if (geo != null) result += """geo=$geo"""
        return result.joinToString(
            separator = ", ",
            prefix = "SelectedODPData{",
            postfix = "}",
        )
    }

    // Each parameter defaults to this instance's value, so only named overrides change. The result
    // goes through the constructor, so any list passed in is copied again. redact relies on this
    // to replace only the nested messages and the unknown bytes.
    fun copy(
        uid: String? = this.uid,
        expected_haruspex_response_version: Int? = this.expected_haruspex_response_version,
        version_info: VersionInfo? = this.version_info,
        raw_paths: RawPaths? = this.raw_paths,
        scan_shield: String? = this.scan_shield,
        scan_trigger: String? = this.scan_trigger,
        vps_version: Int? = this.vps_version,
        filetype_big: List<Int> = this.filetype_big,
        filetype_fine: List<Int> = this.filetype_fine,
        process_command_line: String? = this.process_command_line,
        detection_names: List<String> = this.detection_names,
        final_class: String? = this.final_class,
        geo: Geo? = this.geo,
        unknownFields: ByteString = this.unknownFields,
    ): SelectedODPData = SelectedODPData(
        uid,
        expected_haruspex_response_version,
        version_info,
        raw_paths,
        scan_shield,
        scan_trigger,
        vps_version,
        filetype_big,
        filetype_fine,
        process_command_line,
        detection_names,
        final_class,
        geo,
        unknownFields
    )

    // A mutable counterpart whose public fields start as null or empty lists. The setters return
    // this for chaining. The message has no required fields, so build() performs no validation.
    class Builder : Message.Builder<SelectedODPData, Builder>() {
        @JvmField
        var uid: String? = null

        @JvmField
        var expected_haruspex_response_version: Int? = null

        @JvmField
        var version_info: VersionInfo? = null

        @JvmField
        var raw_paths: RawPaths? = null

        @JvmField
        var scan_shield: String? = null

        @JvmField
        var scan_trigger: String? = null

        @JvmField
        var vps_version: Int? = null

        // Never null from Kotlin, and the constructor receives an empty list when nothing is set,
        // so the built message shows an empty list rather than null.
        @JvmField
        var filetype_big: List<Int> = emptyList()

        @JvmField
        var filetype_fine: List<Int> = emptyList()

        @JvmField
        var process_command_line: String? = null

        @JvmField
        var detection_names: List<String> = emptyList()

        @JvmField
        var final_class: String? = null

        @JvmField
        var geo: Geo? = null

        fun uid(uid: String?): Builder {
            this.uid = uid
            return this
        }

        fun expected_haruspex_response_version(expected_haruspex_response_version: Int?): Builder {
            this.expected_haruspex_response_version = expected_haruspex_response_version
            return this
        }

        fun version_info(version_info: VersionInfo?): Builder {
            this.version_info = version_info
            return this
        }

        fun raw_paths(raw_paths: RawPaths?): Builder {
            this.raw_paths = raw_paths
            return this
        }

        fun scan_shield(scan_shield: String?): Builder {
            this.scan_shield = scan_shield
            return this
        }

        fun scan_trigger(scan_trigger: String?): Builder {
            this.scan_trigger = scan_trigger
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        // checkElementsNotNull rejects a list containing null before it is stored, which matters
        // mainly for Java callers. Assigning the @JvmField directly skips this check.
        fun filetype_big(filetype_big: List<Int>): Builder {
            checkElementsNotNull(filetype_big)
            this.filetype_big = filetype_big
            return this
        }

        // Same null-element check as filetype_big before the list replaces the current one.
        fun filetype_fine(filetype_fine: List<Int>): Builder {
            checkElementsNotNull(filetype_fine)
            this.filetype_fine = filetype_fine
            return this
        }

        fun process_command_line(process_command_line: String?): Builder {
            this.process_command_line = process_command_line
            return this
        }

        // Rejects null entries, then replaces any previously set names. It does not append to
        // them.
        fun detection_names(detection_names: List<String>): Builder {
            checkElementsNotNull(detection_names)
            this.detection_names = detection_names
            return this
        }

        fun final_class(final_class: String?): Builder {
            this.final_class = final_class
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        // buildUnknownFields returns whatever bytes were added through addUnknownFields, for
        // example by newBuilder, so they survive into the new instance.
        override fun build(): SelectedODPData = SelectedODPData(
            uid,
            expected_haruspex_response_version,
            version_info,
            raw_paths,
            scan_shield,
            scan_trigger,
            vps_version,
            filetype_big,
            filetype_fine,
            process_command_line,
            detection_names,
            final_class,
            geo,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Declares length-delimited wire encoding when this message is nested inside another,
         * proto2 syntax, and the type URL under which it can be packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SelectedODPData> = object : ProtoAdapter<SelectedODPData>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectedODPData::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.SelectedODPData",
            Syntax.PROTO_2,
            null
        ) {
            // Sums each field's tagged size. encodedSizeWithTag yields 0 for a null value or an
            // empty list, so absent fields cost nothing. The total must agree with what encode
            // writes, because callers use it to size length prefixes.
            override fun encodedSize(value: SelectedODPData): Int = value.unknownFields.size +
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    .plus(ProtoAdapter.UINT32.encodedSizeWithTag(2, value.expected_haruspex_response_version))
                    .plus(VersionInfo.ADAPTER.encodedSizeWithTag(3, value.version_info))
                    .plus(RawPaths.ADAPTER.encodedSizeWithTag(4, value.raw_paths))
                    .plus(ProtoAdapter.STRING.encodedSizeWithTag(5, value.scan_shield))
                    .plus(ProtoAdapter.STRING.encodedSizeWithTag(6, value.scan_trigger))
                    .plus(ProtoAdapter.UINT32.encodedSizeWithTag(7, value.vps_version))
                    .plus(ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(8, value.filetype_big))
                    .plus(ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(9, value.filetype_fine))
                    .plus(ProtoAdapter.STRING.encodedSizeWithTag(10, value.process_command_line))
                    .plus(ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.detection_names))
                    .plus(ProtoAdapter.STRING.encodedSizeWithTag(12, value.final_class))
                    .plus(Geo.ADAPTER.encodedSizeWithTag(13, value.geo))

            // Writes fields in ascending tag order and skips null values. The repeated fields use
            // asRepeated rather than asPacked, so each list element is written as its own tagged
            // entry.
            override fun encode(writer: ProtoWriter, value: SelectedODPData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expected_haruspex_response_version)
                VersionInfo.ADAPTER.encodeWithTag(writer, 3, value.version_info)
                RawPaths.ADAPTER.encodeWithTag(writer, 4, value.raw_paths)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.scan_shield)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.scan_trigger)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.vps_version)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 8, value.filetype_big)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 9, value.filetype_fine)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.process_command_line)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.detection_names)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.final_class)
                Geo.ADAPTER.encodeWithTag(writer, 13, value.geo)
                // Unknown bytes are appended after all known fields whatever their original
                // position. The bytes are kept, but their order relative to known fields may
                // change after a round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Scalars start as null and lists start empty, so any tag missing from the input
            // leaves that field absent in the result.
            override fun decode(reader: ProtoReader): SelectedODPData {
                var uid: String? = null
                var expected_haruspex_response_version: Int? = null
                var version_info: VersionInfo? = null
                var raw_paths: RawPaths? = null
                var scan_shield: String? = null
                var scan_trigger: String? = null
                var vps_version: Int? = null
                val filetype_big = mutableListOf<Int>()
                val filetype_fine = mutableListOf<Int>()
                var process_command_line: String? = null
                val detection_names = mutableListOf<String>()
                var final_class: String? = null
                var geo: Geo? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField for any tag outside 1 to 13. Unknown input is kept rather than
                // rejected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scalar tag seen more than once keeps the last value. If tag 1 arrives
                        // as "a" and then "b", uid ends as "b".
                        1 -> uid = ProtoAdapter.STRING.decode(reader)
                        2 -> expected_haruspex_response_version = ProtoAdapter.UINT32.decode(reader)
                        // A repeated nested-message tag replaces the earlier value instead of
                        // merging with it, so only the last occurrence of tag 3 survives.
                        3 -> version_info = VersionInfo.ADAPTER.decode(reader)
                        4 -> raw_paths = RawPaths.ADAPTER.decode(reader)
                        5 -> scan_shield = ProtoAdapter.STRING.decode(reader)
                        6 -> scan_trigger = ProtoAdapter.STRING.decode(reader)
                        7 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                        // Each occurrence appends, so list order follows the order in which values
                        // appear in the input.
                        8 -> filetype_big.add(ProtoAdapter.UINT32.decode(reader))
                        9 -> filetype_fine.add(ProtoAdapter.UINT32.decode(reader))
                        10 -> process_command_line = ProtoAdapter.STRING.decode(reader)
                        11 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
                        12 -> final_class = ProtoAdapter.STRING.decode(reader)
                        13 -> geo = Geo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which stores read-only copies,
                // so the returned message does not share them.
                return SelectedODPData(
                    uid = uid,
                    expected_haruspex_response_version = expected_haruspex_response_version,
                    version_info = version_info,
                    raw_paths = raw_paths,
                    scan_shield = scan_shield,
                    scan_trigger = scan_trigger,
                    vps_version = vps_version,
                    filetype_big = filetype_big,
                    filetype_fine = filetype_fine,
                    process_command_line = process_command_line,
                    detection_names = detection_names,
                    final_class = final_class,
                    geo = geo,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and runs each present nested message through its own
            // adapter's redact. The scalar and list fields carry no redaction marking here and
            // pass through unchanged.
            override fun redact(value: SelectedODPData): SelectedODPData = value.copy(
                version_info = value.version_info?.let(VersionInfo.ADAPTER::redact),
                raw_paths = value.raw_paths?.let(RawPaths.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier that Java serialization checks when an instance is read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
