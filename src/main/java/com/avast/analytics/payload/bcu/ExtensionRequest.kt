/*
 * Holds one immutable proto2 message with fifteen optional scalar fields (strings, booleans,
 * 32-bit ints and a double), and uses the Wire library to turn it into protobuf bytes and back.
 * Each field is nullable, so a field that was never sent can be told apart from one that was sent
 * with a default value. The companion ADAPTER does all the byte work. Its size and write methods
 * walk the fields in tag order and then append any unrecognised bytes. Its read method accepts
 * tags in any order, collects them into locals and calls the constructor. Builder and copy make
 * new instances, and newBuilder seeds a Builder from an existing message, unknown bytes included,
 * so edits keep data the schema does not describe.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All properties are vals that only the constructor sets, so an instance never changes after it is
 * built. The tag numbers in the annotations bind each property to its field number on the wire, so
 * changing a tag breaks reading of bytes that were already encoded. unknownFields holds raw bytes
 * for tags this class does not know, and defaults to empty.
 */
class ExtensionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val creator: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val homepage: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val enabled: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val ignored: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val detected_by_engine: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flags: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hash: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val from_shop: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cluster: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val distance: Double? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ml_rating: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ml_category: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtensionRequest, ExtensionRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every value and the raw unknown bytes, so calling build() on an untouched builder gives
  // a message equal to this one. A new field needs matching lines here and in build, copy, equals,
  // hashCode, toString and all three adapter methods.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.creator = creator
    builder.name = name
    builder.version = version
    builder.homepage = homepage
    builder.enabled = enabled
    builder.ignored = ignored
    builder.detected_by_engine = detected_by_engine
    builder.flags = flags
    builder.hash = hash
    builder.from_shop = from_shop
    builder.cluster = cluster
    builder.distance = distance
    builder.ml_rating = ml_rating
    builder.ml_category = ml_category
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Every field is compared with ==, so two nulls match, but a null field never matches one set to
  // false, 0 or an empty string. Unknown bytes count too: two messages with the same known fields
  // but different unknown tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (creator != other.creator) return false
    if (name != other.name) return false
    if (version != other.version) return false
    if (homepage != other.homepage) return false
    if (enabled != other.enabled) return false
    if (ignored != other.ignored) return false
    if (detected_by_engine != other.detected_by_engine) return false
    if (flags != other.flags) return false
    if (hash != other.hash) return false
    if (from_shop != other.from_shop) return false
    if (cluster != other.cluster) return false
    if (distance != other.distance) return false
    if (ml_rating != other.ml_rating) return false
    if (ml_category != other.ml_category) return false
    return true
  }

  // Folds unknownFields and then each field in tag order with multiplier 37, and a null field adds
  // 0. The total wraps silently on Int overflow. For example, with only id set the result is (U*37
  // + h(id)) * 37^14, where U is the hash of unknownFields and h(id) the hash of id. The value is
  // cached in the inherited hashCode slot, where 0 means not yet computed, so a message whose hash
  // comes out as 0 is recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (creator?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (homepage?.hashCode() ?: 0)
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + (ignored?.hashCode() ?: 0)
      result = result * 37 + (detected_by_engine?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (from_shop?.hashCode() ?: 0)
      result = result * 37 + (cluster?.hashCode() ?: 0)
      result = result * 37 + (distance?.hashCode() ?: 0)
      result = result * 37 + (ml_rating?.hashCode() ?: 0)
      result = result * 37 + (ml_category?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. String values pass through sanitize, while booleans
  // and numbers are printed as they are. unknownFields is never shown. With every field null the
  // result is "ExtensionRequest{}". With enabled=true and cluster=3 it is
  // "ExtensionRequest{enabled=true, cluster=3}".
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (creator != null) result += """creator=${sanitize(creator)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (homepage != null) result += """homepage=${sanitize(homepage)}"""
    if (enabled != null) result += """enabled=$enabled"""
    if (ignored != null) result += """ignored=$ignored"""
    if (detected_by_engine != null) result += """detected_by_engine=$detected_by_engine"""
    if (flags != null) result += """flags=${sanitize(flags)}"""
    if (hash != null) result += """hash=${sanitize(hash)}"""
    if (from_shop != null) result += """from_shop=$from_shop"""
    if (cluster != null) result += """cluster=$cluster"""
    if (distance != null) result += """distance=$distance"""
    if (ml_rating != null) result += """ml_rating=$ml_rating"""
    if (ml_category != null) result += """ml_category=${sanitize(ml_category)}"""
    return result.joinToString(prefix = "ExtensionRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // on purpose clears that field. The unknown bytes carry over unless they are overridden, and
  // redact below relies on that override.
  public fun copy(
    id: String? = this.id,
    creator: String? = this.creator,
    name: String? = this.name,
    version: String? = this.version,
    homepage: String? = this.homepage,
    enabled: Boolean? = this.enabled,
    ignored: Boolean? = this.ignored,
    detected_by_engine: Boolean? = this.detected_by_engine,
    flags: String? = this.flags,
    hash: String? = this.hash,
    from_shop: Boolean? = this.from_shop,
    cluster: Int? = this.cluster,
    distance: Double? = this.distance,
    ml_rating: Int? = this.ml_rating,
    ml_category: String? = this.ml_category,
    unknownFields: ByteString = this.unknownFields
  ): ExtensionRequest = ExtensionRequest(id, creator, name, version, homepage, enabled, ignored,
      detected_by_engine, flags, hash, from_shop, cluster, distance, ml_rating, ml_category,
      unknownFields)

  // A mutable staging object, kept apart from the immutable message. Every field starts as null,
  // meaning absent. The fields are public @JvmField, so Java callers can either assign them
  // directly or chain the setters.
  class Builder : Message.Builder<ExtensionRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var creator: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var homepage: String? = null

    @JvmField
    var enabled: Boolean? = null

    @JvmField
    var ignored: Boolean? = null

    @JvmField
    var detected_by_engine: Boolean? = null

    @JvmField
    var flags: String? = null

    @JvmField
    var hash: String? = null

    @JvmField
    var from_shop: Boolean? = null

    @JvmField
    var cluster: Int? = null

    @JvmField
    var distance: Double? = null

    @JvmField
    var ml_rating: Int? = null

    @JvmField
    var ml_category: String? = null

    // Like every setter below, it stores the value as given, including null, and returns the same
    // builder so calls can be chained. No value is checked.
    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun creator(creator: String?): Builder {
      this.creator = creator
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun homepage(homepage: String?): Builder {
      this.homepage = homepage
      return this
    }

    fun enabled(enabled: Boolean?): Builder {
      this.enabled = enabled
      return this
    }

    fun ignored(ignored: Boolean?): Builder {
      this.ignored = ignored
      return this
    }

    fun detected_by_engine(detected_by_engine: Boolean?): Builder {
      this.detected_by_engine = detected_by_engine
      return this
    }

    fun flags(flags: String?): Builder {
      this.flags = flags
      return this
    }

    fun hash(hash: String?): Builder {
      this.hash = hash
      return this
    }

    fun from_shop(from_shop: Boolean?): Builder {
      this.from_shop = from_shop
      return this
    }

    fun cluster(cluster: Int?): Builder {
      this.cluster = cluster
      return this
    }

    fun distance(distance: Double?): Builder {
      this.distance = distance
      return this
    }

    fun ml_rating(ml_rating: Int?): Builder {
      this.ml_rating = ml_rating
      return this
    }

    fun ml_category(ml_category: String?): Builder {
      this.ml_category = ml_category
      return this
    }

    // Takes a snapshot of the current fields. Changing the builder afterwards does not affect a
    // message it already built. buildUnknownFields supplies the bytes that were added through
    // addUnknownFields, for example by newBuilder.
    public override fun build(): ExtensionRequest = ExtensionRequest(
      id = id,
      creator = creator,
      name = name,
      version = version,
      homepage = homepage,
      enabled = enabled,
      ignored = ignored,
      detected_by_engine = detected_by_engine,
      flags = flags,
      hash = hash,
      from_shop = from_shop,
      cluster = cluster,
      distance = distance,
      ml_rating = ml_rating,
      ml_category = ml_category,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single codec handed to the Message constructor and used for all byte conversion.
     * LENGTH_DELIMITED means that, when this message is nested inside another, it is written as a
     * length prefix followed by its bytes. The string names the type, for example for packing it
     * into Any. The trailing null is the schema source path, which is not given.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtensionRequest> = object : ProtoAdapter<ExtensionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.ExtensionRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because a parent message writes this number as the
      // length prefix. A null field adds 0. Tags 1 to 15 each take one tag byte. A BOOL therefore
      // costs 2 bytes, the DOUBLE costs 9, a STRING "abc" costs 1+1+3=5, and a negative INT32 such
      // as ml_rating=-1 costs 1+10=11, because negative int32 varints are sign-extended to ten
      // bytes.
      public override fun encodedSize(`value`: ExtensionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.creator)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.homepage)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ignored)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.detected_by_engine)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.flags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.hash)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.from_shop)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.cluster)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.distance)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.ml_rating)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.ml_category)
        return size
      }

      // Writes the known fields in ascending tag order and skips nulls. Unknown bytes always come
      // last, so when a message is read and written again, unknown tags that sat between known
      // ones move to the end.
      public override fun encode(writer: ProtoWriter, `value`: ExtensionRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creator)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.homepage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ignored)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.detected_by_engine)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.flags)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.hash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.from_shop)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.cluster)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.distance)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.ml_rating)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.ml_category)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any field missing from the input stays null in the result.
      public override fun decode(reader: ProtoReader): ExtensionRequest {
        var id: String? = null
        var creator: String? = null
        var name: String? = null
        var version: String? = null
        var homepage: String? = null
        var enabled: Boolean? = null
        var ignored: Boolean? = null
        var detected_by_engine: Boolean? = null
        var flags: String? = null
        var hash: String? = null
        var from_shop: Boolean? = null
        var cluster: Int? = null
        var distance: Double? = null
        var ml_rating: Int? = null
        var ml_category: String? = null
        // forEachTag loops until the end of this message's bytes, runs the block once per field,
        // and returns the bytes that readUnknownField saved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one, so the
            // last occurrence wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> creator = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> version = ProtoAdapter.STRING.decode(reader)
            5 -> homepage = ProtoAdapter.STRING.decode(reader)
            6 -> enabled = ProtoAdapter.BOOL.decode(reader)
            7 -> ignored = ProtoAdapter.BOOL.decode(reader)
            8 -> detected_by_engine = ProtoAdapter.BOOL.decode(reader)
            9 -> flags = ProtoAdapter.STRING.decode(reader)
            10 -> hash = ProtoAdapter.STRING.decode(reader)
            11 -> from_shop = ProtoAdapter.BOOL.decode(reader)
            12 -> cluster = ProtoAdapter.INT32.decode(reader)
            13 -> distance = ProtoAdapter.DOUBLE.decode(reader)
            14 -> ml_rating = ProtoAdapter.INT32.decode(reader)
            15 -> ml_category = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the constructor, the same path the Builder uses, so decoded and hand-made
        // messages compare equal when their fields and unknown bytes match.
        return ExtensionRequest(
          id = id,
          creator = creator,
          name = name,
          version = version,
          homepage = homepage,
          enabled = enabled,
          ignored = ignored,
          detected_by_engine = detected_by_engine,
          flags = flags,
          hash = hash,
          from_shop = from_shop,
          cluster = cluster,
          distance = distance,
          ml_rating = ml_rating,
          ml_category = ml_category,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      public override fun redact(`value`: ExtensionRequest): ExtensionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version number for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
