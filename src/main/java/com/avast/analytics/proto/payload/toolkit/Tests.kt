/*
 * Defines an immutable proto2 message of twenty-two optional fields, mostly strings with a few 32-
 * and 64-bit integers, along with the Wire adapter that sizes, writes and reads it and a mutable
 * Builder. Data goes out through ADAPTER.encode, which writes each non-null field under its tag in
 * ascending order and then appends any preserved unknown bytes. Data comes back through
 * ADAPTER.decode, which fills local variables tag by tag and then calls the constructor.
 * newBuilder copies every field and the unknown bytes into a Builder, and Builder.build turns them
 * back into a message, so bytes this schema does not recognise survive either path. A new field
 * must be added to the constructor, newBuilder, equals, hashCode, toString, copy, the three
 * adapter methods and the Builder together, or one of those paths will lose or ignore it.
 */
package com.avast.analytics.proto.payload.toolkit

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
 * Each property is nullable and defaults to null, and null means the field is absent: the adapter
 * does not write it and toString does not show it. The WireField tags are the wire identity of
 * each field, so changing a tag breaks compatibility with bytes already encoded, while renaming a
 * Kotlin property does not. data_ carries the schema name data through declaredName, though
 * toString still labels it data_. unknownFields holds the raw bytes of tags outside 1 to 22 met
 * during decoding, and the superclass keeps them so they can be written out again.
 */
class Tests(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val test_id: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val step: String? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "data"
    )
    @JvmField
    val data_: String? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val data_specify: String? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val iteration: Int? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val duration: Long? = null,

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val result: Int? = null,

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val branch: String? = null,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val build_path: String? = null,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand: String? = null,

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_name: String? = null,

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_version: String? = null,

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_suffix: String? = null,

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val test_parameters: String? = null,

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val nos_id: String? = null,

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os: String? = null,

    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val note: String? = null,

    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_start: Long? = null,

    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_end: Long? = null,

    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val owner: String? = null,

    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val result_path: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Tests, Tests.Builder>(ADAPTER, unknownFields) {
    // Returns a Builder preloaded with every current value, so that changing one setter and
    // calling build yields a modified copy. Any field left out here would come back as null after
    // such a round trip.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.test_id = test_id
        builder.category = category
        builder.step = step
        builder.data_ = data_
        builder.data_specify = data_specify
        builder.iteration = iteration
        builder.duration = duration
        builder.result = result
        builder.branch = branch
        builder.build_path = build_path
        builder.brand = brand
        builder.product_name = product_name
        builder.product_version = product_version
        builder.product_suffix = product_suffix
        builder.test_parameters = test_parameters
        builder.nos_id = nos_id
        builder.os = os
        builder.note = note
        builder.time_start = time_start
        builder.time_end = time_end
        builder.owner = owner
        builder.result_path = result_path
        // Builder.build takes unknown bytes only from what was added to the builder, so without
        // this line they would be dropped.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares field by field with Kotlin's null-aware !=, so two nulls are equal and a null never
    // equals a value. Unknown bytes are compared first, so two messages with identical declared
    // fields but different unrecognised data are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Tests) return false
        if (unknownFields != other.unknownFields) return false
        if (test_id != other.test_id) return false
        if (category != other.category) return false
        if (step != other.step) return false
        if (data_ != other.data_) return false
        if (data_specify != other.data_specify) return false
        if (iteration != other.iteration) return false
        if (duration != other.duration) return false
        if (result != other.result) return false
        if (branch != other.branch) return false
        if (build_path != other.build_path) return false
        if (brand != other.brand) return false
        if (product_name != other.product_name) return false
        if (product_version != other.product_version) return false
        if (product_suffix != other.product_suffix) return false
        if (test_parameters != other.test_parameters) return false
        if (nos_id != other.nos_id) return false
        if (os != other.os) return false
        if (note != other.note) return false
        if (time_start != other.time_start) return false
        if (time_end != other.time_end) return false
        if (owner != other.owner) return false
        if (result_path != other.result_path) return false
        return true
    }

    // Computes the hash once and stores it in the base class's hashCode field, which reads zero
    // until it is set. A message whose computed hash happens to be zero is recomputed on every
    // call. Caching holds because every property is a val. Each step is h = h * 37 + fieldHash,
    // with Int overflow wrapping and null counting as 0. For example, starting from h = 2, a
    // test_id hash of 5 gives 79, and a null category then gives 2923.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (test_id?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (step?.hashCode() ?: 0)
            result = result * 37 + (data_?.hashCode() ?: 0)
            result = result * 37 + (data_specify?.hashCode() ?: 0)
            result = result * 37 + (iteration?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            // this. is required because the local accumulator named result shadows the property.
            // Writing plain result here would fold the running hash into itself instead of reading
            // the field.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (branch?.hashCode() ?: 0)
            result = result * 37 + (build_path?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (product_name?.hashCode() ?: 0)
            result = result * 37 + (product_version?.hashCode() ?: 0)
            result = result * 37 + (product_suffix?.hashCode() ?: 0)
            result = result * 37 + (test_parameters?.hashCode() ?: 0)
            result = result * 37 + (nos_id?.hashCode() ?: 0)
            result = result * 37 + (os?.hashCode() ?: 0)
            result = result * 37 + (note?.hashCode() ?: 0)
            result = result * 37 + (time_start?.hashCode() ?: 0)
            result = result * 37 + (time_end?.hashCode() ?: 0)
            result = result * 37 + (owner?.hashCode() ?: 0)
            result = result * 37 + (result_path?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in declaration order. Strings pass through sanitize and
    // numbers print as they are. With every field null the output is Tests{}. Unknown bytes are
    // never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (test_id != null) result += """test_id=${sanitize(test_id)}"""
        if (category != null) result += """category=${sanitize(category)}"""
        if (step != null) result += """step=${sanitize(step)}"""
        if (data_ != null) result += """data_=${sanitize(data_)}"""
        if (data_specify != null) result += """data_specify=${sanitize(data_specify)}"""
        if (iteration != null) result += """iteration=$iteration"""
        if (duration != null) result += """duration=$duration"""
        // this.result names the property, because the local list is also called result.
        if (this.result != null) result += """result=${this.result}"""
        if (branch != null) result += """branch=${sanitize(branch)}"""
        if (build_path != null) result += """build_path=${sanitize(build_path)}"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (product_name != null) result += """product_name=${sanitize(product_name)}"""
        if (product_version != null) result += """product_version=${sanitize(product_version)}"""
        if (product_suffix != null) result += """product_suffix=${sanitize(product_suffix)}"""
        if (test_parameters != null) result += """test_parameters=${sanitize(test_parameters)}"""
        if (nos_id != null) result += """nos_id=${sanitize(nos_id)}"""
        if (os != null) result += """os=${sanitize(os)}"""
        if (note != null) result += """note=${sanitize(note)}"""
        if (time_start != null) result += """time_start=$time_start"""
        if (time_end != null) result += """time_end=$time_end"""
        if (owner != null) result += """owner=${sanitize(owner)}"""
        if (result_path != null) result += """result_path=${sanitize(result_path)}"""
        return result.joinToString(prefix = "Tests{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which each parameter defaults to the current value, so only named
    // arguments change. Passing null explicitly clears that field. Unknown bytes carry over unless
    // overridden, and redact relies on that parameter to drop them.
    fun copy(
        test_id: String? = this.test_id,
        category: String? = this.category,
        step: String? = this.step,
        data_: String? = this.data_,
        data_specify: String? = this.data_specify,
        iteration: Int? = this.iteration,
        duration: Long? = this.duration,
        result: Int? = this.result,
        branch: String? = this.branch,
        build_path: String? = this.build_path,
        brand: String? = this.brand,
        product_name: String? = this.product_name,
        product_version: String? = this.product_version,
        product_suffix: String? = this.product_suffix,
        test_parameters: String? = this.test_parameters,
        nos_id: String? = this.nos_id,
        os: String? = this.os,
        note: String? = this.note,
        time_start: Long? = this.time_start,
        time_end: Long? = this.time_end,
        owner: String? = this.owner,
        result_path: String? = this.result_path,
        unknownFields: ByteString = this.unknownFields
    ): Tests = Tests(
        test_id = test_id,
        category = category,
        step = step,
        data_ = data_,
        data_specify = data_specify,
        iteration = iteration,
        duration = duration,
        result = result,
        branch = branch,
        build_path = build_path,
        brand = brand,
        product_name = product_name,
        product_version = product_version,
        product_suffix = product_suffix,
        test_parameters = test_parameters,
        nos_id = nos_id,
        os = os,
        note = note,
        time_start = time_start,
        time_end = time_end,
        owner = owner,
        result_path = result_path,
        unknownFields = unknownFields
    )

    // ADAPTER is exposed as a JVM static field and is also what the constructor passes to Message,
    // which ties this class to its encoding. LENGTH_DELIMITED is the wire type used when this
    // message is embedded in another. The type URL is the name used when the message is packed
    // into a protobuf Any.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Tests> = object : ProtoAdapter<Tests>(
            FieldEncoding.LENGTH_DELIMITED,
            Tests::class,
            "type.googleapis.com/com.avast.analytics.proto.payload.toolkit.Tests",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, because an enclosing message writes this
            // figure as the length prefix ahead of the bytes encode produces. Each
            // encodedSizeWithTag returns zero for null, so absent fields cost nothing.
            override fun encodedSize(value: Tests): Int {
                // Starts from the raw length of the unknown bytes, because encode appends them
                // verbatim after the declared fields.
                var size = value.unknownFields.size
                // A test_id of "ab" costs 1 key byte, 1 length byte and 2 UTF-8 bytes, so 4 in
                // total. An empty string still costs 2, because only null is skipped.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.test_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.step)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.data_)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.data_specify)
                // INT32 sign-extends negative values, so a negative iteration or result takes a
                // ten-byte varint plus its key.
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.iteration)
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.duration)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.branch)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.build_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.product_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.product_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.product_suffix)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.test_parameters)
                // Keys for tags 16 and above take two bytes, because a key is (tag << 3) |
                // wireType and 16 << 3 = 128 no longer fits in one varint byte. For example,
                // time_start = 1 costs 2 + 1 = 3 bytes, while duration = 1 under tag 7 costs 1 + 1
                // = 2.
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.nos_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.os)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.note)
                size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.time_start)
                size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.time_end)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.owner)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.result_path)
                return size
            }

            // Writes the fields in ascending tag order, skipping nulls, so the output is
            // deterministic and matches the figure from encodedSize. Protobuf readers accept
            // fields in any order, so the order itself carries no meaning.
            override fun encode(writer: ProtoWriter, value: Tests) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.test_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.step)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.data_)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.data_specify)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.iteration)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.duration)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.result)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.branch)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.build_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.product_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.product_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.product_suffix)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.test_parameters)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.nos_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.os)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.note)
                ProtoAdapter.INT64.encodeWithTag(writer, 19, value.time_start)
                ProtoAdapter.INT64.encodeWithTag(writer, 20, value.time_end)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.owner)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.result_path)
                // Writing the unknown bytes last and unchanged lets data from a newer schema
                // survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag missing from the input leaves the property null
            // rather than 0 or an empty string.
            override fun decode(reader: ProtoReader): Tests {
                var test_id: String? = null
                var category: String? = null
                var step: String? = null
                var data_: String? = null
                var data_specify: String? = null
                var iteration: Int? = null
                var duration: Long? = null
                var result: Int? = null
                var branch: String? = null
                var build_path: String? = null
                var brand: String? = null
                var product_name: String? = null
                var product_version: String? = null
                var product_suffix: String? = null
                var test_parameters: String? = null
                var nos_id: String? = null
                var os: String? = null
                var note: String? = null
                var time_start: Long? = null
                var time_end: Long? = null
                var owner: String? = null
                var result_path: String? = null
                // forEachTag reads keys until the end of this message and returns the bytes of
                // every field handed to readUnknownField, and those bytes become the result's
                // unknownFields. A tag that appears twice overwrites the earlier value, so the
                // last occurrence wins. Malformed input makes the reader throw, and no partial
                // Tests is returned.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must use the adapter named in that field's annotation.
                        // Pairing a tag with a different adapter would misread its bytes and fail
                        // to match what encode wrote.
                        1 -> test_id = ProtoAdapter.STRING.decode(reader)
                        2 -> category = ProtoAdapter.STRING.decode(reader)
                        3 -> step = ProtoAdapter.STRING.decode(reader)
                        4 -> data_ = ProtoAdapter.STRING.decode(reader)
                        5 -> data_specify = ProtoAdapter.STRING.decode(reader)
                        6 -> iteration = ProtoAdapter.INT32.decode(reader)
                        7 -> duration = ProtoAdapter.INT64.decode(reader)
                        8 -> result = ProtoAdapter.INT32.decode(reader)
                        9 -> branch = ProtoAdapter.STRING.decode(reader)
                        10 -> build_path = ProtoAdapter.STRING.decode(reader)
                        11 -> brand = ProtoAdapter.STRING.decode(reader)
                        12 -> product_name = ProtoAdapter.STRING.decode(reader)
                        13 -> product_version = ProtoAdapter.STRING.decode(reader)
                        14 -> product_suffix = ProtoAdapter.STRING.decode(reader)
                        15 -> test_parameters = ProtoAdapter.STRING.decode(reader)
                        16 -> nos_id = ProtoAdapter.STRING.decode(reader)
                        17 -> os = ProtoAdapter.STRING.decode(reader)
                        18 -> note = ProtoAdapter.STRING.decode(reader)
                        19 -> time_start = ProtoAdapter.INT64.decode(reader)
                        20 -> time_end = ProtoAdapter.INT64.decode(reader)
                        21 -> owner = ProtoAdapter.STRING.decode(reader)
                        22 -> result_path = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Tests(
                    test_id = test_id,
                    category = category,
                    step = step,
                    data_ = data_,
                    data_specify = data_specify,
                    iteration = iteration,
                    duration = duration,
                    result = result,
                    branch = branch,
                    build_path = build_path,
                    brand = brand,
                    product_name = product_name,
                    product_version = product_version,
                    product_suffix = product_suffix,
                    test_parameters = test_parameters,
                    nos_id = nos_id,
                    os = os,
                    note = note,
                    time_start = time_start,
                    time_end = time_end,
                    owner = owner,
                    result_path = result_path,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction keeps every declared value and only
            // replaces the unknown bytes with an empty ByteString.
            override fun redact(value: Tests): Tests = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    // Mutable counterpart for assembling a message step by step. It performs no validation, since
    // every field is optional. build may be called repeatedly, and each call produces an
    // independent immutable Tests from the builder's current values.
    class Builder : Message.Builder<Tests, Builder>() {
        /**
         * Public fields let Java callers assign directly. The setter methods below make the same
         * assignment but return the builder for chaining.
         */
        @JvmField
        var test_id: String? = null

        @JvmField
        var category: String? = null

        @JvmField
        var step: String? = null

        @JvmField
        var data_: String? = null

        @JvmField
        var data_specify: String? = null

        @JvmField
        var iteration: Int? = null

        @JvmField
        var duration: Long? = null

        @JvmField
        var result: Int? = null

        @JvmField
        var branch: String? = null

        @JvmField
        var build_path: String? = null

        @JvmField
        var brand: String? = null

        @JvmField
        var product_name: String? = null

        @JvmField
        var product_version: String? = null

        @JvmField
        var product_suffix: String? = null

        @JvmField
        var test_parameters: String? = null

        @JvmField
        var nos_id: String? = null

        @JvmField
        var os: String? = null

        @JvmField
        var note: String? = null

        @JvmField
        var time_start: Long? = null

        @JvmField
        var time_end: Long? = null

        @JvmField
        var owner: String? = null

        @JvmField
        var result_path: String? = null

        /**
         * Null is accepted and marks the field absent again, which removes a value that newBuilder
         * copied in.
         */
        fun test_id(test_id: String?): Builder {
            this.test_id = test_id
            return this
        }

        fun category(category: String?): Builder {
            this.category = category
            return this
        }

        fun step(step: String?): Builder {
            this.step = step
            return this
        }

        fun data_(data_: String?): Builder {
            this.data_ = data_
            return this
        }

        fun data_specify(data_specify: String?): Builder {
            this.data_specify = data_specify
            return this
        }

        fun iteration(iteration: Int?): Builder {
            this.iteration = iteration
            return this
        }

        fun duration(duration: Long?): Builder {
            this.duration = duration
            return this
        }

        /**
         * Builder().result(0).build() gives a message whose result is present as 0. Under proto2
         * that value is encoded, with key and one varint byte, whereas a null result writes
         * nothing.
         */
        fun result(result: Int?): Builder {
            this.result = result
            return this
        }

        fun branch(branch: String?): Builder {
            this.branch = branch
            return this
        }

        fun build_path(build_path: String?): Builder {
            this.build_path = build_path
            return this
        }

        fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }

        fun product_name(product_name: String?): Builder {
            this.product_name = product_name
            return this
        }

        fun product_version(product_version: String?): Builder {
            this.product_version = product_version
            return this
        }

        fun product_suffix(product_suffix: String?): Builder {
            this.product_suffix = product_suffix
            return this
        }

        fun test_parameters(test_parameters: String?): Builder {
            this.test_parameters = test_parameters
            return this
        }

        fun nos_id(nos_id: String?): Builder {
            this.nos_id = nos_id
            return this
        }

        fun os(os: String?): Builder {
            this.os = os
            return this
        }

        fun note(note: String?): Builder {
            this.note = note
            return this
        }

        fun time_start(time_start: Long?): Builder {
            this.time_start = time_start
            return this
        }

        fun time_end(time_end: Long?): Builder {
            this.time_end = time_end
            return this
        }

        fun owner(owner: String?): Builder {
            this.owner = owner
            return this
        }

        fun result_path(result_path: String?): Builder {
            this.result_path = result_path
            return this
        }

        /**
         * buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
         * copied by newBuilder, or an empty ByteString if none were added.
         */
        override fun build(): Tests = Tests(
            test_id = test_id,
            category = category,
            step = step,
            data_ = data_,
            data_specify = data_specify,
            iteration = iteration,
            duration = duration,
            result = result,
            branch = branch,
            build_path = build_path,
            brand = brand,
            product_name = product_name,
            product_version = product_version,
            product_suffix = product_suffix,
            test_parameters = test_parameters,
            nos_id = nos_id,
            os = os,
            note = note,
            time_start = time_start,
            time_end = time_end,
            owner = owner,
            result_path = result_path,
            unknownFields = buildUnknownFields()
        )
    }
}
