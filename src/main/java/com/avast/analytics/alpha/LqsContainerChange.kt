/*
 * Defines an immutable protobuf message of licensing container data together with its builder and
 * its wire codec. A message is made with the constructor, with copy, or with a Builder that
 * newBuilder can fill from an existing instance. ADAPTER turns messages into bytes and back:
 * encodedSize and encode both go through the thirteen tags in order, and decode does the reverse.
 * Bytes under tags it does not know are kept in unknownFields, so they survive a decode and
 * re-encode round trip. These bytes are also compared by equals and hashCode and dropped by
 * redact.
 */
package com.avast.analytics.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional. Scalars default to null and repeated fields default to an empty list,
 * never null, so an absent repeated field and an empty one cannot be told apart after a round
 * trip.
 */
class LqsContainerChange(
  id: String? = null,
  schemaId: String? = null,
  mode: ContainerMode? = null,
  recentCorrelationIds: List<String> = emptyList(),
  resources: List<LicensedResource> = emptyList(),
  features: List<LicensedFeature> = emptyList(),
  origin: String? = null,
  productFamilyCodes: List<String> = emptyList(),
  productName: String? = null,
  productEditions: List<String> = emptyList(),
  created: Long? = null,
  furthestExpiration: Long? = null,
  licensingSubscription: LicensingSubscription? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LqsContainerChange, LqsContainerChange.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val schemaId: String? = schemaId

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.alpha.ContainerMode#ADAPTER"
  )
  @JvmField
  val mode: ContainerMode? = mode

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val recentCorrelationIds: List<String> = immutableCopyOf("recentCorrelationIds",
      recentCorrelationIds)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.alpha.LicensedResource#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val resources: List<LicensedResource> = immutableCopyOf("resources", resources)

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.alpha.LicensedFeature#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val features: List<LicensedFeature> = immutableCopyOf("features", features)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val origin: String? = origin

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val productFamilyCodes: List<String> = immutableCopyOf("productFamilyCodes", productFamilyCodes)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val productName: String? = productName

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val productEditions: List<String> = immutableCopyOf("productEditions", productEditions)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val created: Long? = created

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val furthestExpiration: Long? = furthestExpiration

  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.alpha.LicensingSubscription#ADAPTER"
  )
  @JvmField
  val licensingSubscription: LicensingSubscription? = licensingSubscription

  /**
   * Singular fields and the already immutable lists are handed over as they are, and unknownFields
   * is carried across. A message rebuilt from this builder with no changes therefore re-encodes to
   * the same fields and the same preserved unknown bytes.
   */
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
    builder.licensingSubscription = licensingSubscription
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so two messages with equal declared fields but
   * different unrecognised bytes are not equal. Lists compare element by element in order, so [a,
   * b] and [b, a] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LqsContainerChange) return false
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
    if (licensingSubscription != other.licensingSubscription) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. If the real
   * hash happens to be 0, it is recomputed on every call but stays correct. Each step is result*37
   * plus the next field's hash, and a null field adds 0. For example, with only id set the result
   * is (unknownFields.hashCode()*37 + id.hashCode()) followed by eleven more multiplications by
   * 37. Int overflow wraps silently, which is fine for a hash.
   */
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
      result = result * 37 + (licensingSubscription?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null singular fields and empty lists are left out, and strings pass through sanitize. For
   * example, a message with only id "a" and created 5 prints as LqsContainerChange{id=a,
   * created=5}. Nested messages and the enum print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (schemaId != null) result += """schemaId=${sanitize(schemaId)}"""
    if (mode != null) result += """mode=$mode"""
    if (recentCorrelationIds.isNotEmpty()) result += """recentCorrelationIds=${sanitize(recentCorrelationIds)}"""
    if (resources.isNotEmpty()) result += """resources=$resources"""
    if (features.isNotEmpty()) result += """features=$features"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    if (productFamilyCodes.isNotEmpty()) result += """productFamilyCodes=${sanitize(productFamilyCodes)}"""
    if (productName != null) result += """productName=${sanitize(productName)}"""
    if (productEditions.isNotEmpty()) result += """productEditions=${sanitize(productEditions)}"""
    if (created != null) result += """created=$created"""
    if (furthestExpiration != null) result += """furthestExpiration=$furthestExpiration"""
    if (licensingSubscription != null) result += """licensingSubscription=$licensingSubscription"""
    return result.joinToString(prefix = "LqsContainerChange{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields. The result goes
   * through the constructor, so list arguments are copied again.
   */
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
    licensingSubscription: LicensingSubscription? = this.licensingSubscription,
    unknownFields: ByteString = this.unknownFields
  ): LqsContainerChange = LqsContainerChange(id, schemaId, mode, recentCorrelationIds, resources,
      features, origin, productFamilyCodes, productName, productEditions, created, furthestExpiration,
      licensingSubscription, unknownFields)

  /**
   * Fields are public and mutable for Java callers. Assigning a list directly skips the
   * null-element check that the fluent setters below perform. Nothing is validated until build,
   * and each build makes a fresh message.
   */
  class Builder : Message.Builder<LqsContainerChange, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var schemaId: String? = null

    @JvmField
    var mode: ContainerMode? = null

    @JvmField
    var recentCorrelationIds: List<String> = emptyList()

    @JvmField
    var resources: List<LicensedResource> = emptyList()

    @JvmField
    var features: List<LicensedFeature> = emptyList()

    @JvmField
    var origin: String? = null

    @JvmField
    var productFamilyCodes: List<String> = emptyList()

    @JvmField
    var productName: String? = null

    @JvmField
    var productEditions: List<String> = emptyList()

    @JvmField
    var created: Long? = null

    @JvmField
    var furthestExpiration: Long? = null

    @JvmField
    var licensingSubscription: LicensingSubscription? = null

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

    fun recentCorrelationIds(recentCorrelationIds: List<String>): Builder {
      // A null element is rejected here when it is set, rather than later during encoding.
      checkElementsNotNull(recentCorrelationIds)
      this.recentCorrelationIds = recentCorrelationIds
      return this
    }

    fun resources(resources: List<LicensedResource>): Builder {
      checkElementsNotNull(resources)
      this.resources = resources
      return this
    }

    fun features(features: List<LicensedFeature>): Builder {
      checkElementsNotNull(features)
      this.features = features
      return this
    }

    fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    fun productFamilyCodes(productFamilyCodes: List<String>): Builder {
      checkElementsNotNull(productFamilyCodes)
      this.productFamilyCodes = productFamilyCodes
      return this
    }

    fun productName(productName: String?): Builder {
      this.productName = productName
      return this
    }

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

    fun licensingSubscription(licensingSubscription: LicensingSubscription?): Builder {
      this.licensingSubscription = licensingSubscription
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, for example those that
    // newBuilder copies over.
    override fun build(): LqsContainerChange = LqsContainerChange(
      id,
      schemaId,
      mode,
      recentCorrelationIds,
      resources,
      features,
      origin,
      productFamilyCodes,
      productName,
      productEditions,
      created,
      furthestExpiration,
      licensingSubscription,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single shared codec for this type. It writes the message as a length-delimited field when
     * nested, is tagged as proto2, and carries a type URL that identifies the message type inside
     * Any-style wrappers.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LqsContainerChange> = object : ProtoAdapter<LqsContainerChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      LqsContainerChange::class, 
      "type.googleapis.com/com.avast.analytics.alpha.LqsContainerChange", 
      PROTO_2, 
      null
    ) {
      // This must count exactly what encode writes, because the writer relies on it for length
      // prefixes of nested messages. A null scalar or an empty list adds 0 bytes, and
      // unknownFields adds its raw length.
      override fun encodedSize(value: LqsContainerChange): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.schemaId)
        size += ContainerMode.ADAPTER.encodedSizeWithTag(3, value.mode)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.recentCorrelationIds)
        size += LicensedResource.ADAPTER.asRepeated().encodedSizeWithTag(5, value.resources)
        size += LicensedFeature.ADAPTER.asRepeated().encodedSizeWithTag(6, value.features)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.origin)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.productFamilyCodes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.productName)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.productEditions)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.created)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.furthestExpiration)
        size += LicensingSubscription.ADAPTER.encodedSizeWithTag(13, value.licensingSubscription)
        return size
      }

      // Null singular fields and empty lists write nothing. Repeated string and message fields
      // write one tagged record per element, not a packed block, which matches the tag-by-tag
      // appends in decode.
      override fun encode(writer: ProtoWriter, value: LqsContainerChange) {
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
        LicensingSubscription.ADAPTER.encodeWithTag(writer, 13, value.licensingSubscription)
        // Unknown bytes always go after all known fields. A round trip keeps their content but may
        // move them relative to where they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      // The locals gather values as tags arrive in any order. A singular tag that appears twice
      // keeps its last value, while each occurrence of a repeated tag appends one element.
      override fun decode(reader: ProtoReader): LqsContainerChange {
        var id: String? = null
        var schemaId: String? = null
        var mode: ContainerMode? = null
        val recentCorrelationIds = mutableListOf<String>()
        val resources = mutableListOf<LicensedResource>()
        val features = mutableListOf<LicensedFeature>()
        var origin: String? = null
        val productFamilyCodes = mutableListOf<String>()
        var productName: String? = null
        val productEditions = mutableListOf<String>()
        var created: Long? = null
        var furthestExpiration: Long? = null
        var licensingSubscription: LicensingSubscription? = null
        // The token returned here must be passed to endMessageAndGetUnknownFields below, which
        // closes the message and hands back the unknown bytes read in between.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, and that is the only exit
          // from the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> schemaId = ProtoAdapter.STRING.decode(reader)
            // An enum number that ContainerMode does not define is not an error. It is stored as
            // an unknown varint under tag 3 so that it is written out again on re-encode, and mode
            // keeps its earlier value, which is null unless an earlier tag 3 was read.
            3 -> try {
              mode = ContainerMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-4 record adds one string. The other repeated tags (5, 6, 8 and 10) work the
            // same way with their own types.
            4 -> recentCorrelationIds.add(ProtoAdapter.STRING.decode(reader))
            5 -> resources.add(LicensedResource.ADAPTER.decode(reader))
            6 -> features.add(LicensedFeature.ADAPTER.decode(reader))
            7 -> origin = ProtoAdapter.STRING.decode(reader)
            8 -> productFamilyCodes.add(ProtoAdapter.STRING.decode(reader))
            9 -> productName = ProtoAdapter.STRING.decode(reader)
            10 -> productEditions.add(ProtoAdapter.STRING.decode(reader))
            11 -> created = ProtoAdapter.INT64.decode(reader)
            12 -> furthestExpiration = ProtoAdapter.INT64.decode(reader)
            13 -> licensingSubscription = LicensingSubscription.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which takes immutable copies of them,
        // so the builder-side lists are never exposed.
        return LqsContainerChange(
          id = id,
          schemaId = schemaId,
          mode = mode,
          recentCorrelationIds = recentCorrelationIds,
          resources = resources,
          features = features,
          origin = origin,
          productFamilyCodes = productFamilyCodes,
          productName = productName,
          productEditions = productEditions,
          created = created,
          furthestExpiration = furthestExpiration,
          licensingSubscription = licensingSubscription,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages are redacted through their own adapters, and unknownFields is cleared
      // because its content cannot be inspected. No field here is marked redacted, so strings,
      // numbers and mode are kept unchanged.
      override fun redact(value: LqsContainerChange): LqsContainerChange = value.copy(
        resources = value.resources.redactElements(LicensedResource.ADAPTER),
        features = value.features.redactElements(LicensedFeature.ADAPTER),
        licensingSubscription =
            value.licensingSubscription?.let(LicensingSubscription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version, so Java serialization of this message does not depend on a version
     * number computed from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
