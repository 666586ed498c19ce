/*
 * Models a small protobuf message with two optional 32-bit integers and one optional string, and
 * moves it to and from the protobuf wire format through the Wire library. The companion ADAPTER
 * does the byte work. decode fills local variables tag by tag and hands them to the constructor,
 * while encodedSize and encode walk the same three fields by tag number. Tags it does not
 * recognise stay in unknownFields and are written back after the known fields, so decoding and
 * then re-encoding keeps them. Builder and copy are the two ways to get a changed instance,
 * because every property is a read-only val.
 */
package com.avast.analytics.v4.proto.feedback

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

class ProductSimple(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public val id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public val edition: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val version_app: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductSimple, ProductSimple.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. The builder is seeded with every field plus
   * the unknown bytes, so calling build() on it yields a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    id = this@ProductSimple.id
    edition = this@ProductSimple.edition
    version_app = this@ProductSimple.version_app
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductSimple) return false
    // Unknown bytes count toward equality, so two messages with the same three fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (edition != other.edition) return false
    if (version_app != other.version_app) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + (version_app?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += "id=$id"
    if (edition != null) result += "edition=$edition"
    // Null fields are left out entirely, so a message with nothing set prints as ProductSimple{}.
    if (version_app != null) result += "version_app=${sanitize(version_app)}"
    return result.joinToString(prefix = "ProductSimple{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int? = this.id,
    edition: Int? = this.edition,
    version_app: String? = this.version_app,
    unknownFields: ByteString = this.unknownFields
  ): ProductSimple = ProductSimple(id, edition, version_app, unknownFields)

  public class Builder : Message.Builder<ProductSimple, Builder>() {
    @JvmField
    public var id: Int? = null

    @JvmField
    public var edition: Int? = null

    @JvmField
    public var version_app: String? = null

    public fun id(id: Int?): Builder = apply {
      this.id = id
    }

    public fun edition(edition: Int?): Builder = apply {
      this.edition = edition
    }

    public fun version_app(version_app: String?): Builder = apply {
      this.version_app = version_app
    }

    public override fun build(): ProductSimple = ProductSimple(
      id = id,
      edition = edition,
      version_app = version_app,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProductSimple> = object :
        ProtoAdapter<ProductSimple>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProductSimple::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.ProductSimple", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing. For id = 1 the size is 2 bytes (one key byte and one varint
      // byte), while id = -1 takes 11 bytes because a negative int32 is written as a 10-byte
      // varint.
      public override fun encodedSize(`value`: ProductSimple): Int =  
          value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(1,
          value.id) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.edition) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.version_app)

      public override fun encode(writer: ProtoWriter, `value`: ProductSimple): Unit {  
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.edition)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.version_app)
          // Unknown bytes go last, after the known fields, whatever position they held in the
          // input.
          writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProductSimple {  
          var id: Int? = null
          var edition: Int? = null
          var version_app: String? = null
          // forEachTag returns the unknown fields gathered by readUnknownField. A tag that appears
          // twice simply reassigns its variable, so the last occurrence wins.
          val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> edition = ProtoAdapter.INT32.decode(reader)
            6 -> version_app = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return ProductSimple(
            id = id,
            edition = edition,
            version_app = version_app,
            unknownFields = unknownFields
          )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      public override fun redact(`value`: ProductSimple): ProductSimple = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
