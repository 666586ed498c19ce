/*
 * Defines a proto2 message that holds an optional name and a repeated list of key/data string
 * pairs, with Wire adapters that size, encode, decode and redact it. Signature and its nested
 * SignatureData are immutable, so changes go through newBuilder() or copy(), and Builder.build()
 * creates a new instance. Encoding writes the known fields by tag and then appends the raw
 * unknown-field bytes kept from decoding, so unrecognized tags survive a round trip. Decoding
 * collects tag-2 entries in wire order into a mutable list, which the constructor then stores
 * through immutableCopyOf.
 */
package com.avast.analytics.payload.dyna_light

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
import okio.ByteString
import java.io.IOException

class Signature(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  sigData: List<SignatureData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Signature, Signature.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dyna_light.Signature${'$'}SignatureData#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The field is stored through immutableCopyOf rather than kept as the list passed in. The name
   * "sigData" is the label that helper uses when it reports a problem with the list.
   */
  @JvmField
  val sigData: List<SignatureData> = immutableCopyOf("sigData", sigData)

  /**
   * The builder receives the same sigData list reference and the retained unknown bytes. A build()
   * with no edits therefore produces a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.sigData = sigData
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with the same name and entries, but
   * different retained unknown bytes, compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Signature) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (sigData != other.sigData) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose real
   * hash is 0 recomputes it on every call. A null name adds 0 before the next multiplication by
   * 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + sigData.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out. With no name and no entries, the result is "Signature{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (sigData.isNotEmpty()) result += """sigData=$sigData"""
    return result.joinToString(prefix = "Signature{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including unknownFields. An explicit
   * ByteString.EMPTY is needed to drop them.
   */
  public fun copy(
    name: String? = this.name,
    sigData: List<SignatureData> = this.sigData,
    unknownFields: ByteString = this.unknownFields
  ): Signature = Signature(name, sigData, unknownFields)

  public class Builder : Message.Builder<Signature, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var sigData: List<SignatureData> = emptyList()

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    // Null elements are rejected here, before the list is stored. The stored list is then passed
    // to the constructor at build time.
    public fun sigData(sigData: List<SignatureData>): Builder {
      checkElementsNotNull(sigData)
      this.sigData = sigData
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied by newBuilder().
    public override fun build(): Signature = Signature(
      name = name,
      sigData = sigData,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The proto field for data_ is declared as "data", per declaredName. Only the Kotlin property
   * carries the trailing underscore.
   */
  public class SignatureData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val key: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      declaredName = "data"
    )
    @JvmField
    public val data_: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SignatureData, SignatureData.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.key = key
      builder.data_ = data_
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SignatureData) return false
      if (unknownFields != other.unknownFields) return false
      if (key != other.key) return false
      if (data_ != other.data_) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (key?.hashCode() ?: 0)
        result = result * 37 + (data_?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (key != null) result += """key=${sanitize(key)}"""
      if (data_ != null) result += """data_=${sanitize(data_)}"""
      return result.joinToString(prefix = "SignatureData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      key: String? = this.key,
      data_: String? = this.data_,
      unknownFields: ByteString = this.unknownFields
    ): SignatureData = SignatureData(key, data_, unknownFields)

    public class Builder : Message.Builder<SignatureData, Builder>() {
      @JvmField
      public var key: String? = null

      @JvmField
      public var data_: String? = null

      public fun key(key: String?): Builder {
        this.key = key
        return this
      }

      public fun data_(data_: String?): Builder {
        this.data_ = data_
        return this
      }

      public override fun build(): SignatureData = SignatureData(
        key = key,
        data_ = data_,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SignatureData> = object : ProtoAdapter<SignatureData>(
        FieldEncoding.LENGTH_DELIMITED, 
        SignatureData::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna_light.Signature.SignatureData", 
        PROTO_2, 
        null
      ) {
        // A null key or data_ adds nothing, so a message with both fields null and no unknown
        // bytes has size 0. This sum must match what encode writes.
        public override fun encodedSize(value: SignatureData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: SignatureData) {
          // Fields are written in tag order, and the preserved unknown bytes go last, unchanged.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): SignatureData {
          var key: String? = null
          var data_: String? = null
          // forEachTag visits every field and returns the bytes of the tags passed to
          // readUnknownField. If tag 1 appears twice, the second assignment overwrites the first,
          // so the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> key = ProtoAdapter.STRING.decode(reader)
              2 -> data_ = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SignatureData(
            key = key,
            data_ = data_,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are cleared. Both key and data_ are returned unchanged.
        public override fun redact(value: SignatureData): SignatureData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Signature> = object : ProtoAdapter<Signature>(
      FieldEncoding.LENGTH_DELIMITED, 
      Signature::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.Signature", 
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: Signature): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // Each entry is counted as its own tag-2 length-delimited record. An empty list
        // contributes 0.
        size += SignatureData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sigData)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: Signature) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        // Entries are written one record per element, in list order, which decode reads back in
        // the same order.
        SignatureData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sigData)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Signature {
        var name: String? = null
        val sigData = mutableListOf<SignatureData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 occurrence appends one decoded entry. Three occurrences on the wire
            // therefore yield a list of three, in arrival order.
            2 -> sigData.add(SignatureData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding is passed to the constructor, which stores it
        // through immutableCopyOf.
        return Signature(
          name = name,
          sigData = sigData,
          unknownFields = unknownFields
        )
      }

      // Every entry is run through SignatureData.ADAPTER.redact, and this message's unknown fields
      // are cleared. The name is kept as it is.
      public override fun redact(value: Signature): Signature = value.copy(
        sigData = value.sigData.redactElements(SignatureData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
