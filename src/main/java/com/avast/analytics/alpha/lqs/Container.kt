/*
 * Defines Container, an immutable proto2 message with thirteen tagged fields: scalar strings and
 * numbers, a ContainerMode enum, and repeated lists of strings, LicensedResource and
 * LicensedFeature. Instances come from the constructor, from copy(), from Builder.build() or from
 * ADAPTER.decode(), and all of these go through the primary constructor, where each list is
 * wrapped by immutableCopyOf. ADAPTER turns a Container into bytes and back, and keeps
 * unrecognized tags in unknownFields so they are written out again. newBuilder() and copy() let
 * callers derive a changed message without mutating the original.
 */
package com.avast.analytics.alpha.lqs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Scalar fields are nullable so an absent field (null) can be told apart from one set to its
 * default, and a null scalar is neither encoded nor printed. Repeated fields are plain constructor
 * parameters, not properties, because the class redeclares them below as copied lists.
 * unknownFields carries bytes for tags this class does not recognize.
 */
class Container(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val schemaId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.alpha.lqs.ContainerMode#ADAPTER"
    )
    val mode: ContainerMode? = null,
    recentCorrelationIds: List<String> = emptyList(),
    resources: List<LicensedResource> = emptyList(),
    features: List<LicensedFeature> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val origin: String? = null,
    productFamilyCodes: List<String> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val productName: String? = null,
    productEditions: List<String> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val created: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val furthestExpiration: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val multiplier: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Container, Container.Builder>(ADAPTER, unknownFields) {
    /**
     * Recent correlation IDs
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // Only the copy made here is exposed, so a caller who later changes the list it passed in does
    // not change this message; the string argument is the field name the library uses when it
    // reports a bad element.
    val recentCorrelationIds: List<String> = immutableCopyOf("recentCorrelationIds",
        recentCorrelationIds)

    /**
     * List of resources
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.alpha.lqs.LicensedResource#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Element order is kept as given, and after decoding it matches the order in which tag 5
    // appeared in the input.
    val resources: List<LicensedResource> = immutableCopyOf("resources", resources)

    /**
     * List of features
     */
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.alpha.lqs.LicensedFeature#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val features: List<LicensedFeature> = immutableCopyOf("features", features)

    /**
     * Product family codes
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val productFamilyCodes: List<String> = immutableCopyOf("productFamilyCodes",
        productFamilyCodes)

    /**
     * Product editions
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val productEditions: List<String> = immutableCopyOf("productEditions", productEditions)

    // Copies every field, and the unknown bytes too, into a fresh builder, so newBuilder().build()
    // gives a message equal to this one. The lists are handed over as references; because Builder
    // holds them as read-only List, a caller changes them by assigning a new list, not by mutating
    // the old one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.schemaId = schemaId
        builder.mode = mode
        builder.recentCorrelationIds = recentCorrelationIds
        builder.resources = resources
        builder.features = features
        builder.origin = origin
        builder.productFamilyCodes = productFamilyCodes
        builder.productName = productName
        builder.productEditions = productEditions
        builder.created = created
        builder.furthestExpiration = furthestExpiration
        builder.multiplier = multiplier
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields take part, so two messages decoded from bytes that differ only in
    // unrecognized tags are not equal. Lists are compared element by element and in order, so the
    // same resources in a different order make the messages unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Container) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (schemaId != other.schemaId) return false
        if (mode != other.mode) return false
        if (recentCorrelationIds != other.recentCorrelationIds) return false
        if (resources != other.resources) return false
        if (features != other.features) return false
        if (origin != other.origin) return false
        if (productFamilyCodes != other.productFamilyCodes) return false
        if (productName != other.productName) return false
        if (productEditions != other.productEditions) return false
        if (created != other.created) return false
        if (furthestExpiration != other.furthestExpiration) return false
        if (multiplier != other.multiplier) return false
        return true
    }

    // The inherited hashCode field caches the result, and 0 means it has not been computed yet;
    // the cache is sound because every field is read-only. Each step multiplies by 37 and adds the
    // next field's hash, with 0 for a null scalar. For example, if every hash before multiplier
    // sums to h, then multiplier = 2 gives h * 37 + 2. A total that happens to be exactly 0 is
    // recomputed on each call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (schemaId?.hashCode() ?: 0)
            result = result * 37 + (mode?.hashCode() ?: 0)
            result = result * 37 + recentCorrelationIds.hashCode()
            result = result * 37 + resources.hashCode()
            result = result * 37 + features.hashCode()
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + productFamilyCodes.hashCode()
            result = result * 37 + (productName?.hashCode() ?: 0)
            result = result * 37 + productEditions.hashCode()
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (furthestExpiration?.hashCode() ?: 0)
            result = result * 37 + (multiplier?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null scalars and empty lists are left out, so a message whose only set field is multiplier =
    // 2 prints as Container{multiplier=2}. String values and string lists go through sanitize,
    // while mode, nested messages and numbers use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (schemaId != null) result += """schemaId=${sanitize(schemaId)}"""
        if (mode != null) result += """mode=$mode"""
        if (recentCorrelationIds.isNotEmpty()) result +=
            """recentCorrelationIds=${sanitize(recentCorrelationIds)}"""
        if (resources.isNotEmpty()) result += """resources=$resources"""
        if (features.isNotEmpty()) result += """features=$features"""
        if (origin != null) result += """origin=${sanitize(origin)}"""
        if (productFamilyCodes.isNotEmpty()) result +=
            """productFamilyCodes=${sanitize(productFamilyCodes)}"""
        if (productName != null) result += """productName=${sanitize(productName)}"""
        if (productEditions.isNotEmpty()) result +=
            """productEditions=${sanitize(productEditions)}"""
        if (created != null) result += """created=$created"""
        if (furthestExpiration != null) result += """furthestExpiration=$furthestExpiration"""
        if (multiplier != null) result += """multiplier=$multiplier"""
        return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(multiplier = 3) changes only that
    // field. The result goes through the primary constructor, which copies the lists again.
    fun copy(
        id: String? = this.id,
        schemaId: String? = this.schemaId,
        mode: ContainerMode? = this.mode,
        recentCorrelationIds: List<String> = this.recentCorrelationIds,
        resources: List<LicensedResource> = this.resources,
        features: List<LicensedFeature> = this.features,
        origin: String? = this.origin,
        productFamilyCodes: List<String> = this.productFamilyCodes,
        productName: String? = this.productName,
        productEditions: List<String> = this.productEditions,
        created: Long? = this.created,
        furthestExpiration: Long? = this.furthestExpiration,
        multiplier: Int? = this.multiplier,
        unknownFields: ByteString = this.unknownFields
    ): Container = Container(id, schemaId, mode, recentCorrelationIds, resources, features, origin,
            productFamilyCodes, productName, productEditions, created, furthestExpiration,
            multiplier, unknownFields)

    // A mutable builder whose fields are public on the JVM and can also be set through chained
    // setter methods. Nothing is checked until build(), and a field left untouched keeps its null
    // or empty default.
    class Builder : Message.Builder<Container, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var schemaId: String? = null

        @JvmField
        var mode: ContainerMode? = null

        /**
         * Recent correlation IDs
         */
        @JvmField
        var recentCorrelationIds: List<String> = emptyList()

        /**
         * List of resources
         */
        @JvmField
        var resources: List<LicensedResource> = emptyList()

        /**
         * List of features
         */
        @JvmField
        var features: List<LicensedFeature> = emptyList()

        @JvmField
        var origin: String? = null

        /**
         * Product family codes
         */
        @JvmField
        var productFamilyCodes: List<String> = emptyList()

        @JvmField
        var productName: String? = null

        /**
         * Product editions
         */
        @JvmField
        var productEditions: List<String> = emptyList()

        @JvmField
        var created: Long? = null

        @JvmField
        var furthestExpiration: Long? = null

        @JvmField
        var multiplier: Int? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun schemaId(schemaId: String?): Builder {
            this.schemaId = schemaId
            return this
        }

        fun mode(mode: ContainerMode?): Builder {
            this.mode = mode
            return this
        }

        /**
         * Recent correlation IDs
         */
        fun recentCorrelationIds(recentCorrelationIds: List<String>): Builder {
            // Rejects a list that contains a null element at this point, before it is stored, so
            // the error shows up where the list is supplied rather than later in build().
            checkElementsNotNull(recentCorrelationIds)
            this.recentCorrelationIds = recentCorrelationIds
            return this
        }

        /**
         * List of resources
         */
        fun resources(resources: List<LicensedResource>): Builder {
            // Uses the same null-element check as the other list setters; the nested
            // LicensedResource objects are stored as given.
            checkElementsNotNull(resources)
            this.resources = resources
            return this
        }

        /**
         * List of features
         */
        fun features(features: List<LicensedFeature>): Builder {
            checkElementsNotNull(features)
            this.features = features
            return this
        }

        fun origin(origin: String?): Builder {
            this.origin = origin
            return this
        }

        /**
         * Product family codes
         */
        fun productFamilyCodes(productFamilyCodes: List<String>): Builder {
            checkElementsNotNull(productFamilyCodes)
            this.productFamilyCodes = productFamilyCodes
            return this
        }

        fun productName(productName: String?): Builder {
            this.productName = productName
            return this
        }

        /**
         * Product editions
         */
        fun productEditions(productEditions: List<String>): Builder {
            checkElementsNotNull(productEditions)
            this.productEditions = productEditions
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        fun furthestExpiration(furthestExpiration: Long?): Builder {
            this.furthestExpiration = furthestExpiration
            return this
        }

        fun multiplier(multiplier: Int?): Builder {
            this.multiplier = multiplier
            return this
        }

        // Unknown bytes added through addUnknownFields, for example those carried over by
        // newBuilder(), are gathered by buildUnknownFields() and become the new message's
        // unknownFields.
        override fun build(): Container = Container(id, schemaId, mode, recentCorrelationIds,
                resources, features, origin, productFamilyCodes, productName, productEditions,
                created, furthestExpiration, multiplier, buildUnknownFields())
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps the Java serialized form stable across builds of this
         * class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter uses length-delimited encoding, as every embedded message does. The type URL
         * string is the name used when a Container is packed into a google.protobuf.Any, and
         * PROTO_2 means scalars keep presence through null instead of proto3 default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
            FieldEncoding.LENGTH_DELIMITED,
            Container::class,
            "type.googleapis.com/com.avast.analytics.alpha.lqs.Container",
            PROTO_2,
            null
        ) {
            // The byte count must equal exactly what encode writes, because callers of the library
            // use it to size buffers and length prefixes. A null scalar or an empty list adds 0.
            // Repeated strings are counted as one tag and value per element, since none of them is
            // packed.
            override fun encodedSize(value: Container): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.schemaId)
                size += ContainerMode.ADAPTER.encodedSizeWithTag(3, value.mode)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
                        value.recentCorrelationIds)
                // Each resource is counted as its tag, a varint length, and then the size
                // LicensedResource.ADAPTER computes for it.
                size += LicensedResource.ADAPTER.asRepeated().encodedSizeWithTag(5, value.resources)
                size += LicensedFeature.ADAPTER.asRepeated().encodedSizeWithTag(6, value.features)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.origin)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8,
                        value.productFamilyCodes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.productName)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10,
                        value.productEditions)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.created)
                size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.furthestExpiration)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.multiplier)
                return size
            }

            // Known fields are written in ascending tag order, then the unknown bytes are appended
            // as they are, so tags this class does not recognize survive a decode and encode round
            // trip. A null or empty field writes nothing.
            override fun encode(writer: ProtoWriter, value: Container) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schemaId)
                ContainerMode.ADAPTER.encodeWithTag(writer, 3, value.mode)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.recentCorrelationIds)
                LicensedResource.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.resources)
                LicensedFeature.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.features)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.origin)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.productFamilyCodes)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.productName)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.productEditions)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.created)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.furthestExpiration)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.multiplier)
                // Unknown bytes go last, which means re-encoding a decoded message can place them
                // after tags that came after them in the original input.
                writer.writeBytes(value.unknownFields)
            }

            // Scalars start as null and lists start empty, so a tag that never appears leaves that
            // field unset. If a scalar tag appears more than once, the last value read wins, which
            // follows proto2 merge rules. Each occurrence of a repeated tag appends one element.
            override fun decode(reader: ProtoReader): Container {
                var id: String? = null
                var schemaId: String? = null
                var mode: ContainerMode? = null
                var origin: String? = null
                var productName: String? = null
                var created: Long? = null
                var furthestExpiration: Long? = null
                var multiplier: Int? = null
                val recentCorrelationIds = mutableListOf<String>()
                val resources = mutableListOf<LicensedResource>()
                val features = mutableListOf<LicensedFeature>()
                val productFamilyCodes = mutableListOf<String>()
                val productEditions = mutableListOf<String>()
                // forEachTag reads tags until the end of this message's bytes and returns the
                // unknown fields collected along the way; the catch branch for tag 3 and the else
                // branch both add bytes to that collection.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> schemaId = ProtoAdapter.STRING.decode(reader)
                        // When the number is not a known ContainerMode, mode stays null, but the
                        // value is kept, so the message still re-encodes it after the known
                        // fields.
                        3 -> try {
                            mode = ContainerMode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown varint fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> recentCorrelationIds.add(ProtoAdapter.STRING.decode(reader))
                        // Each nested resource is decoded by its own adapter from a
                        // length-delimited slice of the input.
                        5 -> resources.add(LicensedResource.ADAPTER.decode(reader))
                        6 -> features.add(LicensedFeature.ADAPTER.decode(reader))
                        7 -> origin = ProtoAdapter.STRING.decode(reader)
                        8 -> productFamilyCodes.add(ProtoAdapter.STRING.decode(reader))
                        9 -> productName = ProtoAdapter.STRING.decode(reader)
                        10 -> productEditions.add(ProtoAdapter.STRING.decode(reader))
                        11 -> created = ProtoAdapter.INT64.decode(reader)
                        12 -> furthestExpiration = ProtoAdapter.INT64.decode(reader)
                        // The int32 value is read as a varint and narrowed to Int.
                        13 -> multiplier = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments are used because the scalars and the lists were declared in a
                // different order from the constructor's parameters. The mutable lists are passed
                // in and then copied by the constructor.
                return Container(
                    id = id,
                    schemaId = schemaId,
                    mode = mode,
                    origin = origin,
                    productName = productName,
                    created = created,
                    furthestExpiration = furthestExpiration,
                    multiplier = multiplier,
                    recentCorrelationIds = recentCorrelationIds,
                    resources = resources,
                    features = features,
                    productFamilyCodes = productFamilyCodes,
                    productEditions = productEditions,
                    unknownFields = unknownFields
                )
            }

            // Nested resources and features are redacted by their own adapters, and unknown fields
            // are dropped because their contents cannot be checked. The scalar and string-list
            // fields are copied unchanged, since none of them is marked as redacted.
            override fun redact(value: Container): Container = value.copy(
                    resources = value.resources.redactElements(LicensedResource.ADAPTER),
                    features = value.features.redactElements(LicensedFeature.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }
    }
}
