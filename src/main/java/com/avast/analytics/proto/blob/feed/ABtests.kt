/*
 * Defines an immutable protobuf message holding two optional strings, `test` under tag 1 and
 * `value` under tag 2, and keeps any unrecognised wire bytes in `unknownFields` so they survive a
 * decode/encode round trip. `Builder` gathers field values and `build()` creates the message,
 * while `newBuilder()` and `copy()` carry the current fields back out. The companion `ADAPTER`
 * performs the wire work. Its `encodedSize` and `encode` must stay in step, and its `decode` walks
 * the tags and hands unknown ones back as bytes.
 */
package com.avast.analytics.proto.blob.feed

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

class ABtests(

    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val test: String? = null,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val value: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<ABtests, ABtests.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies the unknown bytes as well, so calling `build()` on an untouched builder yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.test = test
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * `unknownFields` take part in equality, so two messages with the same `test` and `value` but
     * different retained bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ABtests) return false
        if (unknownFields != other.unknownFields) return false
        if (test != other.test) return false
        if (value != other.value) return false
        return true
    }

    /**
     * The result is cached in the inherited `hashCode` field, with 0 meaning not yet computed. A
     * message whose hash works out to exactly 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (test?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, so a message with only `test` set prints as
     * `ABtests{test=...}`, and one with neither set prints `ABtests{}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (test != null) result += """test=${sanitize(test)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        return result.joinToString(prefix = "ABtests{", separator = ", ", postfix = "}")
    }

    fun copy(
        test: String? = this.test,
        value: String? = this.value,
        unknownFields: ByteString = this.unknownFields
    ): ABtests = ABtests(test, value, unknownFields)

    class Builder : Message.Builder<ABtests, Builder>() {
        @JvmField
        var test: String? = null

        @JvmField
        var value: String? = null

        fun test(test: String?): Builder {
            this.test = test
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        // Takes a snapshot of the builder's current fields, so the builder can still be changed
        // afterwards without affecting messages already built.
        override fun build(): ABtests {
            return ABtests(
                test = test,
                value = value,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ABtests> = object : ProtoAdapter<ABtests>(
            FieldEncoding.LENGTH_DELIMITED,
            ABtests::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.feed.ABtests",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds no bytes, so an empty message measures only the size of its
            // retained unknown bytes.
            override fun encodedSize(value: ABtests): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.test)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                return size
            }

            // Known fields are written first and retained unknown bytes last, in the same order
            // `encodedSize` counts them.
            override fun encode(writer: ProtoWriter, value: ABtests) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.test)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ABtests {
                var test: String? = null
                var value: String? = null
                // Any tag other than 1 or 2 is collected into the returned bytes. If tag 1 or 2
                // appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> test = ProtoAdapter.STRING.decode(reader)
                        2 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ABtests(
                    test = test,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and both string fields are kept as they are.
            override fun redact(value: ABtests): ABtests = value.copy(
                unknownFields = ByteString.EMPTY
            )

        }

        private const val serialVersionUID: Long = 0L
    }
}
