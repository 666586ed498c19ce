/*
 * Holds an immutable proto2 message describing a registry key: key and root strings, nested
 * values, and a wow string. A Wire adapter converts the message to and from wire bytes. Instances
 * come from the constructor, from copy, or from the mutable Builder, whose build() snapshots its
 * fields together with any unknown fields it collected. The companion ADAPTER handles
 * serialization: encodedSize and encode visit tags 1 to 4 and then append the preserved unknown
 * bytes, while decode fills locals per tag and builds the message at the end. Unknown tags survive
 * a decode/encode round trip unless redact drops them.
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
import kotlin.jvm.JvmField

class Install_registry_key(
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
    adapter = "com.avast.analytics.v4.proto.RegKey_Values#ADAPTER"
  )
  @JvmField
  val values: RegKey_Values? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wow: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Install_registry_key, Install_registry_key.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknown fields, so calling build() on an untouched builder
   * yields a message equal to this one.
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
    if (other === this) return true
    if (other !is Install_registry_key) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (root != other.root) return false
    if (values != other.values) return false
    if (wow != other.wow) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not computed yet", so a hash that truly
    // comes out as 0 is recomputed on every call. Null fields contribute 0 through Kotlin's
    // nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + root.hashCode()
      result = result * 37 + values.hashCode()
      result = result * 37 + wow.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with every field null prints as
    // "Install_registry_key{}". String fields pass through sanitize, while values uses its own
    // toString.
    if (key != null) result += """key=${sanitize(key)}"""
    if (root != null) result += """root=${sanitize(root)}"""
    if (values != null) result += """values=$values"""
    if (wow != null) result += """wow=${sanitize(wow)}"""
    return result.joinToString(prefix = "Install_registry_key{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    root: String? = this.root,
    values: RegKey_Values? = this.values,
    wow: String? = this.wow,
    unknownFields: ByteString = this.unknownFields
  ): Install_registry_key = Install_registry_key(key, root, values, wow, unknownFields)

  /**
   * Mutable counterpart of the message; all fields start null, and each setter returns the builder
   * for chaining.
   */
  class Builder : Message.Builder<Install_registry_key, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var root: String? = null

    @JvmField
    var values: RegKey_Values? = null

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

    fun values(values: RegKey_Values?): Builder {
      this.values = values
      return this
    }

    fun wow(wow: String?): Builder {
      this.wow = wow
      return this
    }

    // buildUnknownFields() carries over unknown fields added through addUnknownFields, for example
    // those copied by newBuilder.
    override fun build(): Install_registry_key {
      return Install_registry_key(
        key = key,
        root = root,
        values = values,
        wow = wow,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Install_registry_key> = object : ProtoAdapter<Install_registry_key>(
      FieldEncoding.LENGTH_DELIMITED, 
      Install_registry_key::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Install_registry_key", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing to the size because Wire's encodedSizeWithTag returns 0 for
      // null. The total must equal exactly the bytes that encode writes, so adding a field means
      // updating both methods.
      override fun encodedSize(value: Install_registry_key): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.root)
        size += RegKey_Values.ADAPTER.encodedSizeWithTag(3, value.values)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wow)
        return size
      }

      // Null fields are skipped, and unknown bytes are appended verbatim after the known fields.
      override fun encode(writer: ProtoWriter, value: Install_registry_key) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.root)
        RegKey_Values.ADAPTER.encodeWithTag(writer, 3, value.values)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wow)
        writer.writeBytes(value.unknownFields)
      }

      // A tag that appears twice overwrites the earlier value, so the last occurrence wins, and
      // absent tags stay null. forEachTag returns the bytes of every tag handed to
      // readUnknownField, which become the message's unknownFields.
      override fun decode(reader: ProtoReader): Install_registry_key {
        var key: String? = null
        var root: String? = null
        var values: RegKey_Values? = null
        var wow: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> root = ProtoAdapter.STRING.decode(reader)
            3 -> values = RegKey_Values.ADAPTER.decode(reader)
            4 -> wow = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Install_registry_key(
          key = key,
          root = root,
          values = values,
          wow = wow,
          unknownFields = unknownFields
        )
      }

      // Recursively redacts the nested values message and discards unknown fields; key, root and
      // wow are kept unchanged.
      override fun redact(value: Install_registry_key): Install_registry_key = value.copy(
        values = value.values?.let(RegKey_Values.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
