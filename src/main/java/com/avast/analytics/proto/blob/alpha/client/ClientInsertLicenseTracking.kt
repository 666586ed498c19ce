/*
 * Defines an immutable proto2 message with eighteen optional fields, where tag 15 is a repeated
 * list. It also defines a Builder and a Wire ProtoAdapter that converts the message to and from
 * the protobuf wire format. A message can come from the constructor, from Builder.build, from copy
 * or from ADAPTER.decode, and all of these end in the same constructor, which stores an immutable
 * copy of the repeated list. newBuilder and copy go the other way: they seed a new builder or
 * message from the current values. Bytes for tags this class does not know, and enum numbers its
 * enum types do not recognise, are kept in unknownFields, so decoding and then re-encoding carries
 * them through.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, except collision_info, which defaults to an empty
 * list. Null means the field was absent, so null must not be read as false, zero or an empty
 * string. The collision_info parameter has no annotation here because its stored property is
 * declared in the class body, where the list is copied.
 */
class ClientInsertLicenseTracking(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val config_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.Origin#ADAPTER"
  )
  @JvmField
  val origin: Origin? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.client.LicenseTypeOnClient#ADAPTER"
  )
  @JvmField
  val license_type: LicenseTypeOnClient? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val success: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_code: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_msg: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val activation_code: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val family: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_edition: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.alpha.client.LicenseState#ADAPTER"
  )
  @JvmField
  val license_state: LicenseState? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.alpha.client.SelectionType#ADAPTER"
  )
  @JvmField
  val selection_type: SelectionType? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_container_id: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_edition: String? = null,
  collision_info: List<CollisionCollectionInfo> = emptyList(),
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val available_products: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val failure_family: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.avast.analytics.proto.blob.alpha.client.InitiatedBy#ADAPTER"
  )
  @JvmField
  val rollback_initiated_by: InitiatedBy? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientInsertLicenseTracking, ClientInsertLicenseTracking.Builder>(ADAPTER, unknownFields) {
  // The property is declared in the body rather than in the constructor so the incoming list can
  // pass through immutableCopyOf. REPEATED tells Wire that the tag may occur any number of times
  // on the wire.
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.alpha.client.CollisionCollectionInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Because of the copy, later changes to the list that was passed in, such as a Builder's list or
  // the decoder's mutable list, do not show through this message.
  @JvmField
  val collision_info: List<CollisionCollectionInfo> = immutableCopyOf("collision_info", collision_info)

  // Returns a mutable Builder that holds every current field value and the unknown bytes. Calling
  // build on an unchanged builder therefore yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.token = token
    builder.config_name = config_name
    builder.origin = origin
    builder.license_type = license_type
    builder.success = success
    builder.error_code = error_code
    builder.error_msg = error_msg
    builder.activation_code = activation_code
    builder.family = family
    builder.previous_edition = previous_edition
    builder.license_state = license_state
    builder.selection_type = selection_type
    builder.new_container_id = new_container_id
    builder.new_edition = new_edition
    builder.collision_info = collision_info
    builder.available_products = available_products
    builder.failure_family = failure_family
    builder.rollback_initiated_by = rollback_initiated_by
    // Without this step, the bytes of unrecognised tags and enum numbers would be lost when a
    // message is rebuilt through its builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every field and the raw unknown bytes match. collision_info
  // is compared as a list, so element order counts.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInsertLicenseTracking) return false
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (config_name != other.config_name) return false
    if (origin != other.origin) return false
    if (license_type != other.license_type) return false
    if (success != other.success) return false
    if (error_code != other.error_code) return false
    if (error_msg != other.error_msg) return false
    if (activation_code != other.activation_code) return false
    if (family != other.family) return false
    if (previous_edition != other.previous_edition) return false
    if (license_state != other.license_state) return false
    if (selection_type != other.selection_type) return false
    if (new_container_id != other.new_container_id) return false
    if (new_edition != other.new_edition) return false
    if (collision_info != other.collision_info) return false
    if (available_products != other.available_products) return false
    if (failure_family != other.failure_family) return false
    if (rollback_initiated_by != other.rollback_initiated_by) return false
    return true
  }

  // Computes the hash once and stores it in the base class. Each step multiplies the running value
  // by 37 and adds the next field's hash, or 0 when that field is null. For example, a running
  // value of 5 followed by a null field gives 5 * 37 + 0 = 185.
  override fun hashCode(): Int {
    // super.hashCode is the base class's cache slot, and it starts at 0.
    var result = super.hashCode
    // 0 marks the cache as empty, so a message whose hash works out to exactly 0 recomputes it on
    // every call. The cache relies on every field being a val that is fixed at construction.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (config_name?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (license_type?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (error_msg?.hashCode() ?: 0)
      result = result * 37 + (activation_code?.hashCode() ?: 0)
      result = result * 37 + (family?.hashCode() ?: 0)
      result = result * 37 + (previous_edition?.hashCode() ?: 0)
      result = result * 37 + (license_state?.hashCode() ?: 0)
      result = result * 37 + (selection_type?.hashCode() ?: 0)
      result = result * 37 + (new_container_id?.hashCode() ?: 0)
      result = result * 37 + (new_edition?.hashCode() ?: 0)
      // The list is never null. An empty list contributes 1, the hash that the List contract gives
      // an empty list, so the running value r becomes r * 37 + 1.
      result = result * 37 + collision_info.hashCode()
      result = result * 37 + (available_products?.hashCode() ?: 0)
      result = result * 37 + (failure_family?.hashCode() ?: 0)
      result = result * 37 + (rollback_initiated_by?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, and skips null fields and an empty
  // collision_info. For example, success = true and available_products = 3 with everything else
  // unset gives ClientInsertLicenseTracking{success=true, available_products=3}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before being embedded. Enum, boolean and number fields are
    // printed with their own toString.
    if (token != null) result += """token=${sanitize(token)}"""
    if (config_name != null) result += """config_name=${sanitize(config_name)}"""
    if (origin != null) result += """origin=$origin"""
    if (license_type != null) result += """license_type=$license_type"""
    if (success != null) result += """success=$success"""
    if (error_code != null) result += """error_code=${sanitize(error_code)}"""
    if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
    if (activation_code != null) result += """activation_code=${sanitize(activation_code)}"""
    if (family != null) result += """family=${sanitize(family)}"""
    if (previous_edition != null) result += """previous_edition=${sanitize(previous_edition)}"""
    if (license_state != null) result += """license_state=$license_state"""
    if (selection_type != null) result += """selection_type=$selection_type"""
    if (new_container_id != null) result += """new_container_id=${sanitize(new_container_id)}"""
    if (new_edition != null) result += """new_edition=${sanitize(new_edition)}"""
    // The list is printed with its elements' own toString and appears only when it holds at least
    // one element.
    if (collision_info.isNotEmpty()) result += """collision_info=$collision_info"""
    if (available_products != null) result += """available_products=$available_products"""
    if (failure_family != null) result += """failure_family=${sanitize(failure_family)}"""
    if (rollback_initiated_by != null) result += """rollback_initiated_by=$rollback_initiated_by"""
    return result.joinToString(prefix = "ClientInsertLicenseTracking{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this message's value, so callers name only the fields they want to
  // change. unknownFields carries over unless it is replaced, and a passed collision_info list is
  // copied again by the constructor.
  fun copy(
    token: String? = this.token,
    config_name: String? = this.config_name,
    origin: Origin? = this.origin,
    license_type: LicenseTypeOnClient? = this.license_type,
    success: Boolean? = this.success,
    error_code: String? = this.error_code,
    error_msg: String? = this.error_msg,
    activation_code: String? = this.activation_code,
    family: String? = this.family,
    previous_edition: String? = this.previous_edition,
    license_state: LicenseState? = this.license_state,
    selection_type: SelectionType? = this.selection_type,
    new_container_id: String? = this.new_container_id,
    new_edition: String? = this.new_edition,
    collision_info: List<CollisionCollectionInfo> = this.collision_info,
    available_products: Int? = this.available_products,
    failure_family: String? = this.failure_family,
    rollback_initiated_by: InitiatedBy? = this.rollback_initiated_by,
    unknownFields: ByteString = this.unknownFields
  ) = ClientInsertLicenseTracking(token, config_name, origin, license_type, success, error_code,
      error_msg, activation_code, family, previous_edition, license_state, selection_type,
      new_container_id, new_edition, collision_info, available_products, failure_family,
      rollback_initiated_by, unknownFields)

  // Mutable counterpart for building a message step by step. Every setter returns the builder so
  // calls can be chained, and the only check before build is the null-element check on
  // collision_info.
  class Builder : Message.Builder<ClientInsertLicenseTracking, Builder>() {
    @JvmField
    var token: String? = null

    @JvmField
    var config_name: String? = null

    @JvmField
    var origin: Origin? = null

    @JvmField
    var license_type: LicenseTypeOnClient? = null

    @JvmField
    var success: Boolean? = null

    @JvmField
    var error_code: String? = null

    @JvmField
    var error_msg: String? = null

    @JvmField
    var activation_code: String? = null

    @JvmField
    var family: String? = null

    @JvmField
    var previous_edition: String? = null

    @JvmField
    var license_state: LicenseState? = null

    @JvmField
    var selection_type: SelectionType? = null

    @JvmField
    var new_container_id: String? = null

    @JvmField
    var new_edition: String? = null

    // Defaults to an empty list rather than null, which matches the message's non-null
    // collision_info.
    @JvmField
    var collision_info: List<CollisionCollectionInfo> = emptyList()

    @JvmField
    var available_products: Int? = null

    @JvmField
    var failure_family: String? = null

    @JvmField
    var rollback_initiated_by: InitiatedBy? = null

    fun token(token: String?) = apply { this.token = token }

    fun config_name(config_name: String?) = apply { this.config_name = config_name }

    fun origin(origin: Origin?) = apply { this.origin = origin }

    fun license_type(license_type: LicenseTypeOnClient?) = apply { this.license_type = license_type }

    fun success(success: Boolean?) = apply { this.success = success }

    fun error_code(error_code: String?) = apply { this.error_code = error_code }

    fun error_msg(error_msg: String?) = apply { this.error_msg = error_msg }

    fun activation_code(activation_code: String?) = apply { this.activation_code = activation_code }

    fun family(family: String?) = apply { this.family = family }

    fun previous_edition(previous_edition: String?) = apply { this.previous_edition = previous_edition }

    fun license_state(license_state: LicenseState?) = apply { this.license_state = license_state }

    fun selection_type(selection_type: SelectionType?) = apply { this.selection_type = selection_type }

    fun new_container_id(new_container_id: String?) = apply { this.new_container_id = new_container_id }

    fun new_edition(new_edition: String?) = apply { this.new_edition = new_edition }

    // Rejects a list that holds null elements before storing it. The list is stored as passed, and
    // the immutable copy is made only when build calls the constructor.
    fun collision_info(collision_info: List<CollisionCollectionInfo>) = apply {
      checkElementsNotNull(collision_info)
      this.collision_info = collision_info
    }

    fun available_products(available_products: Int?) = apply { this.available_products = available_products }

    fun failure_family(failure_family: String?) = apply { this.failure_family = failure_family }

    fun rollback_initiated_by(rollback_initiated_by: InitiatedBy?) = apply { this.rollback_initiated_by = rollback_initiated_by }

    // Creates the message from the current field values. buildUnknownFields supplies the bytes
    // collected through addUnknownFields, such as those handed over by newBuilder.
    override fun build() = ClientInsertLicenseTracking(
      token = token,
      config_name = config_name,
      origin = origin,
      license_type = license_type,
      success = success,
      error_code = error_code,
      error_msg = error_msg,
      activation_code = activation_code,
      family = family,
      previous_edition = previous_edition,
      license_state = license_state,
      selection_type = selection_type,
      new_container_id = new_container_id,
      new_edition = new_edition,
      collision_info = collision_info,
      available_products = available_products,
      failure_family = failure_family,
      rollback_initiated_by = rollback_initiated_by,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter shared by every instance and the serialization version constant.
  companion object {
    /**
     * Codec passed to the Message base class. It declares length-delimited encoding, the type URL,
     * proto2 syntax and a null identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientInsertLicenseTracking> = object : ProtoAdapter<ClientInsertLicenseTracking>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInsertLicenseTracking::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientInsertLicenseTracking", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact number of bytes that encode will write for this message, counting each
      // present field's key, any length prefix and its value, while a null field adds 0. For
      // example, token = "ab" adds 4 bytes: 1 key byte, 1 length byte and 2 bytes of text.
      override fun encodedSize(value: ClientInsertLicenseTracking): Int {
        // The unknown bytes are counted as they are, because encode writes them back unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_name)
        size += Origin.ADAPTER.encodedSizeWithTag(3, value.origin)
        size += LicenseTypeOnClient.ADAPTER.encodedSizeWithTag(4, value.license_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.success)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_msg)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.activation_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.previous_edition)
        size += LicenseState.ADAPTER.encodedSizeWithTag(11, value.license_state)
        size += SelectionType.ADAPTER.encodedSizeWithTag(12, value.selection_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.new_container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.new_edition)
        // An empty list adds 0 bytes. Each element adds its own key, its length prefix and its
        // encoded size, because message elements are written one tag occurrence each.
        size += CollisionCollectionInfo.ADAPTER.asRepeated().encodedSizeWithTag(15, value.collision_info)
        // Tags 16 to 18 need a two-byte key, because the tag shifted left by three is at least
        // 128. available_products = 5 adds 3 bytes, while -1 is sign-extended to a 10-byte varint
        // and adds 12.
        size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.available_products)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.failure_family)
        size += InitiatedBy.ADAPTER.encodedSizeWithTag(18, value.rollback_initiated_by)
        return size
      }

      // Writes present fields in ascending tag order and skips null fields and an empty list. The
      // set of fields written here must match the set counted in encodedSize, or the length prefix
      // written for this message will be wrong.
      override fun encode(writer: ProtoWriter, value: ClientInsertLicenseTracking) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_name)
        Origin.ADAPTER.encodeWithTag(writer, 3, value.origin)
        LicenseTypeOnClient.ADAPTER.encodeWithTag(writer, 4, value.license_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_msg)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.activation_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.family)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.previous_edition)
        LicenseState.ADAPTER.encodeWithTag(writer, 11, value.license_state)
        SelectionType.ADAPTER.encodeWithTag(writer, 12, value.selection_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.new_container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.new_edition)
        // Writes one tag-15 entry per element, in list order, so decode rebuilds the list in the
        // same order.
        CollisionCollectionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.collision_info)
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.available_products)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.failure_family)
        InitiatedBy.ADAPTER.encodeWithTag(writer, 18, value.rollback_initiated_by)
        // Unknown bytes are written last, so a message that is decoded and re-encoded moves any
        // unrecognised fields after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, then builds a new instance. When a single-valued tag
      // repeats, the later value overwrites the earlier one, so the last occurrence wins; tag 15
      // instead appends to the list.
      override fun decode(reader: ProtoReader): ClientInsertLicenseTracking {
        var token: String? = null
        var config_name: String? = null
        var origin: Origin? = null
        var license_type: LicenseTypeOnClient? = null
        var success: Boolean? = null
        var error_code: String? = null
        var error_msg: String? = null
        var activation_code: String? = null
        var family: String? = null
        var previous_edition: String? = null
        var license_state: LicenseState? = null
        var selection_type: SelectionType? = null
        var new_container_id: String? = null
        var new_edition: String? = null
        // A mutable list is used while reading, because the constructor stores its own immutable
        // copy.
        val collision_info = mutableListOf<CollisionCollectionInfo>()
        var available_products: Int? = null
        var failure_family: String? = null
        var rollback_initiated_by: InitiatedBy? = null
        // forEachTag returns the bytes gathered through addUnknownField and readUnknownField
        // during the loop, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            2 -> config_name = ProtoAdapter.STRING.decode(reader)
            // An enum number that Origin does not know is not dropped. It is recorded as a varint
            // unknown field under tag 3, so re-encoding writes it back. origin keeps whatever it
            // held before, which is null if tag 3 carried only unknown numbers.
            3 -> try {
              origin = Origin.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags 4, 11, 12 and 18 use the same handling, each recording an unrecognised number
            // under its own tag.
            4 -> try {
              license_type = LicenseTypeOnClient.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> success = ProtoAdapter.BOOL.decode(reader)
            6 -> error_code = ProtoAdapter.STRING.decode(reader)
            7 -> error_msg = ProtoAdapter.STRING.decode(reader)
            8 -> activation_code = ProtoAdapter.STRING.decode(reader)
            9 -> family = ProtoAdapter.STRING.decode(reader)
            10 -> previous_edition = ProtoAdapter.STRING.decode(reader)
            11 -> try {
              license_state = LicenseState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              selection_type = SelectionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> new_container_id = ProtoAdapter.STRING.decode(reader)
            14 -> new_edition = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 15 decodes exactly one element and adds it to the end of the
            // list.
            15 -> collision_info.add(CollisionCollectionInfo.ADAPTER.decode(reader))
            16 -> available_products = ProtoAdapter.INT32.decode(reader)
            17 -> failure_family = ProtoAdapter.STRING.decode(reader)
            18 -> try {
              rollback_initiated_by = InitiatedBy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // All fields not seen on the wire stay at their null or empty starting values.
        return ClientInsertLicenseTracking(
          token = token,
          config_name = config_name,
          origin = origin,
          license_type = license_type,
          success = success,
          error_code = error_code,
          error_msg = error_msg,
          activation_code = activation_code,
          family = family,
          previous_edition = previous_edition,
          license_state = license_state,
          selection_type = selection_type,
          new_container_id = new_container_id,
          new_edition = new_edition,
          collision_info = collision_info,
          available_products = available_products,
          failure_family = failure_family,
          rollback_initiated_by = rollback_initiated_by,
          unknownFields = unknownFields
        )
      }

      // Keeps every string, number, boolean and enum field as it is, redacts each collision_info
      // element through that element type's adapter, and replaces the unknown bytes with an empty
      // ByteString.
      override fun redact(value: ClientInsertLicenseTracking): ClientInsertLicenseTracking = value.copy(
        collision_info = value.collision_info.redactElements(CollisionCollectionInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the version number that Java serialization records for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
