/*
 * Models an uninstalled application's identifier, version string and hours since install as an
 * immutable proto2 message, and the companion ADAPTER translates it to and from protobuf bytes
 * under tags 1, 2 and 3. Decoding collects values tag by tag and hands them to the constructor,
 * keeping unrecognised tags in unknownFields. Encoding writes the three fields in tag order and
 * then appends those bytes. newBuilder, Builder and copy give mutable and one-call ways to derive
 * changed instances. UninstallSurvey embeds this message as its tag 1 and calls this ADAPTER for
 * sizing, encoding, decoding and redaction.
 */
package com.avast.analytics.proto.blob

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

class UninstalledApp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val appId: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val version: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val hours_since_install: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstalledApp, UninstalledApp.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.appId = appId
        builder.version = version
        builder.hours_since_install = hours_since_install
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Comparison includes unknownFields, so a decoded instance carrying extra unrecognised tags
     * differs from one built with the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstalledApp) return false
        if (unknownFields != other.unknownFields) return false
        if (appId != other.appId) return false
        if (version != other.version) return false
        if (hours_since_install != other.hours_since_install) return false
        return true
    }

    /**
     * 0 in the inherited slot means not yet computed, so a genuine hash of 0 is recomputed each
     * call. Long.hashCode folds the high and low 32 bits together, so hours_since_install = 1
     * contributes 1 and null contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (appId?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (hours_since_install?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (appId != null) result += """appId=${sanitize(appId)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        // hours_since_install is printed as a plain number, while both strings are passed through
        // sanitize first.
        if (hours_since_install != null) result += """hours_since_install=$hours_since_install"""
        return result.joinToString(prefix = "UninstalledApp{", separator = ", ", postfix = "}")
    }

    fun copy(
        appId: String? = this.appId,
        version: String? = this.version,
        hours_since_install: Long? = this.hours_since_install,
        unknownFields: ByteString = this.unknownFields
    ): UninstalledApp = UninstalledApp(appId, version, hours_since_install, unknownFields)

    /**
     * Fields start null, matching the constructor defaults, and build() attaches any unknown
     * fields added through addUnknownFields, such as those copied in by newBuilder.
     */
    class Builder : Message.Builder<UninstalledApp, Builder>() {
        @JvmField
        var appId: String? = null

        @JvmField
        var version: String? = null

        @JvmField
        var hours_since_install: Long? = null

        fun appId(appId: String?): Builder {
            this.appId = appId
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        // No range check is made here: negative hours are accepted and, being INT64 varints, each
        // takes 10 bytes on the wire.
        fun hours_since_install(hours_since_install: Long?): Builder {
            this.hours_since_install = hours_since_install
            return this
        }

        override fun build(): UninstalledApp = UninstalledApp(appId, version, hours_since_install,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UninstalledApp> = object : ProtoAdapter<UninstalledApp>(
            FieldEncoding.LENGTH_DELIMITED, 
            UninstalledApp::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.UninstalledApp", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each present field adds its tag key plus its payload. For example,
            // hours_since_install = 5 adds 2 bytes (a one-byte key for tag 3 and a one-byte
            // varint), while a null field adds nothing.
            override fun encodedSize(value: UninstalledApp): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.hours_since_install)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UninstalledApp) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.hours_since_install)
                // Unrecognised bytes kept from decoding go last, after the three known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UninstalledApp {
                var appId: String? = null
                var version: String? = null
                var hours_since_install: Long? = null
                // A repeated tag overwrites the earlier value, so the last appId, version or hours
                // entry on the wire wins. An absent tag leaves the property null rather than
                // filling in a default.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> appId = ProtoAdapter.STRING.decode(reader)
                        2 -> version = ProtoAdapter.STRING.decode(reader)
                        3 -> hours_since_install = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UninstalledApp(
                    appId = appId,
                    version = version,
                    hours_since_install = hours_since_install,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared: appId, version and hours_since_install are kept as
            // they were, since none of them is treated as redactable here.
            override fun redact(value: UninstalledApp): UninstalledApp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
