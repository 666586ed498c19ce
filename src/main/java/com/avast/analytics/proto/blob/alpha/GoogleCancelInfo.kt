/*
 * Holds four optional values (a text reason, a numeric survey reason, a 64-bit time value and
 * free-text survey input) as an immutable proto2 message and converts it to and from bytes through
 * the Wire library. A message can be made by the constructor, by Builder, by copy, or by
 * ADAPTER.decode. newBuilder and copy carry every field plus the preserved unknown-field bytes, so
 * a decode, edit and encode round trip keeps tags this class does not know. ADAPTER's encodedSize
 * and encode must cover the same fields under the same tags, because Wire sizes a message before
 * writing it.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. The WireField tag
 * numbers must match those used in ADAPTER, and unknownFields holds the raw bytes of any other
 * tags seen while decoding.
 */
class GoogleCancelInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val intent_reason: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val survey_reason: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val time_user: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val survey_reason_userinput: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GoogleCancelInfo, GoogleCancelInfo.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.intent_reason = intent_reason
        builder.survey_reason = survey_reason
        builder.time_user = time_user
        builder.survey_reason_userinput = survey_reason_userinput
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two messages with the same known fields but different
     * preserved bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GoogleCancelInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (intent_reason != other.intent_reason) return false
        if (survey_reason != other.survey_reason) return false
        if (time_user != other.time_user) return false
        if (survey_reason_userinput != other.survey_reason_userinput) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, with zero meaning not yet computed, so a
     * message whose hash really is zero recomputes it on every call. A null field adds 0 at its
     * multiply-by-37 step.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (intent_reason?.hashCode() ?: 0)
            result = result * 37 + (survey_reason?.hashCode() ?: 0)
            result = result * 37 + (time_user?.hashCode() ?: 0)
            result = result * 37 + (survey_reason_userinput?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are printed, and strings pass through sanitize while numbers appear as
     * they are. A message with only survey_reason 3 prints GoogleCancelInfo{survey_reason=3}, and
     * an empty one prints GoogleCancelInfo{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (intent_reason != null) result += """intent_reason=${sanitize(intent_reason)}"""
        if (survey_reason != null) result += """survey_reason=${survey_reason}"""
        if (time_user != null) result += """time_user=${time_user}"""
        if (survey_reason_userinput != null) result +=
                """survey_reason_userinput=${sanitize(survey_reason_userinput)}"""
        return result.joinToString(prefix = "GoogleCancelInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(time_user = 5L) changes only that
     * field and keeps the unknown fields.
     */
    public fun copy(
        intent_reason: String? = this.intent_reason,
        survey_reason: Int? = this.survey_reason,
        time_user: Long? = this.time_user,
        survey_reason_userinput: String? = this.survey_reason_userinput,
        unknownFields: ByteString = this.unknownFields,
    ): GoogleCancelInfo = GoogleCancelInfo(intent_reason, survey_reason, time_user,
        survey_reason_userinput, unknownFields)

    /**
     * Setters return this for chaining, and build() does not check that any field is set.
     */
    public class Builder : Message.Builder<GoogleCancelInfo, Builder>() {
        @JvmField
        public var intent_reason: String? = null

        @JvmField
        public var survey_reason: Int? = null

        @JvmField
        public var time_user: Long? = null

        @JvmField
        public var survey_reason_userinput: String? = null

        public fun intent_reason(intent_reason: String?): Builder {
            this.intent_reason = intent_reason
            return this
        }

        public fun survey_reason(survey_reason: Int?): Builder {
            this.survey_reason = survey_reason
            return this
        }

        public fun time_user(time_user: Long?): Builder {
            this.time_user = time_user
            return this
        }

        public fun survey_reason_userinput(survey_reason_userinput: String?): Builder {
            this.survey_reason_userinput = survey_reason_userinput
            return this
        }

        public override fun build(): GoogleCancelInfo = GoogleCancelInfo(
            intent_reason = intent_reason,
            survey_reason = survey_reason,
            time_user = time_user,
            survey_reason_userinput = survey_reason_userinput,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GoogleCancelInfo> = object :
                ProtoAdapter<GoogleCancelInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            GoogleCancelInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.GoogleCancelInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null field adds nothing, and a set field adds its key plus its payload.
            // survey_reason = 5 adds 2 bytes (one key byte, one varint byte), and intent_reason =
            // "ab" adds 4 (key, length, two bytes). A negative survey_reason takes a 10-byte
            // varint, as protobuf requires for int32.
            public override fun encodedSize(`value`: GoogleCancelInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.intent_reason)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.survey_reason)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time_user)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.survey_reason_userinput)
                return size
            }

            // Known fields are written in tag order and the preserved unknown bytes are appended
            // last, which keeps the output length equal to encodedSize.
            public override fun encode(writer: ProtoWriter, `value`: GoogleCancelInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.intent_reason)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.survey_reason)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time_user)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.survey_reason_userinput)
                writer.writeBytes(value.unknownFields)
            }

            // If a tag appears more than once, the later value overwrites the earlier one. Tags
            // other than 1 to 4 are kept by readUnknownField, and forEachTag returns them as the
            // unknownFields bytes.
            public override fun `decode`(reader: ProtoReader): GoogleCancelInfo {
                var intent_reason: String? = null
                var survey_reason: Int? = null
                var time_user: Long? = null
                var survey_reason_userinput: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> intent_reason = ProtoAdapter.STRING.decode(reader)
                        2 -> survey_reason = ProtoAdapter.INT32.decode(reader)
                        3 -> time_user = ProtoAdapter.INT64.decode(reader)
                        4 -> survey_reason_userinput = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GoogleCancelInfo(
                    intent_reason = intent_reason,
                    survey_reason = survey_reason,
                    time_user = time_user,
                    survey_reason_userinput = survey_reason_userinput,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so redact only drops the unknown fields and
            // keeps every value.
            public override fun redact(`value`: GoogleCancelInfo): GoogleCancelInfo =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
