/*
 * Defines an immutable proto2 message with nine optional fields (eight int64 numbers and one
 * repeated string), along with its builder and the adapter that reads and writes its wire bytes.
 * Decoding walks the input tag by tag through ADAPTER, fills local variables and hands them to the
 * constructor. Encoding writes the fields in tag order, followed by any unrecognised bytes kept in
 * unknownFields. Builder, newBuilder, copy and the decoder all create instances through the same
 * constructor, so the BuildName handling in the class body applies to every instance. equals,
 * hashCode and toString cover the same nine fields, and hashCode is cached in the base class after
 * it is first computed.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every scalar field is nullable and defaults to null, which means absent on the wire rather than
 * zero. BuildName is a plain constructor parameter, not a property, so the class body can store it
 * through immutableCopyOf. unknownFields holds the bytes of tags this class does not recognise and
 * is passed on to the Message base.
 */
class ClientParameters(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val Product: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ProductVersionPrimary: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ProductVersionSecondary: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ProductBuildNumber: Long? = null,
    BuildName: List<String> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val LicensesCount: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val LicenseSubscriptionLength: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val LicensingStage: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val RemainingDaysUntilExpiration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientParameters, ClientParameters.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 5 is the only repeated field. Proto2 does not pack strings, so each element travels as
     * its own tag-5 record, and an empty list writes nothing.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val BuildName: List<String> = immutableCopyOf("BuildName", BuildName)

    /**
     * Carries every field and the unknown bytes into a fresh Builder, so calling build() on an
     * untouched builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.Product = Product
        builder.ProductVersionPrimary = ProductVersionPrimary
        builder.ProductVersionSecondary = ProductVersionSecondary
        builder.ProductBuildNumber = ProductBuildNumber
        builder.BuildName = BuildName
        builder.LicensesCount = LicensesCount
        builder.LicenseSubscriptionLength = LicenseSubscriptionLength
        builder.LicensingStage = LicensingStage
        builder.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in the comparison, so two messages with the same known fields but
     * different unrecognised bytes are not equal. BuildName compares element by element in order,
     * so ["a","b"] differs from ["b","a"].
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientParameters) return false
        if (unknownFields != other.unknownFields) return false
        if (Product != other.Product) return false
        if (ProductVersionPrimary != other.ProductVersionPrimary) return false
        if (ProductVersionSecondary != other.ProductVersionSecondary) return false
        if (ProductBuildNumber != other.ProductBuildNumber) return false
        if (BuildName != other.BuildName) return false
        if (LicensesCount != other.LicensesCount) return false
        if (LicenseSubscriptionLength != other.LicenseSubscriptionLength) return false
        if (LicensingStage != other.LicensingStage) return false
        if (RemainingDaysUntilExpiration != other.RemainingDaysUntilExpiration) return false
        return true
    }

    /**
     * The base-class hashCode field starts at 0 and serves as the cache. The first call mixes each
     * field into the result with multiplier 37, counting null as 0, and stores it; later calls
     * return the stored value. Because the message is immutable, the cached value stays valid.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (Product?.hashCode() ?: 0)
            result = result * 37 + (ProductVersionPrimary?.hashCode() ?: 0)
            result = result * 37 + (ProductVersionSecondary?.hashCode() ?: 0)
            result = result * 37 + (ProductBuildNumber?.hashCode() ?: 0)
            result = result * 37 + BuildName.hashCode()
            result = result * 37 + (LicensesCount?.hashCode() ?: 0)
            result = result * 37 + (LicenseSubscriptionLength?.hashCode() ?: 0)
            result = result * 37 + (LicensingStage?.hashCode() ?: 0)
            result = result * 37 + (RemainingDaysUntilExpiration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, in tag order. A message with just Product = 3 prints
     * ClientParameters{Product=3}, and an empty one prints ClientParameters{}. BuildName goes
     * through sanitize, and unknownFields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (Product != null) result += """Product=$Product"""
        if (ProductVersionPrimary != null) result += """ProductVersionPrimary=$ProductVersionPrimary"""
        if (ProductVersionSecondary != null) result += """ProductVersionSecondary=$ProductVersionSecondary"""
        if (ProductBuildNumber != null) result += """ProductBuildNumber=$ProductBuildNumber"""
        if (BuildName.isNotEmpty()) result += """BuildName=${sanitize(BuildName)}"""
        if (LicensesCount != null) result += """LicensesCount=$LicensesCount"""
        if (LicenseSubscriptionLength != null) result +=
                """LicenseSubscriptionLength=$LicenseSubscriptionLength"""
        if (LicensingStage != null) result += """LicensingStage=$LicensingStage"""
        if (RemainingDaysUntilExpiration != null) result +=
                """RemainingDaysUntilExpiration=$RemainingDaysUntilExpiration"""
        return result.joinToString(
            prefix = "ClientParameters{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Every parameter defaults to the current value, so copy(LicensingStage = 2) changes only that
     * field and keeps the unknown bytes. redact in ADAPTER relies on this to clear unknownFields
     * alone.
     */
    fun copy(
        Product: Long? = this.Product,
        ProductVersionPrimary: Long? = this.ProductVersionPrimary,
        ProductVersionSecondary: Long? = this.ProductVersionSecondary,
        ProductBuildNumber: Long? = this.ProductBuildNumber,
        BuildName: List<String> = this.BuildName,
        LicensesCount: Long? = this.LicensesCount,
        LicenseSubscriptionLength: Long? = this.LicenseSubscriptionLength,
        LicensingStage: Long? = this.LicensingStage,
        RemainingDaysUntilExpiration: Long? = this.RemainingDaysUntilExpiration,
        unknownFields: ByteString = this.unknownFields
    ): ClientParameters = ClientParameters(
        Product = Product,
        ProductVersionPrimary = ProductVersionPrimary,
        ProductVersionSecondary = ProductVersionSecondary,
        ProductBuildNumber = ProductBuildNumber,
        BuildName = BuildName,
        LicensesCount = LicensesCount,
        LicenseSubscriptionLength = LicenseSubscriptionLength,
        LicensingStage = LicensingStage,
        RemainingDaysUntilExpiration = RemainingDaysUntilExpiration,
        unknownFields = unknownFields
    )

    /**
     * Mutable counterpart of the message, filled through the public fields or the setters, each of
     * which returns this for chaining. Unknown bytes added through the base builder reach the
     * message only when build() runs.
     */
    class Builder : Message.Builder<ClientParameters, Builder>() {
        @JvmField
        var Product: Long? = null
        @JvmField
        var ProductVersionPrimary: Long? = null
        @JvmField
        var ProductVersionSecondary: Long? = null
        @JvmField
        var ProductBuildNumber: Long? = null
        // Unlike the scalar fields, this defaults to an empty list rather than null. Assigning the
        // public field directly bypasses the checkElementsNotNull call made by the BuildName
        // setter.
        @JvmField
        var BuildName: List<String> = emptyList()
        @JvmField
        var LicensesCount: Long? = null
        @JvmField
        var LicenseSubscriptionLength: Long? = null
        @JvmField
        var LicensingStage: Long? = null
        @JvmField
        var RemainingDaysUntilExpiration: Long? = null
        fun Product(Product: Long?): Builder {
            this.Product = Product
            return this
        }

        fun ProductVersionPrimary(ProductVersionPrimary: Long?): Builder {
            this.ProductVersionPrimary = ProductVersionPrimary
            return this
        }

        fun ProductVersionSecondary(ProductVersionSecondary: Long?): Builder {
            this.ProductVersionSecondary = ProductVersionSecondary
            return this
        }

        fun ProductBuildNumber(ProductBuildNumber: Long?): Builder {
            this.ProductBuildNumber = ProductBuildNumber
            return this
        }

        // Runs checkElementsNotNull on the list before storing it, so the list is checked for null
        // elements at the point it is set.
        fun BuildName(BuildName: List<String>): Builder {
            checkElementsNotNull(BuildName)
            this.BuildName = BuildName
            return this
        }

        fun LicensesCount(LicensesCount: Long?): Builder {
            this.LicensesCount = LicensesCount
            return this
        }

        fun LicenseSubscriptionLength(LicenseSubscriptionLength: Long?): Builder {
            this.LicenseSubscriptionLength = LicenseSubscriptionLength
            return this
        }

        fun LicensingStage(LicensingStage: Long?): Builder {
            this.LicensingStage = LicensingStage
            return this
        }

        fun RemainingDaysUntilExpiration(RemainingDaysUntilExpiration: Long?): Builder {
            this.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
            return this
        }

        // buildUnknownFields supplies the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): ClientParameters = ClientParameters(
            Product = Product,
            ProductVersionPrimary = ProductVersionPrimary,
            ProductVersionSecondary = ProductVersionSecondary,
            ProductBuildNumber = ProductBuildNumber,
            BuildName = BuildName,
            LicensesCount = LicensesCount,
            LicenseSubscriptionLength = LicenseSubscriptionLength,
            LicensingStage = LicensingStage,
            RemainingDaysUntilExpiration = RemainingDaysUntilExpiration,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding a message uses when nested inside another message, and
         * the type URL names this message type. Syntax.PROTO_2 matches the nullable fields that
         * track presence, and no source file is recorded.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientParameters> = object :
            ProtoAdapter<ClientParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                ClientParameters::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientParameters",
                Syntax.PROTO_2,
                null
            ) {
            // Must agree byte for byte with encode, so any field added to one needs a matching
            // line in the other. Null fields add 0. Product = 1 adds 2 bytes, one for the tag key
            // and one for the varint, while a negative int64 such as -1 takes a 10-byte varint and
            // adds 11.
            override fun encodedSize(value: ClientParameters): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.Product)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ProductVersionPrimary)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ProductVersionSecondary)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ProductBuildNumber)
                // Each string adds its own tag key, a length varint and its UTF-8 bytes, so ["ab"]
                // adds 1 + 1 + 2 = 4 bytes, and an empty list adds 0.
                size +=
                        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.BuildName)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.LicensesCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(
                    7,
                    value.LicenseSubscriptionLength
                )
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.LicensingStage)
                size += ProtoAdapter.INT64.encodedSizeWithTag(
                    9,
                    value.RemainingDaysUntilExpiration
                )
                return size
            }

            // Writes fields in ascending tag order; a null value makes encodeWithTag write nothing
            // for that tag.
            override fun encode(writer: ProtoWriter, value: ClientParameters) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Product)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ProductVersionPrimary)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ProductVersionSecondary)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ProductBuildNumber)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.BuildName)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.LicensesCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.LicenseSubscriptionLength)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.LicensingStage)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.RemainingDaysUntilExpiration)
                // Unrecognised bytes are appended after all known fields, so a decoded message
                // re-encodes them, though not necessarily in their original position.
                writer.writeBytes(value.unknownFields)
            }

            // The locals start as null, so any tag missing from the input leaves that field
            // absent.
            override fun decode(reader: ProtoReader): ClientParameters {
                var Product: Long? = null
                var ProductVersionPrimary: Long? = null
                var ProductVersionSecondary: Long? = null
                var ProductBuildNumber: Long? = null
                val BuildName = mutableListOf<String>()
                var LicensesCount: Long? = null
                var LicenseSubscriptionLength: Long? = null
                var LicensingStage: Long? = null
                var RemainingDaysUntilExpiration: Long? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField as a ByteString. A scalar tag that appears twice is simply
                // overwritten, so the last value wins, while each tag-5 occurrence appends one
                // more string in input order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> Product = ProtoAdapter.INT64.decode(reader)
                        2 -> ProductVersionPrimary = ProtoAdapter.INT64.decode(reader)
                        3 -> ProductVersionSecondary = ProtoAdapter.INT64.decode(reader)
                        4 -> ProductBuildNumber = ProtoAdapter.INT64.decode(reader)
                        5 -> BuildName.add(ProtoAdapter.STRING.decode(reader))
                        6 -> LicensesCount = ProtoAdapter.INT64.decode(reader)
                        7 -> LicenseSubscriptionLength = ProtoAdapter.INT64.decode(reader)
                        8 -> LicensingStage = ProtoAdapter.INT64.decode(reader)
                        9 -> RemainingDaysUntilExpiration = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable BuildName list is handed to the constructor, where it is stored
                // through immutableCopyOf.
                return ClientParameters(
                    Product = Product,
                    ProductVersionPrimary = ProductVersionPrimary,
                    ProductVersionSecondary = ProductVersionSecondary,
                    ProductBuildNumber = ProductBuildNumber,
                    BuildName = BuildName,
                    LicensesCount = LicensesCount,
                    LicenseSubscriptionLength = LicenseSubscriptionLength,
                    LicensingStage = LicensingStage,
                    RemainingDaysUntilExpiration = RemainingDaysUntilExpiration,
                    unknownFields = unknownFields
                )
            }

            // No field in this message is marked as redacted, so every known value survives and
            // only the unknown bytes are cleared.
            override fun redact(value: ClientParameters): ClientParameters = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number that Java serialization checks for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
