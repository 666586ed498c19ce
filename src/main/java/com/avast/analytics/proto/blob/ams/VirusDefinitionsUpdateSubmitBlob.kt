/*
 * Holds one proto2 message describing the outcome of a virus-definitions update, with two version
 * strings, a result-code enum, nested statistics and exception messages, and any unrecognised wire
 * bytes kept as they were read. Instances are immutable. Changes go through newBuilder and build,
 * or through copy, and each path yields a new object. The companion ADAPTER does the work of
 * sizing, writing, reading and redacting on the wire. Bytes it reads but does not recognise travel
 * in unknownFields and are written back out after the known fields, so a decode and re-encode
 * round trip keeps them.
 */
package com.avast.analytics.proto.blob.ams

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

/**
 * Every field is nullable, and null means the field is absent: the adapter writes nothing for it.
 * The tag numbers in the annotations, not the property names, identify each field on the wire.
 */
class VirusDefinitionsUpdateSubmitBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avsdk_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val update_result_version: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.ams.UpdateResultCode#ADAPTER"
    )
    @JvmField
    val update_result_code: UpdateResultCode? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.ams.UpdateStatistics#ADAPTER"
    )
    @JvmField
    val update_statistics: UpdateStatistics? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.ams.UpdateException#ADAPTER"
    )
    @JvmField
    val update_exception: UpdateException? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VirusDefinitionsUpdateSubmitBlob, VirusDefinitionsUpdateSubmitBlob.Builder>(ADAPTER, unknownFields) {
    /**
     * Moves the current field references and the retained unknown bytes into a fresh Builder, so
     * calling build() at once gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.avsdk_version = avsdk_version
        builder.update_result_version = update_result_version
        builder.update_result_code = update_result_code
        builder.update_statistics = update_statistics
        builder.update_exception = update_exception
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Retained unknown bytes are part of equality, so two messages with the same known fields but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VirusDefinitionsUpdateSubmitBlob) return false
        return unknownFields == other.unknownFields && avsdk_version == other.avsdk_version && update_result_version == other.update_result_version && update_result_code == other.update_result_code && update_statistics == other.update_statistics && update_exception == other.update_exception
    }

    /**
     * The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
     * comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field's hash, or 0 for null. For example, if the unknown-field hash were 1 and all fields
     * were null, the result would be 37^5 = 69343957.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (avsdk_version?.hashCode() ?: 0)
            result = result * 37 + (update_result_version?.hashCode() ?: 0)
            result = result * 37 + (update_result_code?.hashCode() ?: 0)
            result = result * 37 + (update_statistics?.hashCode() ?: 0)
            result = result * 37 + (update_exception?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, and unknown bytes are never shown. String values go through
     * sanitize before they are added. A message with no fields set prints as
     * VirusDefinitionsUpdateSubmitBlob{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (avsdk_version != null) result += """avsdk_version=${sanitize(avsdk_version)}"""
        if (update_result_version != null) result += """update_result_version=${sanitize(update_result_version)}"""
        if (update_result_code != null) result += """update_result_code=$update_result_code"""
        if (update_statistics != null) result += """update_statistics=$update_statistics"""
        if (update_exception != null) result += """update_exception=$update_exception"""
        return result.joinToString(prefix = "VirusDefinitionsUpdateSubmitBlob{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value. Passing null explicitly clears that field, and
     * unknown bytes are kept unless a new ByteString is given.
     */
    fun copy(
        avsdk_version: String? = this.avsdk_version,
        update_result_version: String? = this.update_result_version,
        update_result_code: UpdateResultCode? = this.update_result_code,
        update_statistics: UpdateStatistics? = this.update_statistics,
        update_exception: UpdateException? = this.update_exception,
        unknownFields: ByteString = this.unknownFields
    ): VirusDefinitionsUpdateSubmitBlob = VirusDefinitionsUpdateSubmitBlob(
        avsdk_version = avsdk_version,
        update_result_version = update_result_version,
        update_result_code = update_result_code,
        update_statistics = update_statistics,
        update_exception = update_exception,
        unknownFields = unknownFields
    )

    /**
     * Mutable counterpart of the message. The fields are public for direct assignment, and each
     * setter returns the same builder so calls can be chained.
     */
    class Builder : Message.Builder<VirusDefinitionsUpdateSubmitBlob, Builder>() {
        @JvmField
        var avsdk_version: String? = null

        @JvmField
        var update_result_version: String? = null

        @JvmField
        var update_result_code: UpdateResultCode? = null

        @JvmField
        var update_statistics: UpdateStatistics? = null

        @JvmField
        var update_exception: UpdateException? = null

        fun avsdk_version(avsdk_version: String?) = apply { this.avsdk_version = avsdk_version }

        fun update_result_version(update_result_version: String?) =
            apply { this.update_result_version = update_result_version }

        fun update_result_code(update_result_code: UpdateResultCode?) =
            apply { this.update_result_code = update_result_code }

        fun update_statistics(update_statistics: UpdateStatistics?) =
            apply { this.update_statistics = update_statistics }

        fun update_exception(update_exception: UpdateException?) = apply { this.update_exception = update_exception }

        // buildUnknownFields() supplies the bytes collected through addUnknownFields, such as
        // those copied in by newBuilder.
        override fun build(): VirusDefinitionsUpdateSubmitBlob = VirusDefinitionsUpdateSubmitBlob(
            avsdk_version = avsdk_version,
            update_result_version = update_result_version,
            update_result_code = update_result_code,
            update_statistics = update_statistics,
            update_exception = update_exception,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how this message is framed when it is nested inside another. The
         * type URL string names it when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VirusDefinitionsUpdateSubmitBlob> = object :
            ProtoAdapter<VirusDefinitionsUpdateSubmitBlob>(
                FieldEncoding.LENGTH_DELIMITED,
                VirusDefinitionsUpdateSubmitBlob::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.ams.VirusDefinitionsUpdateSubmitBlob",
                Syntax.PROTO_2,
                null
            ) {
            // Must add up to exactly the byte count that encode writes. A null field adds 0
            // through encodedSizeWithTag, and the unknown bytes count at their raw length.
            override fun encodedSize(value: VirusDefinitionsUpdateSubmitBlob): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.avsdk_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.update_result_version)
                size += UpdateResultCode.ADAPTER.encodedSizeWithTag(3, value.update_result_code)
                size += UpdateStatistics.ADAPTER.encodedSizeWithTag(4, value.update_statistics)
                size += UpdateException.ADAPTER.encodedSizeWithTag(5, value.update_exception)
                return size
            }

            // Known fields are written in tag order, and null ones are skipped. The raw unknown
            // bytes are appended last, without changes.
            override fun encode(writer: ProtoWriter, value: VirusDefinitionsUpdateSubmitBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.avsdk_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.update_result_version)
                UpdateResultCode.ADAPTER.encodeWithTag(writer, 3, value.update_result_code)
                UpdateStatistics.ADAPTER.encodeWithTag(writer, 4, value.update_statistics)
                UpdateException.ADAPTER.encodeWithTag(writer, 5, value.update_exception)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag missing from the input leaves that field
            // absent. If a tag appears more than once, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): VirusDefinitionsUpdateSubmitBlob {
                var avsdk_version: String? = null
                var update_result_version: String? = null
                var update_result_code: UpdateResultCode? = null
                var update_statistics: UpdateStatistics? = null
                var update_exception: UpdateException? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> avsdk_version = ProtoAdapter.STRING.decode(reader)
                        2 -> update_result_version = ProtoAdapter.STRING.decode(reader)
                        // A number that UpdateResultCode does not define does not fail the whole
                        // decode. It is stored as a varint unknown field, so update_result_code
                        // stays null while a later encode still writes the number back out.
                        3 -> try {
                            update_result_code = UpdateResultCode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        4 -> update_statistics = UpdateStatistics.ADAPTER.decode(reader)
                        5 -> update_exception = UpdateException.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields is whatever forEachTag collected from the unknown-tag and
                // unknown-enum branches, or empty if there were none.
                return VirusDefinitionsUpdateSubmitBlob(
                    avsdk_version = avsdk_version,
                    update_result_version = update_result_version,
                    update_result_code = update_result_code,
                    update_statistics = update_statistics,
                    update_exception = update_exception,
                    unknownFields = unknownFields
                )
            }

            // The nested statistics and exception messages are passed through their own adapters'
            // redact, and all unknown bytes are dropped. The two version strings and the result
            // code are returned unchanged.
            override fun redact(value: VirusDefinitionsUpdateSubmitBlob): VirusDefinitionsUpdateSubmitBlob =
                value.copy(
                    update_statistics = value.update_statistics?.let(UpdateStatistics.ADAPTER::redact),
                    update_exception = value.update_exception?.let(UpdateException.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Java serialization reads this constant as the stream version for the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
