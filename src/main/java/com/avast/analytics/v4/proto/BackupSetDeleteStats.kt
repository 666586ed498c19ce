/*
 * Holds one backup-set delete event as an immutable proto2 message with eight optional fields, one
 * of which is a nested BackupUsageStats. Values are gathered in the mutable Builder, and build()
 * turns them into a message. The companion ADAPTER handles conversion to and from wire bytes by
 * tag number, and it is also handed to the Message superclass. Tags the decoder does not recognise
 * are kept in unknownFields and written back after the known fields, so they survive a
 * decode-then-encode round trip. The hash code is computed once and cached in the superclass.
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
 * Every field defaults to null, which means the field is absent. A null field adds nothing to the
 * encoded size and is not written out. The number in each field's tag must stay the same in
 * encodedSize, encode and decode.
 */
class BackupSetDeleteStats(
    
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val result: Int? = null,
    
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
    
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val type: Int? = null,
    
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val launchsource: Int? = null,
    
    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER"
    )
    @JvmField
    val usage: BackupUsageStats? = null,
    
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_description: String? = null,
    
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupSetDeleteStats, BackupSetDeleteStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a new Builder, so calling build() on the
     * unchanged builder gives a message equal to this one. The usage reference is assigned
     * directly.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.result = result
        builder.id = id
        builder.name = name
        builder.type = type
        builder.launchsource = launchsource
        builder.usage = usage
        builder.error_description = error_description
        builder.event_duration = event_duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes first and then each field in tag order. Two messages with
     * identical known fields but different unknown bytes are therefore unequal. The nested usage
     * messages are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BackupSetDeleteStats) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (result != other.result) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (launchsource != other.launchsource) {
            return false
        }
        if (usage != other.usage) {
            return false
        }
        if (error_description != other.error_description) {
            return false
        }
        if (event_duration != other.event_duration) {
            return false
        }
        return true
    }

    /**
     * The superclass hashCode slot holds 0 until the first call, which stores the result there. If
     * the computed hash is itself 0, it is recomputed on each call, which is slower but still
     * correct. A null field adds 0, so with all fields null and unknown hash h the result is h
     * times 37 to the eighth power, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // this.result is needed because the local variable result shadows the field here.
            result = result * 37 + this.result.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + launchsource.hashCode()
            result = result * 37 + usage.hashCode()
            result = result * 37 + error_description.hashCode()
            result = result * 37 + event_duration.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields and runs string values through sanitize. A message with every
     * field null prints as BackupSetDeleteStats{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // this.result refers to the field, because result here names the local list.
        if (this.result != null) {
            result += """result=${this.result}"""
        }
        if (id != null) {
            result += """id=${sanitize(id)}"""
        }
        if (name != null) {
            result += """name=${sanitize(name)}"""
        }
        if (type != null) {
            result += """type=$type"""
        }
        if (launchsource != null) {
            result += """launchsource=$launchsource"""
        }
        if (usage != null) {
            result += """usage=$usage"""
        }
        if (error_description != null) {
            result += """error_description=${sanitize(error_description)}"""
        }
        if (event_duration != null) {
            result += """event_duration=$event_duration"""
        }
        return result.joinToString(prefix = "BackupSetDeleteStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so a caller passes only the fields to change.
     * redact below relies on this to replace just usage and unknownFields.
     */
    fun copy(
        result: Int? = this.result,
        id: String? = this.id,
        name: String? = this.name,
        type: Int? = this.type,
        launchsource: Int? = this.launchsource,
        usage: BackupUsageStats? = this.usage,
        error_description: String? = this.error_description,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields
    ) = BackupSetDeleteStats(result, id, name, type, launchsource, usage, error_description, event_duration, unknownFields)

    /**
     * A mutable holder whose setters return the builder so calls can be chained. build() performs
     * no validation, because no field is required.
     */
    class Builder : Message.Builder<BackupSetDeleteStats, Builder>() {
        @JvmField
        var result: Int? = null

        @JvmField
        var id: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var type: Int? = null

        @JvmField
        var launchsource: Int? = null

        @JvmField
        var usage: BackupUsageStats? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var event_duration: Long? = null

        fun result(result: Int?) = apply { this.result = result }

        fun id(id: String?) = apply { this.id = id }

        fun name(name: String?) = apply { this.name = name }

        fun type(type: Int?) = apply { this.type = type }

        fun launchsource(launchsource: Int?) = apply {
            this.launchsource = launchsource
        }

        fun usage(usage: BackupUsageStats?) = apply { this.usage = usage }

        fun error_description(error_description: String?) = apply {
            this.error_description = error_description
        }

        fun event_duration(event_duration: Long?) = apply {
            this.event_duration = event_duration
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, for example the
        // ones newBuilder carried over.
        override fun build() = BackupSetDeleteStats(result, id, name, type, launchsource, usage, error_description, event_duration,
                buildUnknownFields())
    }

    companion object {
        
        /**
         * Declared LENGTH_DELIMITED because, when this message is nested in another, it is written
         * as a length-prefixed byte block. The string is the type URL, and the syntax is proto2.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackupSetDeleteStats> = object :
                ProtoAdapter<BackupSetDeleteStats>(
                FieldEncoding.LENGTH_DELIMITED,
                BackupSetDeleteStats::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.BackupSetDeleteStats",
                Syntax.PROTO_2,
                null
        ) {
            // The total must equal the number of bytes encode writes, because it is used to size
            // the length prefix when the message is nested. The total is the known fields plus the
            // raw unknown bytes.
            override fun encodedSize(value: BackupSetDeleteStats): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.result)
                size += STRING.encodedSizeWithTag(2, value.id)
                size += STRING.encodedSizeWithTag(3, value.name)
                size += UINT32.encodedSizeWithTag(4, value.type)
                size += UINT32.encodedSizeWithTag(5, value.launchsource)
                size += BackupUsageStats.ADAPTER.encodedSizeWithTag(6, value.usage)
                size += STRING.encodedSizeWithTag(7, value.error_description)
                size += UINT64.encodedSizeWithTag(8, value.event_duration)
                return size
            }

            // Writes the known fields in ascending tag order and appends the preserved unknown
            // bytes last. A field added to the message must also be added to encodedSize and
            // decode.
            override fun encode(writer: ProtoWriter, value: BackupSetDeleteStats) {
                UINT32.encodeWithTag(writer, 1, value.result)
                STRING.encodeWithTag(writer, 2, value.id)
                STRING.encodeWithTag(writer, 3, value.name)
                UINT32.encodeWithTag(writer, 4, value.type)
                UINT32.encodeWithTag(writer, 5, value.launchsource)
                BackupUsageStats.ADAPTER.encodeWithTag(writer, 6, value.usage)
                STRING.encodeWithTag(writer, 7, value.error_description)
                UINT64.encodeWithTag(writer, 8, value.event_duration)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BackupSetDeleteStats {
                var result: Int? = null
                var id: String? = null
                var name: String? = null
                var type: Int? = null
                var launchsource: Int? = null
                var usage: BackupUsageStats? = null
                var error_description: String? = null
                var event_duration: Long? = null
                // forEachTag reads tags until the message ends and returns the unknown fields it
                // collected through readUnknownField. If a tag appears twice, the later value
                // replaces the earlier one, including usage, which is replaced and not merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> result = UINT32.decode(reader)
                        2 -> id = STRING.decode(reader)
                        3 -> name = STRING.decode(reader)
                        4 -> type = UINT32.decode(reader)
                        5 -> launchsource = UINT32.decode(reader)
                        6 -> usage = BackupUsageStats.ADAPTER.decode(reader)
                        7 -> error_description = STRING.decode(reader)
                        8 -> event_duration = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any field whose tag never appeared stays null.
                return BackupSetDeleteStats(
                    result = result,
                    id = id,
                    name = name,
                    type = type,
                    launchsource = launchsource,
                    usage = usage,
                    error_description = error_description,
                    event_duration = event_duration,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes and redacts the nested usage through its own adapter. The
            // other fields are copied unchanged.
            override fun redact(value: BackupSetDeleteStats): BackupSetDeleteStats = value.copy(
                usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
