/*
 * Holds three lists of named settings as a proto2 message: 64-bit integers, strings and booleans,
 * where each entry is a small nested message pairing an optional name with an optional value. Each
 * of the four message types has an ADAPTER in its companion that sizes, writes, reads and redacts
 * it, and the outer adapter hands each list entry to the matching nested adapter. Instances are
 * immutable, and changes go either through copy, which rebuilds via the constructor, or through
 * newBuilder followed by build. Bytes for field tags the code does not recognise are kept in
 * unknownFields on decode and written back last on encode, so they survive a round trip.
 */
package com.avast.analytics.payload.ipm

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
import java.io.IOException

/**
 * Every instance is created through this constructor, whether it comes from decode, build or copy,
 * so the list handling in the field initialisers below applies to all of them.
 */
class GenericParamStructure(
  long_values: List<KeyLongValue> = emptyList(),
  string_values: List<KeyStringValue> = emptyList(),
  bool_values: List<KeyBoolValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GenericParamStructure, GenericParamStructure.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.ipm.GenericParamStructure${'$'}KeyLongValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf returns an unmodifiable copy of the given list and rejects a list holding a
   * null element; the string is the label used in that error.
   */
  public val long_values: List<KeyLongValue> = immutableCopyOf("long_values",
      long_values)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.ipm.GenericParamStructure${'$'}KeyStringValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val string_values: List<KeyStringValue> = immutableCopyOf("string_values",
      string_values)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.ipm.GenericParamStructure${'$'}KeyBoolValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Gets the same copy and null-element check as long_values, labelled "bool_values".
   */
  public val bool_values: List<KeyBoolValue> = immutableCopyOf("bool_values", bool_values)

  /**
   * The builder receives the same list instances, which cannot be modified in place; a builder
   * setter replaces a list rather than changing it. addUnknownFields carries the unknown bytes
   * over so build() reproduces them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.long_values = long_values
    builder.string_values = string_values
    builder.bool_values = bool_values
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two messages with equal lists but different unrecognised
   * input bytes compare unequal. List comparison is element-wise and order-sensitive, so the same
   * entries in another order are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericParamStructure) return false
    if (unknownFields != other.unknownFields) return false
    if (long_values != other.long_values) return false
    if (string_values != other.string_values) return false
    if (bool_values != other.bool_values) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 is recomputed on each call. Multiplying by 37 before each step makes
   * order matter: unknown hash 0 and list hashes 1, 0, 0 give ((0*37+1)*37+0)*37+0 = 1369.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + long_values.hashCode()
      result = result * 37 + string_values.hashCode()
      result = result * 37 + bool_values.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out rather than shown as [], so a message with nothing set prints
   * GenericParamStructure{}; unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (long_values.isNotEmpty()) result += """long_values=$long_values"""
    if (string_values.isNotEmpty()) result += """string_values=$string_values"""
    if (bool_values.isNotEmpty()) result += """bool_values=$bool_values"""
    return result.joinToString(prefix = "GenericParamStructure{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. The result goes through the constructor, so the
   * lists are copied and checked for null elements just as at construction.
   */
  public fun copy(
    long_values: List<KeyLongValue> = this.long_values,
    string_values: List<KeyStringValue> = this.string_values,
    bool_values: List<KeyBoolValue> = this.bool_values,
    unknownFields: ByteString = this.unknownFields
  ): GenericParamStructure = GenericParamStructure(long_values, string_values, bool_values,
      unknownFields)

  public class Builder : Message.Builder<GenericParamStructure, Builder>() {
    @JvmField
    public var long_values: List<KeyLongValue> = emptyList()

    @JvmField
    public var string_values: List<KeyStringValue> = emptyList()

    @JvmField
    public var bool_values: List<KeyBoolValue> = emptyList()

    // checkElementsNotNull fails at the call that passes a list with a null element, not later in
    // build(). The list is stored as given until build() copies it.
    public fun long_values(long_values: List<KeyLongValue>): Builder {
      checkElementsNotNull(long_values)
      this.long_values = long_values
      return this
    }

    public fun string_values(string_values: List<KeyStringValue>): Builder {
      checkElementsNotNull(string_values)
      this.string_values = string_values
      return this
    }

    public fun bool_values(bool_values: List<KeyBoolValue>): Builder {
      checkElementsNotNull(bool_values)
      this.bool_values = bool_values
      return this
    }

    // buildUnknownFields returns the unknown bytes added so far, such as those carried over by
    // newBuilder, and the constructor turns the three lists into unmodifiable copies.
    public override fun build(): GenericParamStructure = GenericParamStructure(long_values,
        string_values, bool_values, buildUnknownFields())
  }

  /**
   * One name and 64-bit value entry. Both fields are optional proto2 fields, where null means the
   * field is absent from the wire, not zero or empty.
   */
  public class KeyLongValue(
    name: String? = null,
    value: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<KeyLongValue, KeyLongValue.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val value: Long? = value

    /**
     * Copies both fields and the unknown bytes into a fresh builder, so newBuilder().build()
     * equals this entry.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Null equals null here, so two entries with both fields unset and no unknown bytes are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is KeyLongValue) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (value != other.value) return false
      return true
    }

    /**
     * A null name or value contributes 0 through Kotlin's nullable hashCode, so for that field the
     * step only multiplies the running result by 37.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + value.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * sanitize escapes the name for display, and the numeric value prints as is. Null fields are
     * skipped, so KeyLongValue(value = 7) prints KeyLongValue{value=7}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (value != null) result += """value=$value"""
      return result.joinToString(prefix = "KeyLongValue{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      value: Long? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): KeyLongValue = KeyLongValue(name, value, unknownFields)

    /**
     * Builder fields start as null, so Builder().build() yields an entry with neither field set;
     * build performs no further checks.
     */
    public class Builder : Message.Builder<KeyLongValue, Builder>() {
      @JvmField
      public var name: String? = null

      @JvmField
      public var value: Long? = null

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun value(value: Long?): Builder {
        this.value = value
        return this
      }

      public override fun build(): KeyLongValue = KeyLongValue(name, value, buildUnknownFields())
    }

    public companion object {
      /**
       * LENGTH_DELIMITED means that when an entry is a field of the outer message, it is written
       * as a tag, a byte length and then the bytes from encode. The type URL names this type when
       * it is packed into a protobuf Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<KeyLongValue> = object : ProtoAdapter<KeyLongValue>(
        FieldEncoding.LENGTH_DELIMITED, 
        KeyLongValue::class, 
        "type.googleapis.com/com.avast.analytics.payload.ipm.GenericParamStructure.KeyLongValue", 
        Syntax.PROTO_2, 
        null
      ) {
        // The result must match exactly the bytes encode writes, because it supplies the length
        // prefix for a nested entry. A null field adds 0. For example, name "ab" with value 5
        // costs a tag byte, a length byte and 2 bytes (4 in total), plus a tag byte and a 1-byte
        // varint (2), giving 6; a negative value needs a 10-byte varint.
        public override fun encodedSize(value: KeyLongValue): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value)
          return size
        }

        // Writes known fields in ascending tag order, skipping null ones, then appends the raw
        // unknown bytes, which already carry their own tags.
        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: KeyLongValue) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tags until this message ends and returns whatever readUnknownField
        // captured. If a tag appears twice in the input, the later value overwrites the earlier
        // one.
        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): KeyLongValue {
          var name: String? = null
          var value: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> value = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return KeyLongValue(
            name = name,
            value = value,
            unknownFields = unknownFields
          )
        }

        // No field here is marked for redaction, so redact only drops the unknown bytes and keeps
        // name and value.
        public override fun redact(`value`: KeyLongValue): KeyLongValue = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the Java serialization version identifier for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same layout as KeyLongValue, except that the value is a string handled by the STRING adapter
   * and is also passed through sanitize in toString.
   */
  public class KeyStringValue(
    name: String? = null,
    value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<KeyStringValue, KeyStringValue.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val value: String? = value

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is KeyStringValue) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + value.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (value != null) result += """value=${sanitize(value)}"""
      return result.joinToString(prefix = "KeyStringValue{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      value: String? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): KeyStringValue = KeyStringValue(name, value, unknownFields)

    public class Builder : Message.Builder<KeyStringValue, Builder>() {
      @JvmField
      public var name: String? = null

      @JvmField
      public var value: String? = null

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun value(value: String?): Builder {
        this.value = value
        return this
      }

      public override fun build(): KeyStringValue = KeyStringValue(name, value, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<KeyStringValue> = object : ProtoAdapter<KeyStringValue>(
        FieldEncoding.LENGTH_DELIMITED, 
        KeyStringValue::class, 
        "type.googleapis.com/com.avast.analytics.payload.ipm.GenericParamStructure.KeyStringValue", 
        Syntax.PROTO_2, 
        null
      ) {
        // Both fields are length-delimited strings, each costing a tag byte, a varint length and
        // the UTF-8 bytes. For example, name "k" with value "xyz" costs 3 + 5 = 8 bytes.
        public override fun encodedSize(value: KeyStringValue): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: KeyStringValue) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): KeyStringValue {
          var name: String? = null
          var value: String? = null
          // As in KeyLongValue, a repeated tag keeps the last value and any other tag is kept as
          // unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> value = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return KeyStringValue(
            name = name,
            value = value,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: KeyStringValue): KeyStringValue = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry pairing a name with a boolean. A set value travels as a one-byte varint, so it costs 2
   * bytes with its tag.
   */
  public class KeyBoolValue(
    name: String? = null,
    value: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<KeyBoolValue, KeyBoolValue.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val value: Boolean? = value

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is KeyBoolValue) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + value.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      // Booleans print as true or false, and a null value is left out, so an entry with only a
      // name shows just its name.
      if (value != null) result += """value=$value"""
      return result.joinToString(prefix = "KeyBoolValue{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      value: Boolean? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): KeyBoolValue = KeyBoolValue(name, value, unknownFields)

    public class Builder : Message.Builder<KeyBoolValue, Builder>() {
      @JvmField
      public var name: String? = null

      @JvmField
      public var value: Boolean? = null

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun value(value: Boolean?): Builder {
        this.value = value
        return this
      }

      public override fun build(): KeyBoolValue = KeyBoolValue(name, value, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<KeyBoolValue> = object : ProtoAdapter<KeyBoolValue>(
        FieldEncoding.LENGTH_DELIMITED, 
        KeyBoolValue::class, 
        "type.googleapis.com/com.avast.analytics.payload.ipm.GenericParamStructure.KeyBoolValue", 
        Syntax.PROTO_2, 
        null
      ) {
        // Only null is skipped, so false is still counted and written. For example, name "on" with
        // value false costs 4 + 2 = 6 bytes.
        public override fun encodedSize(value: KeyBoolValue): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: KeyBoolValue) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): KeyBoolValue {
          var name: String? = null
          var value: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> value = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return KeyBoolValue(
            name = name,
            value = value,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: KeyBoolValue): KeyBoolValue = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * The outer adapter delegates each list to its entry adapter through asRepeated, which writes
     * one tagged, length-prefixed record per element; an empty list contributes no bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericParamStructure> = object :
        ProtoAdapter<GenericParamStructure>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericParamStructure::class, 
      "type.googleapis.com/com.avast.analytics.payload.ipm.GenericParamStructure", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the unknown bytes to the per-entry records. For example, one long entry whose body is
      // 6 bytes costs 1 tag byte + 1 length byte + 6 = 8 bytes.
      public override fun encodedSize(value: GenericParamStructure): Int {
        var size = value.unknownFields.size
        size += KeyLongValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.long_values)
        size += KeyStringValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.string_values)
        size += KeyBoolValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.bool_values)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: GenericParamStructure) {
        // Output is grouped by tag: all long entries, then all string entries, then all bool
        // entries, each in list order, followed by the unknown bytes.
        KeyLongValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.long_values)
        KeyStringValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.string_values)
        KeyBoolValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bool_values)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GenericParamStructure {
        val long_values = mutableListOf<KeyLongValue>()
        val string_values = mutableListOf<KeyStringValue>()
        val bool_values = mutableListOf<KeyBoolValue>()
        // Each occurrence of tag 1, 2 or 3 decodes one entry and appends it, so each list follows
        // input order. Input that interleaves kinds still decodes, but is written back grouped by
        // kind. Unknown tags inside an entry stay in that entry's own unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> long_values.add(KeyLongValue.ADAPTER.decode(reader))
            2 -> string_values.add(KeyStringValue.ADAPTER.decode(reader))
            3 -> bool_values.add(KeyBoolValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built during decoding are turned by the constructor into unmodifiable
        // copies.
        return GenericParamStructure(
          long_values = long_values,
          string_values = string_values,
          bool_values = bool_values,
          unknownFields = unknownFields
        )
      }

      // Unlike the entry adapters, this redact recurses: each element is redacted by its own
      // adapter, which strips that element's unknown bytes, and the outer unknown bytes are
      // dropped as well.
      public override fun redact(`value`: GenericParamStructure): GenericParamStructure = value.copy(
        long_values = value.long_values.redactElements(KeyLongValue.ADAPTER),
        string_values = value.string_values.redactElements(KeyStringValue.ADAPTER),
        bool_values = value.bool_values.redactElements(KeyBoolValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version identifier for the outer message, matching the value in the
     * nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
