/*
 * Defines an immutable proto2 message, built on the Wire runtime, that reports the end of one
 * app-uninstaller scan: product info, a session id, app count and total size, per-phase prescan
 * timings and two flags. Instances come from the constructor, from Builder.build, from copy, or
 * from ADAPTER.decode. Decode reads tags 1 to 11 from a ProtoReader and keeps any other tag as raw
 * unknownFields bytes. ADAPTER.encode writes the same tags back in ascending order and then
 * appends those bytes, and encodedSize must add up exactly what encode writes. equals and hashCode
 * include unknownFields, while toString lists only the non-null known fields.
 */
package com.avast.analytics.proto.blob.maccleanup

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
 * Every property is nullable and defaults to null, following proto2 optional rules: null means the
 * field was absent and is skipped on encode, while a set value such as 0 or false is still
 * written. Each WireField annotation pairs a property with its tag and the adapter that reads and
 * writes it, and those tags must stay in step with the ones used in ADAPTER.
 */
class AppUninstallerScanFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    @JvmField
    val apps_total_count: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val apps_total_size: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val prescan_total_elapsed_time: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val prescan_files_elapsed_time: Double? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val prescan_launchd_elapsed_time: Double? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val prescan_pkgutil_elapsed_time: Double? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val prescan_kexts_elapsed_time: Double? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val prescan_canceled: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val trash_triggered: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppUninstallerScanFinished, AppUninstallerScanFinished.Builder>(ADAPTER, unknownFields) {
    // Copies every known field and the retained unknown bytes into a fresh Builder, so calling
    // build() on it without changes yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.apps_total_count = apps_total_count
        builder.apps_total_size = apps_total_size
        builder.prescan_total_elapsed_time = prescan_total_elapsed_time
        builder.prescan_files_elapsed_time = prescan_files_elapsed_time
        builder.prescan_launchd_elapsed_time = prescan_launchd_elapsed_time
        builder.prescan_pkgutil_elapsed_time = prescan_pkgutil_elapsed_time
        builder.prescan_kexts_elapsed_time = prescan_kexts_elapsed_time
        builder.prescan_canceled = prescan_canceled
        builder.trash_triggered = trash_triggered
        // After this call, the builder's buildUnknownFields returns these same bytes, which is how
        // extra tags survive a rebuild.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over all eleven fields plus unknownFields; two messages with identical known
    // fields still differ if one carried extra tags from the wire. The identity check handles
    // comparison with itself without touching any field.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUninstallerScanFinished) return false
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (apps_total_count != other.apps_total_count) return false
        if (apps_total_size != other.apps_total_size) return false
        if (prescan_total_elapsed_time != other.prescan_total_elapsed_time) return false
        if (prescan_files_elapsed_time != other.prescan_files_elapsed_time) return false
        if (prescan_launchd_elapsed_time != other.prescan_launchd_elapsed_time) return false
        if (prescan_pkgutil_elapsed_time != other.prescan_pkgutil_elapsed_time) return false
        if (prescan_kexts_elapsed_time != other.prescan_kexts_elapsed_time) return false
        if (prescan_canceled != other.prescan_canceled) return false
        if (trash_triggered != other.trash_triggered) return false
        return true
    }

    // The base Message keeps a cached hash in super.hashCode, where 0 means not yet computed. The
    // first call folds in unknownFields and then each field in tag order with multiplier 37,
    // counting null as 0, and stores the result. A hash that comes out as exactly 0 cannot be told
    // apart from the unset marker, so it is rebuilt on each call. All properties are val, so a
    // stored hash matches the fields it was computed from.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (apps_total_count?.hashCode() ?: 0)
            result = result * 37 + (apps_total_size?.hashCode() ?: 0)
            result = result * 37 + (prescan_total_elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (prescan_files_elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (prescan_launchd_elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (prescan_pkgutil_elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (prescan_kexts_elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (prescan_canceled?.hashCode() ?: 0)
            result = result * 37 + (trash_triggered?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds a brace-wrapped list of name=value pairs for the non-null fields only, so a message
    // with nothing set prints as AppUninstallerScanFinished{} and unknownFields never appear. Only
    // session_id, the one free-text field, goes through sanitize before being embedded.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (apps_total_count != null) result += """apps_total_count=$apps_total_count"""
        if (apps_total_size != null) result += """apps_total_size=$apps_total_size"""
        if (prescan_total_elapsed_time != null) result += """prescan_total_elapsed_time=$prescan_total_elapsed_time"""
        if (prescan_files_elapsed_time != null) result += """prescan_files_elapsed_time=$prescan_files_elapsed_time"""
        if (prescan_launchd_elapsed_time != null) result += """prescan_launchd_elapsed_time=$prescan_launchd_elapsed_time"""
        if (prescan_pkgutil_elapsed_time != null) result += """prescan_pkgutil_elapsed_time=$prescan_pkgutil_elapsed_time"""
        if (prescan_kexts_elapsed_time != null) result += """prescan_kexts_elapsed_time=$prescan_kexts_elapsed_time"""
        if (prescan_canceled != null) result += """prescan_canceled=$prescan_canceled"""
        if (trash_triggered != null) result += """trash_triggered=$trash_triggered"""
        return result.joinToString(prefix = "AppUninstallerScanFinished{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(trash_triggered = true) changes that
    // one field and keeps the rest, including unknownFields. redact in ADAPTER relies on this to
    // override just two arguments.
    fun copy(
        product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        apps_total_count: Int? = this.apps_total_count,
        apps_total_size: Long? = this.apps_total_size,
        prescan_total_elapsed_time: Double? = this.prescan_total_elapsed_time,
        prescan_files_elapsed_time: Double? = this.prescan_files_elapsed_time,
        prescan_launchd_elapsed_time: Double? = this.prescan_launchd_elapsed_time,
        prescan_pkgutil_elapsed_time: Double? = this.prescan_pkgutil_elapsed_time,
        prescan_kexts_elapsed_time: Double? = this.prescan_kexts_elapsed_time,
        prescan_canceled: Boolean? = this.prescan_canceled,
        trash_triggered: Boolean? = this.trash_triggered,
        unknownFields: ByteString = this.unknownFields
    ): AppUninstallerScanFinished = AppUninstallerScanFinished(product_info, session_id, apps_total_count,
            apps_total_size, prescan_total_elapsed_time, prescan_files_elapsed_time, prescan_launchd_elapsed_time,
            prescan_pkgutil_elapsed_time, prescan_kexts_elapsed_time, prescan_canceled, trash_triggered, unknownFields)

    // Mutable counterpart used to assemble a message field by field. Nothing is validated, so
    // build() with no setters called gives a message whose fields are all null.
    class Builder : Message.Builder<AppUninstallerScanFinished, Builder>() {
        // JvmField exposes these as public JVM fields that mirror the message properties one to
        // one, so Java callers can assign them directly instead of going through the chaining
        // setters below.
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var apps_total_count: Int? = null

        @JvmField
        var apps_total_size: Long? = null

        @JvmField
        var prescan_total_elapsed_time: Double? = null

        @JvmField
        var prescan_files_elapsed_time: Double? = null

        @JvmField
        var prescan_launchd_elapsed_time: Double? = null

        @JvmField
        var prescan_pkgutil_elapsed_time: Double? = null

        @JvmField
        var prescan_kexts_elapsed_time: Double? = null

        @JvmField
        var prescan_canceled: Boolean? = null

        @JvmField
        var trash_triggered: Boolean? = null

        // Each setter stores its argument, including null to clear a field, and returns the same
        // Builder so calls can be chained.
        fun product_info(product_info: ProductInfo?): Builder {
            this.product_info = product_info
            return this
        }

        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun apps_total_count(apps_total_count: Int?): Builder {
            this.apps_total_count = apps_total_count
            return this
        }

        fun apps_total_size(apps_total_size: Long?): Builder {
            this.apps_total_size = apps_total_size
            return this
        }

        fun prescan_total_elapsed_time(prescan_total_elapsed_time: Double?): Builder {
            this.prescan_total_elapsed_time = prescan_total_elapsed_time
            return this
        }

        fun prescan_files_elapsed_time(prescan_files_elapsed_time: Double?): Builder {
            this.prescan_files_elapsed_time = prescan_files_elapsed_time
            return this
        }

        fun prescan_launchd_elapsed_time(prescan_launchd_elapsed_time: Double?): Builder {
            this.prescan_launchd_elapsed_time = prescan_launchd_elapsed_time
            return this
        }

        fun prescan_pkgutil_elapsed_time(prescan_pkgutil_elapsed_time: Double?): Builder {
            this.prescan_pkgutil_elapsed_time = prescan_pkgutil_elapsed_time
            return this
        }

        fun prescan_kexts_elapsed_time(prescan_kexts_elapsed_time: Double?): Builder {
            this.prescan_kexts_elapsed_time = prescan_kexts_elapsed_time
            return this
        }

        fun prescan_canceled(prescan_canceled: Boolean?): Builder {
            this.prescan_canceled = prescan_canceled
            return this
        }

        fun trash_triggered(trash_triggered: Boolean?): Builder {
            this.trash_triggered = trash_triggered
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, so a builder
        // obtained from newBuilder reproduces the original message's extra tags.
        override fun build(): AppUninstallerScanFinished = AppUninstallerScanFinished(product_info, session_id,
                apps_total_count, apps_total_size, prescan_total_elapsed_time, prescan_files_elapsed_time,
                prescan_launchd_elapsed_time, prescan_pkgutil_elapsed_time, prescan_kexts_elapsed_time,
                prescan_canceled, trash_triggered, buildUnknownFields())
    }

    companion object {
        /**
         * Singleton adapter that the base Message uses for serialization. LENGTH_DELIMITED is how
         * this message is framed when nested inside another message, and the type URL and PROTO_2
         * syntax identify the message type and the rules it follows.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppUninstallerScanFinished> = object : ProtoAdapter<AppUninstallerScanFinished>(
            FieldEncoding.LENGTH_DELIMITED,
            AppUninstallerScanFinished::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.AppUninstallerScanFinished",
            Syntax.PROTO_2,
            null
        ) {
            // Returns the byte count that encode will produce. Every tag here is below 16, so each
            // present field costs one key byte plus its payload. That payload is 4 bytes for the
            // fixed32 count, 8 for the fixed64 size and for each double, 1 for each bool, and for
            // session_id one length byte plus its UTF-8 bytes when those are fewer than 128.
            // Absent fields add 0. Example: a message with only apps_total_count and
            // prescan_canceled set and no unknown fields measures 5 + 2 = 7 bytes.
            override fun encodedSize(value: AppUninstallerScanFinished): Int {
                var size = value.unknownFields.size + ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id) +
                        ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.apps_total_count) +
                        ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.apps_total_size)
                // Continues the same sum for tags 5 to 11. Each double contributes 9 bytes when
                // set and each bool 2.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.prescan_total_elapsed_time) +
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.prescan_files_elapsed_time) +
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.prescan_launchd_elapsed_time) +
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.prescan_pkgutil_elapsed_time) +
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.prescan_kexts_elapsed_time) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(10, value.prescan_canceled) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(11, value.trash_triggered)
                return size
            }

            // Writes fields in ascending tag order, skipping nulls, then appends the unknown bytes
            // verbatim. A decoded message whose foreign tags were interleaved with known ones
            // therefore re-encodes with those tags grouped after the known fields.
            override fun encode(writer: ProtoWriter, value: AppUninstallerScanFinished) {
                ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.apps_total_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.apps_total_size)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.prescan_total_elapsed_time)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.prescan_files_elapsed_time)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.prescan_launchd_elapsed_time)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.prescan_pkgutil_elapsed_time)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.prescan_kexts_elapsed_time)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.prescan_canceled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.trash_triggered)
                // Writing unknownFields last keeps tags this class does not know when a message is
                // decoded and sent on unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, so tags absent from the input stay null instead of
            // taking proto default values.
            override fun decode(reader: ProtoReader): AppUninstallerScanFinished {
                var product_info: ProductInfo? = null
                var session_id: String? = null
                var apps_total_count: Int? = null
                var apps_total_size: Long? = null
                var prescan_total_elapsed_time: Double? = null
                var prescan_files_elapsed_time: Double? = null
                var prescan_launchd_elapsed_time: Double? = null
                var prescan_pkgutil_elapsed_time: Double? = null
                var prescan_kexts_elapsed_time: Double? = null
                var prescan_canceled: Boolean? = null
                var trash_triggered: Boolean? = null
                // forEachTag loops over every tag in the input and returns the bytes collected by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one,
                // and for product_info that means replacement rather than a merge of the two
                // sub-messages.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // FIXED32 and FIXED64 read exactly 4 and 8 little-endian bytes rather than
                        // a varint, so large counts and sizes cost no more on the wire than small
                        // ones.
                        3 -> apps_total_count = ProtoAdapter.FIXED32.decode(reader)
                        4 -> apps_total_size = ProtoAdapter.FIXED64.decode(reader)
                        5 -> prescan_total_elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> prescan_files_elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> prescan_launchd_elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        8 -> prescan_pkgutil_elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> prescan_kexts_elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        10 -> prescan_canceled = ProtoAdapter.BOOL.decode(reader)
                        11 -> trash_triggered = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the unknown bytes to the constructor lets them survive a
                // decode-then-encode round trip.
                return AppUninstallerScanFinished(product_info, session_id, apps_total_count, apps_total_size,
                        prescan_total_elapsed_time, prescan_files_elapsed_time, prescan_launchd_elapsed_time,
                        prescan_pkgutil_elapsed_time, prescan_kexts_elapsed_time, prescan_canceled, trash_triggered,
                        unknownFields)
            }

            // Returns a copy with product_info reduced by its own adapter's redact and
            // unknownFields cleared, because their content cannot be inspected here. No other
            // field is marked for redaction, so the rest pass through unchanged.
            override fun redact(value: AppUninstallerScanFinished): AppUninstallerScanFinished = value.copy(
                product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version id for this class, as Wire's base Message is
         * serializable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
