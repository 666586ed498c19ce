/*
 * Holds install details as an immutable proto2 message with two optional int64 times, an optional
 * referrer string, and any unrecognised wire bytes kept as unknownFields. The companion ADAPTER
 * turns instances into bytes and back. Builder collects values field by field, and build()
 * produces a new message. newBuilder() and copy() derive new instances from an existing one.
 * Equality and the cached hash both cover the unknown bytes as well as the three fields.
 */
package com.avast.analytics.proto.blob.deviceinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class InstallInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val referrer_click_time: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val install_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val referrer: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InstallInfo, InstallInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied into the builder too, so a decode, modify, build cycle does not
     * lose tags this schema does not know.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.referrer_click_time = referrer_click_time
        builder.install_time = install_time
        builder.referrer = referrer
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallInfo) return false
        // Unknown bytes count for equality, so two messages with identical known fields but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (referrer_click_time != other.referrer_click_time) return false
        if (install_time != other.install_time) return false
        if (referrer != other.referrer) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not computed yet. A hash
        // that really is 0 is recomputed on each call, but always to the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0 to the hash. Multiplying by 37 before each field makes
            // the result depend on field order.
            result = result * 37 + (referrer_click_time?.hashCode() ?: 0)
            result = result * 37 + (install_time?.hashCode() ?: 0)
            result = result * 37 + (referrer?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (referrer_click_time != null) result += """referrer_click_time=$referrer_click_time"""
        if (install_time != null) result += """install_time=$install_time"""
        // Unset fields are omitted. For example, only install_time = 5 prints
        // InstallInfo{install_time=5}. The referrer text goes through sanitize before it is added.
        if (referrer != null) result += """referrer=${sanitize(referrer)}"""
        return result.joinToString(prefix = "InstallInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to this instance's value, so copy(install_time = 7) changes only
     * that field and keeps the unknown bytes.
     */
    fun copy(
        referrer_click_time: Long? = this.referrer_click_time,
        install_time: Long? = this.install_time,
        referrer: String? = this.referrer,
        unknownFields: ByteString = this.unknownFields
    ): InstallInfo = InstallInfo(referrer_click_time, install_time, referrer, unknownFields)

    class Builder : Message.Builder<InstallInfo, Builder>() {
        @JvmField
        var referrer_click_time: Long? = null

        @JvmField
        var install_time: Long? = null

        @JvmField
        var referrer: String? = null

        fun referrer_click_time(referrer_click_time: Long?): Builder {
            this.referrer_click_time = referrer_click_time
            return this
        }

        fun install_time(install_time: Long?): Builder {
            this.install_time = install_time
            return this
        }

        fun referrer(referrer: String?): Builder {
            this.referrer = referrer
            return this
        }

        // buildUnknownFields() supplies whatever unknown bytes were added to the builder, for
        // example through newBuilder().
        override fun build(): InstallInfo =
            InstallInfo(referrer_click_time, install_time, referrer, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InstallInfo> = object : ProtoAdapter<InstallInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            InstallInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.deviceinfo.InstallInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must equal the byte count encode writes. A null field adds 0 bytes because it
            // is not written.
            override fun encodedSize(value: InstallInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.referrer_click_time)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.install_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.referrer)
                return size
            }

            // Known fields are written in tag order 1 to 3, then the preserved unknown bytes are
            // appended unchanged.
            override fun encode(writer: ProtoWriter, value: InstallInfo) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.referrer_click_time)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.install_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.referrer)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InstallInfo {
                var referrer_click_time: Long? = null
                var install_time: Long? = null
                var referrer: String? = null
                // forEachTag runs the block once per tag read and returns the bytes of every tag
                // passed to readUnknownField. If a tag appears twice, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> referrer_click_time = ProtoAdapter.INT64.decode(reader)
                        2 -> install_time = ProtoAdapter.INT64.decode(reader)
                        3 -> referrer = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstallInfo(
                    referrer_click_time = referrer_click_time,
                    install_time = install_time,
                    referrer = referrer,
                    unknownFields = unknownFields
                )
            }

            // Redaction removes only the unknown bytes. All three known fields are kept as they
            // are.
            override fun redact(value: InstallInfo): InstallInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
