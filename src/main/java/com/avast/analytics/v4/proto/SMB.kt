/*
 * Defines an immutable proto2 message holding an optional ManagedState value and three optional
 * string identifiers, together with the builder and adapter that read and write it. Data enters
 * from code through the constructor, copy or Builder, or from bytes through ADAPTER.decode.
 * ADAPTER.encode writes tags 1 to 4 in order and then the preserved unknown bytes. Each instance
 * caches its hash after the first call, and redact returns a copy without unknown fields.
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

/**
 * A null field means the tag was absent; no field is required, so an empty byte string decodes to
 * an instance with all four fields null.
 */
public class SMB(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ManagedState#ADAPTER",
  )
  @JvmField
  public val managed_state: ManagedState? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val msp_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val user_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SMB, SMB.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so build on an unchanged builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.managed_state = managed_state
    it.company_id = company_id
    it.msp_id = msp_id
    it.user_id = user_id
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields take part in equality, so two messages with the same four values but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SMB) return false
    if (unknownFields != other.unknownFields) return false
    if (managed_state != other.managed_state) return false
    if (company_id != other.company_id) return false
    if (msp_id != other.msp_id) return false
    if (user_id != other.user_id) return false
    return true
  }

  /**
   * Each step multiplies by 37 before adding the next field's hash, so field order matters; the
   * value is stored in the inherited hashCode field and 0 is treated as not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + managed_state.hashCode()
      result = result * 37 + company_id.hashCode()
      result = result * 37 + msp_id.hashCode()
      result = result * 37 + user_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (managed_state != null) result += """managed_state=$managed_state"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (msp_id != null) result += """msp_id=${sanitize(msp_id)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    return result.joinToString(prefix = "SMB{", separator = ", ", postfix = "}")
  }

  public fun copy(
    managed_state: ManagedState? = this.managed_state,
    company_id: String? = this.company_id,
    msp_id: String? = this.msp_id,
    user_id: String? = this.user_id,
    unknownFields: ByteString = this.unknownFields,
  ): SMB = SMB(managed_state, company_id, msp_id, user_id, unknownFields)

  /**
   * Setters return the builder itself so calls chain, for example
   * Builder().company_id("c").user_id("u").build().
   */
  public class Builder : Message.Builder<SMB, Builder>() {
    @JvmField
    public var managed_state: ManagedState? = null

    @JvmField
    public var company_id: String? = null

    @JvmField
    public var msp_id: String? = null

    @JvmField
    public var user_id: String? = null

    public fun managed_state(managed_state: ManagedState?): Builder = apply {
      this.managed_state = managed_state
    }

    public fun company_id(company_id: String?): Builder = apply {
      this.company_id = company_id
    }

    public fun msp_id(msp_id: String?): Builder = apply {
      this.msp_id = msp_id
    }

    public fun user_id(user_id: String?): Builder = apply {
      this.user_id = user_id
    }

    // buildUnknownFields collects the bytes passed to addUnknownFields, so unknown data taken in
    // by newBuilder carries into the new message.
    public override fun build(): SMB = SMB(
      managed_state = managed_state,
      company_id = company_id,
      msp_id = msp_id,
      user_id = user_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SMB> = object : ProtoAdapter<SMB>(
      FieldEncoding.LENGTH_DELIMITED, 
      SMB::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SMB", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes; a message with only msp_id = "abc" sizes to 1 tag
      // byte + 1 length byte + 3 bytes = 5.
      override fun encodedSize(value: SMB): Int {
        var size = value.unknownFields.size
        size += ManagedState.ADAPTER.encodedSizeWithTag(1, value.managed_state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.msp_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id)
        return size
      }

      // Fields are written in tag order and the unknown bytes last, so unknown data from a decode
      // lands after the known fields on re-encode.
      override fun encode(writer: ProtoWriter, value: SMB) {
        ManagedState.ADAPTER.encodeWithTag(writer, 1, value.managed_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msp_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SMB {
        var managed_state: ManagedState? = null
        var company_id: String? = null
        var msp_id: String? = null
        var user_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A managed_state number that ManagedState does not define is kept as an unknown
            // varint under tag 1 instead of failing the decode; managed_state then stays null.
            1 -> try {
              managed_state = ManagedState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the last value read wins, because each branch
            // simply overwrites its variable.
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> msp_id = ProtoAdapter.STRING.decode(reader)
            4 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SMB(
          managed_state = managed_state,
          company_id = company_id,
          msp_id = msp_id,
          user_id = user_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; managed_state and the three strings are kept as they are.
      override fun redact(value: SMB): SMB = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
