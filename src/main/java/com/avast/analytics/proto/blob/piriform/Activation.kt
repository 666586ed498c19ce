/*
 * Holds one activation record as an immutable proto2 message of optional fields and converts it to
 * and from the protobuf wire format through the Wire library. Decoding runs through
 * ADAPTER.decode, which reads tags into local variables and then constructs the message. Encoding
 * writes each non-null field by its tag, then the preserved unknown bytes. Changes go either
 * through newBuilder, which copies every field into a mutable Builder whose build() makes a new
 * message, or through copy with named overrides. Any tag not listed here, and any enum number the
 * enum types cannot map, is kept in unknownFields, so re-encoding passes it through.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. The tag numbers in
 * the annotations must match those used by ADAPTER. Tags 1 to 6 and 18 to 21 are the only ones
 * read into named fields.
 */
class Activation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val database_index: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val license_key: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val debug_license: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val activation_timestamp: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val activation_success: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.piriform.ActivationResult#ADAPTER"
    )
    @JvmField
    val result: ActivationResult? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val machine_key: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.proto.blob.piriform.ProductType#ADAPTER"
    )
    @JvmField
    val product_type: ProductType? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_trial: Boolean? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.avast.analytics.proto.blob.piriform.BrandType#ADAPTER"
    )
    @JvmField
    val brand_type: BrandType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Activation, Activation.Builder>(ADAPTER, unknownFields) {
    // Copies all ten fields and the unknown bytes, so newBuilder().build() gives a message equal
    // to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.database_index = database_index
        builder.license_key = license_key
        builder.debug_license = debug_license
        builder.activation_timestamp = activation_timestamp
        builder.activation_success = activation_success
        builder.result = result
        builder.machine_key = machine_key
        builder.product_type = product_type
        builder.is_trial = is_trial
        builder.brand_type = brand_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields before the named fields, so two messages with the same known values
    // but different unrecognized bytes are not equal. hashCode mixes the same set of values, which
    // keeps the two consistent.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Activation) return false
        if (unknownFields != other.unknownFields) return false
        if (database_index != other.database_index) return false
        if (license_key != other.license_key) return false
        if (debug_license != other.debug_license) return false
        if (activation_timestamp != other.activation_timestamp) return false
        if (activation_success != other.activation_success) return false
        if (result != other.result) return false
        if (machine_key != other.machine_key) return false
        if (product_type != other.product_type) return false
        if (is_trial != other.is_trial) return false
        if (brand_type != other.brand_type) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field of the Message base class, where 0 means not yet
        // computed. A hash that happens to come out as 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, a running value of 1 and a database_index of 5 give 1 * 37 + 5 = 42.
            result = result * 37 + (database_index?.hashCode() ?: 0)
            result = result * 37 + (license_key?.hashCode() ?: 0)
            result = result * 37 + (debug_license?.hashCode() ?: 0)
            result = result * 37 + (activation_timestamp?.hashCode() ?: 0)
            result = result * 37 + (activation_success?.hashCode() ?: 0)
            // this.result is the ActivationResult property, while plain result here is the local
            // accumulator that shadows it.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (machine_key?.hashCode() ?: 0)
            result = result * 37 + (product_type?.hashCode() ?: 0)
            result = result * 37 + (is_trial?.hashCode() ?: 0)
            result = result * 37 + (brand_type?.hashCode() ?: 0)
            // Stores the hash in the base class so later calls skip the computation. All fields
            // are vals, so the cached value stays valid.
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields, so a message with nothing set prints as Activation{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (database_index != null) result += """database_index=$database_index"""
        // String values pass through Wire's sanitize, which backslash-escapes commas, brackets,
        // braces and backslashes so that a value cannot blur the field boundaries in the output.
        if (license_key != null) result += """license_key=${sanitize(license_key)}"""
        if (debug_license != null) result += """debug_license=$debug_license"""
        if (activation_timestamp != null) result += """activation_timestamp=$activation_timestamp"""
        if (activation_success != null) result += """activation_success=$activation_success"""
        // The list is also named result, so the property has to be reached as this.result.
        if (this.result != null) result += """result=${this.result}"""
        if (machine_key != null) result += """machine_key=${sanitize(machine_key)}"""
        if (product_type != null) result += """product_type=$product_type"""
        if (is_trial != null) result += """is_trial=$is_trial"""
        if (brand_type != null) result += """brand_type=$brand_type"""
        return result.joinToString(
            prefix = "Activation{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Each parameter defaults to the current value, so only named arguments change anything.
    // Passing null explicitly clears that field, and the unknown bytes are kept unless overridden.
    fun copy(
        database_index: Int? = this.database_index,
        license_key: String? = this.license_key,
        debug_license: Boolean? = this.debug_license,
        activation_timestamp: Long? = this.activation_timestamp,
        activation_success: Boolean? = this.activation_success,
        result: ActivationResult? = this.result,
        machine_key: String? = this.machine_key,
        product_type: ProductType? = this.product_type,
        is_trial: Boolean? = this.is_trial,
        brand_type: BrandType? = this.brand_type,
        unknownFields: ByteString = this.unknownFields
    ): Activation = Activation(database_index,
            license_key, debug_license, activation_timestamp, activation_success, result,
            machine_key, product_type, is_trial, brand_type, unknownFields)

    // Mutable counterpart, filled through the chained setters or through the public fields
    // directly. Each setter stores its argument, null included, and returns the same Builder.
    class Builder : Message.Builder<Activation, Builder>() {
        @JvmField
        var database_index: Int? = null

        @JvmField
        var license_key: String? = null

        @JvmField
        var debug_license: Boolean? = null

        @JvmField
        var activation_timestamp: Long? = null

        @JvmField
        var activation_success: Boolean? = null

        @JvmField
        var result: ActivationResult? = null

        @JvmField
        var machine_key: String? = null

        @JvmField
        var product_type: ProductType? = null

        @JvmField
        var is_trial: Boolean? = null

        @JvmField
        var brand_type: BrandType? = null

        fun database_index(database_index: Int?): Builder {
            this.database_index = database_index
            return this
        }

        fun license_key(license_key: String?): Builder {
            this.license_key = license_key
            return this
        }

        fun debug_license(debug_license: Boolean?): Builder {
            this.debug_license = debug_license
            return this
        }

        fun activation_timestamp(activation_timestamp: Long?): Builder {
            this.activation_timestamp = activation_timestamp
            return this
        }

        fun activation_success(activation_success: Boolean?): Builder {
            this.activation_success = activation_success
            return this
        }

        fun result(result: ActivationResult?): Builder {
            this.result = result
            return this
        }

        fun machine_key(machine_key: String?): Builder {
            this.machine_key = machine_key
            return this
        }

        fun product_type(product_type: ProductType?): Builder {
            this.product_type = product_type
            return this
        }

        fun is_trial(is_trial: Boolean?): Builder {
            this.is_trial = is_trial
            return this
        }

        fun brand_type(brand_type: BrandType?): Builder {
            this.brand_type = brand_type
            return this
        }

        // Creates a new immutable message from the current field values together with whatever
        // unknown bytes were added, for example by newBuilder.
        override fun build(): Activation = Activation(database_index,
                license_key, debug_license, activation_timestamp, activation_success, result,
                machine_key, product_type, is_trial, brand_type, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED means that when an Activation is nested inside another message, it is
         * written as a length prefix followed by these encoded bytes. The type URL is the name
         * used when the message is packed into a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Activation> = object : ProtoAdapter<Activation>(
            FieldEncoding.LENGTH_DELIMITED, 
            Activation::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.piriform.Activation", 
            PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because the writer uses this size for the
            // length prefix of a nested message. A null field adds 0, because encodedSizeWithTag
            // skips absent values.
            override fun encodedSize(value: Activation): Int {
                // Starts from the raw unknown bytes, which encode appends unchanged at the end.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.database_index)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.license_key)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.debug_license)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.activation_timestamp)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.activation_success)
                size += ActivationResult.ADAPTER.encodedSizeWithTag(6, value.result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.machine_key)
                size += ProductType.ADAPTER.encodedSizeWithTag(19, value.product_type)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.is_trial)
                size += BrandType.ADAPTER.encodedSizeWithTag(21, value.brand_type)
                return size
            }

            // Writes fields in ascending tag order and skips nulls, then appends the unknown
            // bytes, so anything that was read but not recognized is sent on again.
            override fun encode(writer: ProtoWriter, value: Activation) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.database_index)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.license_key)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug_license)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.activation_timestamp)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.activation_success)
                ActivationResult.ADAPTER.encodeWithTag(writer, 6, value.result)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.machine_key)
                ProductType.ADAPTER.encodeWithTag(writer, 19, value.product_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_trial)
                BrandType.ADAPTER.encodeWithTag(writer, 21, value.brand_type)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null and stays null if its tag never appears. A tag that
            // repeats simply overwrites the earlier value, so the last occurrence wins.
            override fun decode(reader: ProtoReader): Activation {
                var database_index: Int? = null
                var license_key: String? = null
                var debug_license: Boolean? = null
                var activation_timestamp: Long? = null
                var activation_success: Boolean? = null
                var result: ActivationResult? = null
                var machine_key: String? = null
                var product_type: ProductType? = null
                var is_trial: Boolean? = null
                var brand_type: BrandType? = null
                // forEachTag loops over every tag in the message body and returns, as a
                // ByteString, the bytes collected through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> database_index = ProtoAdapter.INT32.decode(reader)
                        2 -> license_key = ProtoAdapter.STRING.decode(reader)
                        3 -> debug_license = ProtoAdapter.BOOL.decode(reader)
                        4 -> activation_timestamp = ProtoAdapter.INT64.decode(reader)
                        5 -> activation_success = ProtoAdapter.BOOL.decode(reader)
                        // A number that ActivationResult.fromValue cannot map makes the adapter
                        // throw. The field then stays null, and the raw number is stored as an
                        // unknown varint under tag 6 so it survives re-encoding. For example, the
                        // number 12 leaves result null and keeps 12 in unknownFields. Tags 19 and
                        // 21 follow the same rule.
                        6 -> try {
                            result = ActivationResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        18 -> machine_key = ProtoAdapter.STRING.decode(reader)
                        19 -> try {
                            product_type = ProductType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        20 -> is_trial = ProtoAdapter.BOOL.decode(reader)
                        21 -> try {
                            brand_type = BrandType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields is the ByteString returned by forEachTag. Named arguments keep
                // each value in its place even though several parameters share a type, such as the
                // three Boolean fields.
                return Activation(
                    database_index = database_index,
                    license_key = license_key,
                    debug_license = debug_license,
                    activation_timestamp = activation_timestamp,
                    activation_success = activation_success,
                    result = result,
                    machine_key = machine_key,
                    product_type = product_type,
                    is_trial = is_trial,
                    brand_type = brand_type,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so redacting keeps every named value and only
            // drops the unknown bytes.
            override fun redact(value: Activation): Activation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for the Java serialization that Wire's Message supports.
         */
        private const val serialVersionUID: Long = 0L
    }
}
