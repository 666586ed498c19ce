/*
 * Defines a protobuf message (proto2, Wire runtime) that groups one package's name and source
 * package with optional storage, battery, network and storage-v26 sub-records, plus an adapter
 * that converts it to and from the wire format. Instances are immutable: changes go either through
 * copy() or through newBuilder(), setters and build(). ADAPTER's encodedSize() and encode() must
 * agree on the same fields, because the writer sizes length-delimited records before writing them.
 * Decoding collects the fields and the unrecognized bytes, and then calls the constructor once.
 * Unknown tags are carried through unchanged, so re-encoding keeps data from newer schemas.
 */
package com.avast.analytics.proto.blob.appinfo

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
 * Every field is optional; null means the tag is absent on the wire. unknownFields keeps the raw
 * bytes of tags this class does not know.
 */
class AppInfoStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.appinfo.StorageInfo#ADAPTER"
    )
    @JvmField
    val storage_stats: StorageInfo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.appinfo.BatteryInfo#ADAPTER"
    )
    @JvmField
    val battery_stats: BatteryInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.appinfo.NetworkInfo#ADAPTER"
    )
    @JvmField
    val network_stats: NetworkInfo? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.appinfo.StorageInfoV26#ADAPTER"
    )
    @JvmField
    val storage_stats_v26: StorageInfoV26? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_package: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppInfoStats, AppInfoStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Returns a mutable builder pre-filled with this message's values, so a caller can change a
     * few fields and build a new instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.storage_stats = storage_stats
        builder.battery_stats = battery_stats
        builder.network_stats = network_stats
        builder.storage_stats_v26 = storage_stats_v26
        builder.source_package = source_package
        // Unknown bytes are copied too; without this, build() would silently drop fields from
        // newer schemas.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with equal known fields but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppInfoStats) return false
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (storage_stats != other.storage_stats) return false
        if (battery_stats != other.battery_stats) return false
        if (network_stats != other.network_stats) return false
        if (storage_stats_v26 != other.storage_stats_v26) return false
        if (source_package != other.source_package) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's field, which is safe because every field is
        // immutable.
        var result = super.hashCode
        // Zero marks "not yet computed"; a hash that genuinely comes out as 0 is simply recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0; for
            // example, with unknownFields hash h and a null package_name the result is h*37.
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (storage_stats?.hashCode() ?: 0)
            result = result * 37 + (battery_stats?.hashCode() ?: 0)
            result = result * 37 + (network_stats?.hashCode() ?: 0)
            result = result * 37 + (storage_stats_v26?.hashCode() ?: 0)
            result = result * 37 + (source_package?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so an all-null message prints as AppInfoStats{}; string
        // values go through sanitize before printing.
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (storage_stats != null) result += """storage_stats=$storage_stats"""
        if (battery_stats != null) result += """battery_stats=$battery_stats"""
        if (network_stats != null) result += """network_stats=$network_stats"""
        if (storage_stats_v26 != null) result += """storage_stats_v26=$storage_stats_v26"""
        if (source_package != null) result += """source_package=${sanitize(source_package)}"""
        return result.joinToString(prefix = "AppInfoStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, so copy(package_name = "x") changes only
     * that field and keeps the unknown bytes.
     */
    fun copy(
        package_name: String? = this.package_name,
        storage_stats: StorageInfo? = this.storage_stats,
        battery_stats: BatteryInfo? = this.battery_stats,
        network_stats: NetworkInfo? = this.network_stats,
        storage_stats_v26: StorageInfoV26? = this.storage_stats_v26,
        source_package: String? = this.source_package,
        unknownFields: ByteString = this.unknownFields
    ): AppInfoStats = AppInfoStats(package_name, storage_stats, battery_stats, network_stats,
            storage_stats_v26, source_package, unknownFields)

    /**
     * Builder fields can be assigned directly or through the chaining setters; nothing is
     * validated, because every field may be null.
     */
    class Builder : Message.Builder<AppInfoStats, Builder>() {
        @JvmField
        var package_name: String? = null

        @JvmField
        var storage_stats: StorageInfo? = null

        @JvmField
        var battery_stats: BatteryInfo? = null

        @JvmField
        var network_stats: NetworkInfo? = null

        @JvmField
        var storage_stats_v26: StorageInfoV26? = null

        @JvmField
        var source_package: String? = null

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun storage_stats(storage_stats: StorageInfo?): Builder {
            this.storage_stats = storage_stats
            return this
        }

        fun battery_stats(battery_stats: BatteryInfo?): Builder {
            this.battery_stats = battery_stats
            return this
        }

        fun network_stats(network_stats: NetworkInfo?): Builder {
            this.network_stats = network_stats
            return this
        }

        fun storage_stats_v26(storage_stats_v26: StorageInfoV26?): Builder {
            this.storage_stats_v26 = storage_stats_v26
            return this
        }

        fun source_package(source_package: String?): Builder {
            this.source_package = source_package
            return this
        }

        // buildUnknownFields() gathers the bytes added through addUnknownFields, for example from
        // newBuilder().
        override fun build(): AppInfoStats = AppInfoStats(
            package_name,
            storage_stats,
            battery_stats,
            network_stats,
            storage_stats_v26,
            source_package,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * A single shared adapter; the constructor passes it to Message so that encoding and
         * decoding of any instance go through this object.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppInfoStats> = object : ProtoAdapter<AppInfoStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppInfoStats::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppInfoStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0 bytes; the total must equal what encode() writes, or the enclosing
            // length prefix would be wrong.
            override fun encodedSize(value: AppInfoStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += StorageInfo.ADAPTER.encodedSizeWithTag(2, value.storage_stats)
                size += BatteryInfo.ADAPTER.encodedSizeWithTag(3, value.battery_stats)
                size += NetworkInfo.ADAPTER.encodedSizeWithTag(4, value.network_stats)
                size += StorageInfoV26.ADAPTER.encodedSizeWithTag(5, value.storage_stats_v26)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.source_package)
                return size
            }

            // Known fields are written in tag order, and the preserved unknown bytes are appended
            // after them.
            override fun encode(writer: ProtoWriter, value: AppInfoStats) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                StorageInfo.ADAPTER.encodeWithTag(writer, 2, value.storage_stats)
                BatteryInfo.ADAPTER.encodeWithTag(writer, 3, value.battery_stats)
                NetworkInfo.ADAPTER.encodeWithTag(writer, 4, value.network_stats)
                StorageInfoV26.ADAPTER.encodeWithTag(writer, 5, value.storage_stats_v26)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_package)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppInfoStats {
                var package_name: String? = null
                var storage_stats: StorageInfo? = null
                var battery_stats: BatteryInfo? = null
                var network_stats: NetworkInfo? = null
                var storage_stats_v26: StorageInfoV26? = null
                var source_package: String? = null
                // forEachTag walks every tag in this record and returns the bytes saved by
                // readUnknownField for the tags that fall into the else branch.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, the later value replaces the earlier one,
                        // including the message-typed fields 2 to 5.
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> storage_stats = StorageInfo.ADAPTER.decode(reader)
                        3 -> battery_stats = BatteryInfo.ADAPTER.decode(reader)
                        4 -> network_stats = NetworkInfo.ADAPTER.decode(reader)
                        5 -> storage_stats_v26 = StorageInfoV26.ADAPTER.decode(reader)
                        6 -> source_package = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppInfoStats(
                    package_name = package_name,
                    storage_stats = storage_stats,
                    battery_stats = battery_stats,
                    network_stats = network_stats,
                    storage_stats_v26 = storage_stats_v26,
                    source_package = source_package,
                    unknownFields = unknownFields
                )
            }

            // Nested sub-records are redacted by their own adapters, the two string fields are
            // kept as they are, and unknown bytes are dropped.
            override fun redact(value: AppInfoStats): AppInfoStats = value.copy(
                storage_stats = value.storage_stats?.let(StorageInfo.ADAPTER::redact),
                battery_stats = value.battery_stats?.let(BatteryInfo.ADAPTER::redact),
                network_stats = value.network_stats?.let(NetworkInfo.ADAPTER::redact),
                storage_stats_v26 = value.storage_stats_v26?.let(StorageInfoV26.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
