/*
 * Holds one proto2 message made of three optional strings and one nested Uninstall_Values, and
 * converts it to and from protobuf bytes through the ADAPTER companion. Decoding reads tags into
 * locals and then calls the constructor. Encoding writes tags 1 to 4 in that order and then
 * appends the kept unrecognised bytes, so fields this class does not know survive a decode and
 * re-encode. All properties are read-only, so a changed instance comes from copy or from
 * newBuilder followed by build.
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

class Uninstall_registry_key(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val root: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Uninstall_Values#ADAPTER"
  )
  @JvmField
  val values: Uninstall_Values? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wow: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Uninstall_registry_key, Uninstall_registry_key.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.root = root
    builder.values = values
    builder.wow = wow
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if(other === this) return true
    if(other !is Uninstall_registry_key) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised data are unequal.
    if(unknownFields != other.unknownFields) return false
    if(key != other.key) return false
    if(root != other.root) return false
    if(values != other.values) return false
    if(wow != other.wow) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. With all
    // four fields null, each step is result * 37 + 0, so the hash is the unknown-field hash times
    // 37^4, with Int overflow wrapping.
    var result = hashCode
    if(result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (root?.hashCode() ?: 0)
      result = result * 37 + (values?.hashCode() ?: 0)
      result = result * 37 + (wow?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as Uninstall_registry_key{};
    // the strings go through sanitize, while the nested values message supplies its own toString.
    if(key != null) result += """key=${sanitize(key)}"""
    if(root != null) result += """root=${sanitize(root)}"""
    if(values != null) result += """values=$values"""
    if(wow != null) result += """wow=${sanitize(wow)}"""
    return result.joinToString(prefix = "Uninstall_registry_key{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(root = "x") changes only root and keeps
   * the unknown bytes.
   */
  fun copy(
    key: String? = this.key,
    root: String? = this.root,
    values: Uninstall_Values? = this.values,
    wow: String? = this.wow,
    unknownFields: ByteString = this.unknownFields
  ): Uninstall_registry_key = Uninstall_registry_key(key, root, values, wow, unknownFields)

  class Builder : Message.Builder<Uninstall_registry_key, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var root: String? = null

    @JvmField
    var values: Uninstall_Values? = null

    @JvmField
    var wow: String? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun root(root: String?): Builder {
      this.root = root
      return this
    }

    fun values(values: Uninstall_Values?): Builder {
      this.values = values
      return this
    }

    fun wow(wow: String?): Builder {
      this.wow = wow
      return this
    }

    // The unknown bytes come from what was passed to addUnknownFields, for example by newBuilder.
    override fun build(): Uninstall_registry_key = Uninstall_registry_key(key, root, values, wow, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Uninstall_registry_key> = object : ProtoAdapter<Uninstall_registry_key>(
      FieldEncoding.LENGTH_DELIMITED, 
      Uninstall_registry_key::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Uninstall_registry_key", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Uninstall_registry_key): Int {
        // This must add up to exactly what encode writes. A null field adds 0, because
        // encodedSizeWithTag skips null values just as encodeWithTag does.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.root)
        size += Uninstall_Values.ADAPTER.encodedSizeWithTag(3, value.values)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wow)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Uninstall_registry_key) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.root)
        Uninstall_Values.ADAPTER.encodeWithTag(writer, 3, value.values)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wow)
        // The unrecognised bytes are written after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Uninstall_registry_key {
        var key: String? = null
        var root: String? = null
        var values: Uninstall_Values? = null
        var wow: String? = null
        // forEachTag runs the block once for each field in the input and returns the bytes of
        // every field passed to readUnknownField. If a tag appears twice, the later value replaces
        // the earlier one in its local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> root = ProtoAdapter.STRING.decode(reader)
            3 -> values = Uninstall_Values.ADAPTER.decode(reader)
            4 -> wow = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Uninstall_registry_key(
          key = key,
          root = root,
          values = values,
          wow = wow,
          unknownFields = unknownFields
        )
      }

      // The redacted copy keeps all three strings, redacts the nested values message by its own
      // rules, and drops every unknown byte.
      override fun redact(value: Uninstall_registry_key): Uninstall_registry_key = value.copy(
        values = value.values?.let(Uninstall_Values.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
