/*
 * Defines a proto2 message, built with the Wire library, that holds twenty optional string fields,
 * a1 to a10 and f1 to f10, on tags 1 to 20. Instances are immutable. Changes go through the nested
 * Builder, which newBuilder fills, or through copy. The companion ADAPTER is the single codec. It
 * computes the size, writes each present field in tag order, and reads tags back into locals
 * before building the message. Bytes for tags outside 1 to 20 are kept as unknownFields, so they
 * survive a decode and re-encode round trip. They also take part in equality and hashing.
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
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Immutable message value in which every field defaults to null, meaning absent on the wire, so
 * each field of a default instance is null. The unknownFields bytes reach the Message base class
 * together with ADAPTER, which the base class uses for its generic encode and decode entry points.
 */
class ActivityCustom(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a1: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a2: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a3: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a4: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a5: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a6: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a7: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a8: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a9: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val a10: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f1: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f2: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f3: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f4: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f5: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f6: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f7: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f8: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f9: String? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val f10: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityCustom, ActivityCustom.Builder>(ADAPTER, unknownFields) {
    // Starts a mutable Builder seeded with this message's state, so a caller can change a few
    // fields and build a new message while this instance stays unchanged. The builder holds the
    // same String references, which is harmless because Kotlin strings are immutable.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.a1 = a1
        builder.a2 = a2
        builder.a3 = a3
        builder.a4 = a4
        builder.a5 = a5
        builder.a6 = a6
        builder.a7 = a7
        builder.a8 = a8
        builder.a9 = a9
        builder.a10 = a10
        builder.f1 = f1
        builder.f2 = f2
        builder.f3 = f3
        builder.f4 = f4
        builder.f5 = f5
        builder.f6 = f6
        builder.f7 = f7
        builder.f8 = f8
        builder.f9 = f9
        builder.f10 = f10
        // Without this step, build() would get empty bytes from buildUnknownFields(), and any
        // unrecognised tags read from the wire would be silently lost when a message passes
        // through the builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Identity is checked first as a shortcut. Then unknownFields are compared before the twenty
    // fields. Two messages whose known fields match can still be unequal if one carries extra
    // unknown bytes, for example after decoding input that holds tag 21.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivityCustom) return false
        if (unknownFields != other.unknownFields) return false
        if (a1 != other.a1) return false
        if (a2 != other.a2) return false
        if (a3 != other.a3) return false
        if (a4 != other.a4) return false
        if (a5 != other.a5) return false
        if (a6 != other.a6) return false
        if (a7 != other.a7) return false
        if (a8 != other.a8) return false
        if (a9 != other.a9) return false
        if (a10 != other.a10) return false
        if (f1 != other.f1) return false
        if (f2 != other.f2) return false
        if (f3 != other.f3) return false
        if (f4 != other.f4) return false
        if (f5 != other.f5) return false
        if (f6 != other.f6) return false
        if (f7 != other.f7) return false
        if (f8 != other.f8) return false
        if (f9 != other.f9) return false
        if (f10 != other.f10) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed. Each step
    // multiplies the running value by 37 and adds the next field's hash, with null counting as 0,
    // and Int overflow simply wraps. Position therefore matters: a1="x" with a2 null hashes
    // differently from a1 null with a2="x". If the real result happens to be 0, it is recomputed
    // on every call but gives the same value.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (a1?.hashCode() ?: 0)
            result = result * 37 + (a2?.hashCode() ?: 0)
            result = result * 37 + (a3?.hashCode() ?: 0)
            result = result * 37 + (a4?.hashCode() ?: 0)
            result = result * 37 + (a5?.hashCode() ?: 0)
            result = result * 37 + (a6?.hashCode() ?: 0)
            result = result * 37 + (a7?.hashCode() ?: 0)
            result = result * 37 + (a8?.hashCode() ?: 0)
            result = result * 37 + (a9?.hashCode() ?: 0)
            result = result * 37 + (a10?.hashCode() ?: 0)
            result = result * 37 + (f1?.hashCode() ?: 0)
            result = result * 37 + (f2?.hashCode() ?: 0)
            result = result * 37 + (f3?.hashCode() ?: 0)
            result = result * 37 + (f4?.hashCode() ?: 0)
            result = result * 37 + (f5?.hashCode() ?: 0)
            result = result * 37 + (f6?.hashCode() ?: 0)
            result = result * 37 + (f7?.hashCode() ?: 0)
            result = result * 37 + (f8?.hashCode() ?: 0)
            result = result * 37 + (f9?.hashCode() ?: 0)
            result = result * 37 + (f10?.hashCode() ?: 0)
            // The cache write is not synchronized. Two threads racing here would both compute and
            // store the same deterministic value, so the returned hash stays consistent.
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, in tag order, each passed through Wire's sanitize before
    // joining. A message with every field null prints as ActivityCustom{}, and unknownFields never
    // appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (a1 != null) result += """a1=${sanitize(a1)}"""
        if (a2 != null) result += """a2=${sanitize(a2)}"""
        if (a3 != null) result += """a3=${sanitize(a3)}"""
        if (a4 != null) result += """a4=${sanitize(a4)}"""
        if (a5 != null) result += """a5=${sanitize(a5)}"""
        if (a6 != null) result += """a6=${sanitize(a6)}"""
        if (a7 != null) result += """a7=${sanitize(a7)}"""
        if (a8 != null) result += """a8=${sanitize(a8)}"""
        if (a9 != null) result += """a9=${sanitize(a9)}"""
        if (a10 != null) result += """a10=${sanitize(a10)}"""
        if (f1 != null) result += """f1=${sanitize(f1)}"""
        if (f2 != null) result += """f2=${sanitize(f2)}"""
        if (f3 != null) result += """f3=${sanitize(f3)}"""
        if (f4 != null) result += """f4=${sanitize(f4)}"""
        if (f5 != null) result += """f5=${sanitize(f5)}"""
        if (f6 != null) result += """f6=${sanitize(f6)}"""
        if (f7 != null) result += """f7=${sanitize(f7)}"""
        if (f8 != null) result += """f8=${sanitize(f8)}"""
        if (f9 != null) result += """f9=${sanitize(f9)}"""
        if (f10 != null) result += """f10=${sanitize(f10)}"""
        return result.joinToString(prefix = "ActivityCustom{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(f2 = null) keeps all other fields,
    // including unknownFields, and only clears f2. The redact function in ADAPTER relies on this
    // to replace the unknown bytes alone.
    fun copy(
        a1: String? = this.a1,
        a2: String? = this.a2,
        a3: String? = this.a3,
        a4: String? = this.a4,
        a5: String? = this.a5,
        a6: String? = this.a6,
        a7: String? = this.a7,
        a8: String? = this.a8,
        a9: String? = this.a9,
        a10: String? = this.a10,
        f1: String? = this.f1,
        f2: String? = this.f2,
        f3: String? = this.f3,
        f4: String? = this.f4,
        f5: String? = this.f5,
        f6: String? = this.f6,
        f7: String? = this.f7,
        f8: String? = this.f8,
        f9: String? = this.f9,
        f10: String? = this.f10,
        unknownFields: ByteString = this.unknownFields
    ): ActivityCustom = ActivityCustom(a1, a2, a3, a4, a5, a6, a7, a8, a9,
            a10, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10,
            unknownFields)

    // Mutable counterpart of the message. The fields are public through JvmField, so Java callers
    // can assign them directly, and the fluent setters below do the same while returning this for
    // chaining. Setting a field to null makes it absent again.
    class Builder : Message.Builder<ActivityCustom, Builder>() {
        @JvmField
        var a1: String? = null

        @JvmField
        var a2: String? = null

        @JvmField
        var a3: String? = null

        @JvmField
        var a4: String? = null

        @JvmField
        var a5: String? = null

        @JvmField
        var a6: String? = null

        @JvmField
        var a7: String? = null

        @JvmField
        var a8: String? = null

        @JvmField
        var a9: String? = null

        @JvmField
        var a10: String? = null

        @JvmField
        var f1: String? = null

        @JvmField
        var f2: String? = null

        @JvmField
        var f3: String? = null

        @JvmField
        var f4: String? = null

        @JvmField
        var f5: String? = null

        @JvmField
        var f6: String? = null

        @JvmField
        var f7: String? = null

        @JvmField
        var f8: String? = null

        @JvmField
        var f9: String? = null

        @JvmField
        var f10: String? = null

        // Each setter below follows this pattern: store the value, which may be null to clear it,
        // and return the same builder so calls can be chained before build().
        fun a1(a1: String?): Builder {
            this.a1 = a1
            return this
        }

        fun a2(a2: String?): Builder {
            this.a2 = a2
            return this
        }

        fun a3(a3: String?): Builder {
            this.a3 = a3
            return this
        }

        fun a4(a4: String?): Builder {
            this.a4 = a4
            return this
        }

        fun a5(a5: String?): Builder {
            this.a5 = a5
            return this
        }

        fun a6(a6: String?): Builder {
            this.a6 = a6
            return this
        }

        fun a7(a7: String?): Builder {
            this.a7 = a7
            return this
        }

        fun a8(a8: String?): Builder {
            this.a8 = a8
            return this
        }

        fun a9(a9: String?): Builder {
            this.a9 = a9
            return this
        }

        fun a10(a10: String?): Builder {
            this.a10 = a10
            return this
        }

        fun f1(f1: String?): Builder {
            this.f1 = f1
            return this
        }

        fun f2(f2: String?): Builder {
            this.f2 = f2
            return this
        }

        fun f3(f3: String?): Builder {
            this.f3 = f3
            return this
        }

        fun f4(f4: String?): Builder {
            this.f4 = f4
            return this
        }

        fun f5(f5: String?): Builder {
            this.f5 = f5
            return this
        }

        fun f6(f6: String?): Builder {
            this.f6 = f6
            return this
        }

        fun f7(f7: String?): Builder {
            this.f7 = f7
            return this
        }

        fun f8(f8: String?): Builder {
            this.f8 = f8
            return this
        }

        fun f9(f9: String?): Builder {
            this.f9 = f9
            return this
        }

        fun f10(f10: String?): Builder {
            this.f10 = f10
            return this
        }

        // Each call creates a fresh immutable message from the builder's current values, so one
        // builder can produce several messages. Later edits to the builder do not affect messages
        // already built. buildUnknownFields() supplies whatever bytes were added through
        // addUnknownFields.
        override fun build(): ActivityCustom = ActivityCustom(
            a1 = a1,
            a2 = a2,
            a3 = a3,
            a4 = a4,
            a5 = a5,
            a6 = a6,
            a7 = a7,
            a8 = a8,
            a9 = a9,
            a10 = a10,
            f1 = f1,
            f2 = f2,
            f3 = f3,
            f4 = f4,
            f5 = f5,
            f6 = f6,
            f7 = f7,
            f8 = f8,
            f9 = f9,
            f10 = f10,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Codec shared by every ActivityCustom. LENGTH_DELIMITED is the wire type used when this
         * message is nested inside another, and the type URL names it, for example when it is
         * packed into an Any. encodedSize, encode and decode must agree on the same tag-to-field
         * mapping.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ActivityCustom> = object : ProtoAdapter<ActivityCustom>(
            FieldEncoding.LENGTH_DELIMITED, 
            ActivityCustom::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ActivityCustom", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the exact byte count that encode will write. encodedSizeWithTag returns 0 for a
            // null value, so absent fields cost nothing. For a1="ab", the cost is one key byte
            // ((1<<3)|2 = 10), one length byte and two data bytes, 4 bytes in total. Tags 16 to 20
            // (f6 to f10) need two-byte keys, because (16<<3)|2 = 130 exceeds 127.
            override fun encodedSize(value: ActivityCustom): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.a1)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.a2)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.a3)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.a4)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.a5)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.a6)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.a7)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.a8)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.a9)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.a10)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.f1)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.f2)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.f3)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.f4)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.f5)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.f6)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.f7)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.f8)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.f9)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.f10)
                return size
            }

            // Writes the fields in ascending tag order, and encodeWithTag writes nothing for null
            // values. Any change here must be mirrored in encodedSize, because callers may size
            // buffers or length prefixes from that figure.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ActivityCustom) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.a1)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.a2)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.a3)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.a4)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.a5)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.a6)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.a7)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.a8)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.a9)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.a10)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.f1)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.f2)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.f3)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.f4)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.f5)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.f6)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.f7)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.f8)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.f9)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.f10)
                // The unknown bytes are appended raw after all known fields. A tag that preceded
                // known fields in the original input therefore ends up last after re-encoding. The
                // content is the same, but the byte order can differ from the input.
                writer.writeBytes(value.unknownFields)
            }

            // Collects each field into a local that starts as null, then builds the immutable
            // message in one step at the end, because the message itself cannot be changed during
            // parsing.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ActivityCustom {
                var a1: String? = null
                var a2: String? = null
                var a3: String? = null
                var a4: String? = null
                var a5: String? = null
                var a6: String? = null
                var a7: String? = null
                var a8: String? = null
                var a9: String? = null
                var a10: String? = null
                var f1: String? = null
                var f2: String? = null
                var f3: String? = null
                var f4: String? = null
                var f5: String? = null
                var f6: String? = null
                var f7: String? = null
                var f8: String? = null
                var f9: String? = null
                var f10: String? = null
                // forEachTag reads tags until the end of the current message and returns the bytes
                // gathered by readUnknownField calls. An empty input returns a message whose
                // fields are all null and whose unknown bytes are empty.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag that occurs more than once simply overwrites the earlier local, so
                        // the last occurrence wins. Each string is decoded from its
                        // length-delimited UTF-8 bytes.
                        1 -> a1 = ProtoAdapter.STRING.decode(reader)
                        2 -> a2 = ProtoAdapter.STRING.decode(reader)
                        3 -> a3 = ProtoAdapter.STRING.decode(reader)
                        4 -> a4 = ProtoAdapter.STRING.decode(reader)
                        5 -> a5 = ProtoAdapter.STRING.decode(reader)
                        6 -> a6 = ProtoAdapter.STRING.decode(reader)
                        7 -> a7 = ProtoAdapter.STRING.decode(reader)
                        8 -> a8 = ProtoAdapter.STRING.decode(reader)
                        9 -> a9 = ProtoAdapter.STRING.decode(reader)
                        10 -> a10 = ProtoAdapter.STRING.decode(reader)
                        11 -> f1 = ProtoAdapter.STRING.decode(reader)
                        12 -> f2 = ProtoAdapter.STRING.decode(reader)
                        13 -> f3 = ProtoAdapter.STRING.decode(reader)
                        14 -> f4 = ProtoAdapter.STRING.decode(reader)
                        15 -> f5 = ProtoAdapter.STRING.decode(reader)
                        16 -> f6 = ProtoAdapter.STRING.decode(reader)
                        17 -> f7 = ProtoAdapter.STRING.decode(reader)
                        18 -> f8 = ProtoAdapter.STRING.decode(reader)
                        19 -> f9 = ProtoAdapter.STRING.decode(reader)
                        20 -> f10 = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each local tied to its field, so the twenty same-typed
                // strings cannot be swapped by position by mistake.
                return ActivityCustom(
                    a1 = a1,
                    a2 = a2,
                    a3 = a3,
                    a4 = a4,
                    a5 = a5,
                    a6 = a6,
                    a7 = a7,
                    a8 = a8,
                    a9 = a9,
                    a10 = a10,
                    f1 = f1,
                    f2 = f2,
                    f3 = f3,
                    f4 = f4,
                    f5 = f5,
                    f6 = f6,
                    f7 = f7,
                    f8 = f8,
                    f9 = f9,
                    f10 = f10,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops unknownFields. All twenty string fields are returned unchanged,
            // because none of them is marked as redacted.
            override fun redact(value: ActivityCustom): ActivityCustom = value.copy(unknownFields =
                    ByteString.EMPTY)
        }
    }
}
