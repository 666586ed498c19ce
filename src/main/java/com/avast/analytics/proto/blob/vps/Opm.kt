/*
 * Holds one record of a hash, a list id, a source and a status code as an immutable proto2
 * message, and turns it into bytes and back again. The companion ADAPTER does the sizing, encoding
 * and decoding, and hands tag 3 to the nested enum's own adapter. Builder and copy create new
 * instances with changed fields. unknownFields keeps any bytes the decoder could not map to a
 * field, so they survive a decode and re-encode round trip, and hashCode caches its result in the
 * base class field.
 */
package com.avast.analytics.proto.blob.vps

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a field missing from the input and a field that
 * was never set look the same.
 */
class Opm(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val hash: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val list_id: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.vps.Opm${'$'}Source#ADAPTER"
  )
  val source: Source? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val status_code: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Opm, Opm.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the preserved unknown bytes, so calling build() on an untouched
   * builder gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hash = hash
    builder.list_id = list_id
    builder.source = source
    builder.status_code = status_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Opm) return false
    // Unknown bytes count toward equality: two messages with the same known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hash != other.hash) return false
    if (list_id != other.list_id) return false
    if (source != other.source) return false
    if (status_code != other.status_code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet. A message whose hash really is 0 is
    // recomputed on every call, which still gives the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields add 0, so with only status_code set to 2 the result is
      // unknownFields.hashCode() times 37 to the fourth power, plus 2.
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (list_id?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (status_code?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with only list_id 5 prints as Opm{list_id=5}, and
    // the string field goes through sanitize first.
    if (hash != null) result += """hash=${sanitize(hash)}"""
    if (list_id != null) result += """list_id=$list_id"""
    if (source != null) result += """source=$source"""
    if (status_code != null) result += """status_code=$status_code"""
    return result.joinToString(prefix = "Opm{", separator = ", ", postfix = "}")
  }

  fun copy(
    hash: String? = this.hash,
    list_id: Int? = this.list_id,
    source: Source? = this.source,
    status_code: Int? = this.status_code,
    unknownFields: ByteString = this.unknownFields
  ): Opm = Opm(hash, list_id, source, status_code, unknownFields)

  class Builder : Message.Builder<Opm, Builder>() {
    @JvmField
    var hash: String? = null

    @JvmField
    var list_id: Int? = null

    @JvmField
    var source: Source? = null

    @JvmField
    var status_code: Int? = null

    fun hash(hash: String?): Builder {
      this.hash = hash
      return this
    }

    fun list_id(list_id: Int?): Builder {
      this.list_id = list_id
      return this
    }

    fun source(source: Source?): Builder {
      this.source = source
      return this
    }

    fun status_code(status_code: Int?): Builder {
      this.status_code = status_code
      return this
    }

    // Takes the unknown bytes gathered through addUnknownFields, such as those that newBuilder
    // copies in.
    override fun build(): Opm = Opm(
      hash = hash,
      list_id = list_id,
      source = source,
      status_code = status_code,
      unknownFields = buildUnknownFields()
    )
  }

  enum class Source(
    override val value: Int
  ) : WireEnum {
    WEBSHIELD_SCAN(1),
    WEB_CERTIFICATE(2),
    BROWSER_URL_CHANGED(3),
    IS_URL_BLOCKED(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
        Source::class,
        Syntax.PROTO_2,
        null) {
        // Returns null for any number outside 1 to 4, which the base adapter reports as
        // EnumConstantNotFoundException when decoding.
        override fun fromValue(value: Int): Source? = Source.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Source? = when (value) {
        1 -> WEBSHIELD_SCAN
        2 -> WEB_CERTIFICATE
        3 -> BROWSER_URL_CHANGED
        4 -> IS_URL_BLOCKED
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Opm> = object : ProtoAdapter<Opm>(
      FieldEncoding.LENGTH_DELIMITED, 
      Opm::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.vps.Opm",
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte: the unknown bytes plus each tagged field, where a null
      // field adds nothing. A negative status_code written as INT32 takes ten varint bytes, while
      // list_id written as UINT32 treats the Int's bits as unsigned.
      override fun encodedSize(value: Opm): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.list_id)
        size += Source.ADAPTER.encodedSizeWithTag(3, value.source)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status_code)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Opm) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.list_id)
        Source.ADAPTER.encodeWithTag(writer, 3, value.source)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status_code)
        // Unknown bytes are written after the known fields, so their content is kept but not
        // necessarily their original position.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Opm {
        var hash: String? = null
        var list_id: Int? = null
        var source: Source? = null
        var status_code: Int? = null
        // Each tag read overwrites its local, so a repeated tag keeps its last value, and tags not
        // listed here are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hash = ProtoAdapter.STRING.decode(reader)
            2 -> list_id = ProtoAdapter.UINT32.decode(reader)
            3 -> try {
              source = Source.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number outside 1 to 4, say 7, leaves source null and stores tag 3 with
              // varint 7 among the unknown bytes, so re-encoding still writes it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> status_code = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Opm(
          hash = hash,
          list_id = list_id,
          source = source,
          status_code = status_code,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes, and all four known fields pass through unchanged.
      override fun redact(value: Opm): Opm = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
