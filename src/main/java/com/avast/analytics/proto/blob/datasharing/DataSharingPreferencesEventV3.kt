/*
 * Wraps one optional DataSharingPreferences message as field 1 of a proto2 event and serializes it
 * through the Wire library. The companion ADAPTER sizes, encodes and decodes the event by handing
 * the nested message to DataSharingPreferences.ADAPTER and keeping any other tags as unknown
 * bytes. Builder, newBuilder and copy carry both the preferences and those unknown bytes into new
 * instances. Equality and the cached hash depend on the same two values.
 */
package com.avast.analytics.proto.blob.datasharing

import com.avast.analytics.v4.proto.DataSharingPreferences
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class DataSharingPreferencesEventV3(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DataSharingPreferences#ADAPTER"
    )
    @JvmField
    val preferences: DataSharingPreferences? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSharingPreferencesEventV3, DataSharingPreferencesEventV3.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.preferences = preferences
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSharingPreferencesEventV3) return false
        if (unknownFields != other.unknownFields) return false
        return preferences == other.preferences
    }

    /**
     * The hash is cached once it is non-zero. A 0 result is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The unknown-field hash is folded with the preferences hash, where null counts as 0,
            // by multiplying by 37.
            result = result * 37 + (preferences?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null preferences are omitted, giving "DataSharingPreferencesEventV3{}".
        if (preferences != null) result += """preferences=$preferences"""
        return result.joinToString(prefix = "DataSharingPreferencesEventV3{", separator = ", ", postfix = "}")
    }

    /**
     * Leaving both arguments out gives an equal but separate instance, with the unknown bytes
     * preserved.
     */
    fun copy(preferences: DataSharingPreferences? = this.preferences, unknownFields: ByteString =
            this.unknownFields): DataSharingPreferencesEventV3 =
            DataSharingPreferencesEventV3(preferences, unknownFields)

    class Builder : Message.Builder<DataSharingPreferencesEventV3, Builder>() {
        @JvmField
        var preferences: DataSharingPreferences? = null

        fun preferences(preferences: DataSharingPreferences?): Builder {
            this.preferences = preferences
            return this
        }

        // buildUnknownFields supplies whatever addUnknownFields collected. This includes the bytes
        // copied in by newBuilder.
        override fun build(): DataSharingPreferencesEventV3 = DataSharingPreferencesEventV3(
            preferences = preferences,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataSharingPreferencesEventV3> = object : ProtoAdapter<DataSharingPreferencesEventV3>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataSharingPreferencesEventV3::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.datasharing.DataSharingPreferencesEventV3", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: DataSharingPreferencesEventV3): Int {
                var size = value.unknownFields.size
                // The nested adapter reports the tagged, length-prefixed size of the preferences,
                // and 0 when they are null.
                size += DataSharingPreferences.ADAPTER.encodedSizeWithTag(1, value.preferences)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DataSharingPreferencesEventV3) {
                // No field 1 is written for null preferences. Unknown bytes always follow the
                // known field.
                DataSharingPreferences.ADAPTER.encodeWithTag(writer, 1, value.preferences)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DataSharingPreferencesEventV3 {
                var preferences: DataSharingPreferences? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 is decoded and assigned, so if the field
                        // appears twice the later value replaces the earlier one. It is not
                        // merged. No enum fallback is needed here because the field is a message.
                        1 -> preferences = DataSharingPreferences.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataSharingPreferencesEventV3(
                    preferences = preferences,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes non-null preferences through their own adapter's redact, keeps null
            // as null, and drops the unknown bytes.
            override fun redact(value: DataSharingPreferencesEventV3): DataSharingPreferencesEventV3 = value.copy(
                preferences = value.preferences?.let(DataSharingPreferences.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
