/*
 * Holds one protobuf message with four optional string fields and one optional AlphaContainerMode
 * field, and converts it to and from the proto2 wire format through the ADAPTER in its companion.
 * Instances never change: edits go through copy, or through newBuilder and then build, which
 * creates a fresh instance. decode gathers values tag by tag into local variables before calling
 * the constructor, while encode and encodedSize walk tags 1 to 5 in the same order and must stay
 * in step. Bytes for tags the adapter does not know are kept in unknownFields, so they survive a
 * decode and re-encode.
 */
package com.avast.analytics.mbm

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

/**
 * Constructor parameters follow tag order 1 to 5; each field defaults to null, meaning absent on
 * the wire.
 */
public class LicenseSubscriptionState(
  carrier_id: String? = null,
  schema_id: String? = null,
  @field:WireField(tag = 3,
      adapter = "com.avast.analytics.mbm.AlphaContainerMode#ADAPTER")
  @JvmField
  public val mode: AlphaContainerMode? = null,
  wallet_key: String? = null,
  container_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LicenseSubscriptionState, LicenseSubscriptionState.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val carrier_id: String? = carrier_id

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val schema_id: String? = schema_id

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val wallet_key: String? = wallet_key

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val container_id: String? = container_id

  /**
   * Copies every field, unknown fields included, so building the returned builder unchanged gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.carrier_id = carrier_id
    builder.schema_id = schema_id
    builder.mode = mode
    builder.wallet_key = wallet_key
    builder.container_id = container_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so messages with the same known values but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicenseSubscriptionState) return false
    if (unknownFields != other.unknownFields) return false
    if (carrier_id != other.carrier_id) return false
    if (schema_id != other.schema_id) return false
    if (mode != other.mode) return false
    if (wallet_key != other.wallet_key) return false
    if (container_id != other.container_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that itself comes out as 0 is recomputed on every call. Null fields contribute 0, and
   * multiplying by 37 before each addition makes field order matter.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + carrier_id.hashCode()
      result = result * 37 + schema_id.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + wallet_key.hashCode()
      result = result * 37 + container_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, passing strings through sanitize; with nothing set the result is
   * LicenseSubscriptionState{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (carrier_id != null) result += """carrier_id=${sanitize(carrier_id)}"""
    if (schema_id != null) result += """schema_id=${sanitize(schema_id)}"""
    if (mode != null) result += """mode=$mode"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    return result.joinToString(prefix = "LicenseSubscriptionState{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(mode = null) returns the same message
   * with mode absent.
   */
  public fun copy(
    carrier_id: String? = this.carrier_id,
    schema_id: String? = this.schema_id,
    mode: AlphaContainerMode? = this.mode,
    wallet_key: String? = this.wallet_key,
    container_id: String? = this.container_id,
    unknownFields: ByteString = this.unknownFields,
  ): LicenseSubscriptionState = LicenseSubscriptionState(carrier_id, schema_id, mode, wallet_key,
      container_id, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder; its fields can be set directly or through the
   * chaining setters.
   */
  public class Builder :
      Message.Builder<LicenseSubscriptionState, Builder>() {
    @JvmField
    public var carrier_id: String? = null

    @JvmField
    public var schema_id: String? = null

    @JvmField
    public var mode: AlphaContainerMode? = null

    @JvmField
    public var wallet_key: String? = null

    @JvmField
    public var container_id: String? = null

    public fun carrier_id(carrier_id: String?): Builder {
      this.carrier_id = carrier_id
      return this
    }

    public fun schema_id(schema_id: String?): Builder {
      this.schema_id = schema_id
      return this
    }

    public fun mode(mode: AlphaContainerMode?): Builder {
      this.mode = mode
      return this
    }

    public fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    public fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    public override fun build(): LicenseSubscriptionState = LicenseSubscriptionState(
      carrier_id = carrier_id,
      schema_id = schema_id,
      mode = mode,
      wallet_key = wallet_key,
      container_id = container_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited proto2 adapter; the class header passes it to Message, so encoding and
     * decoding an instance go through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LicenseSubscriptionState> = object :
        ProtoAdapter<LicenseSubscriptionState>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseSubscriptionState::class, 
      "type.googleapis.com/com.avast.analytics.mbm.LicenseSubscriptionState", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing to the sum, so this must cover exactly the fields that encode
      // writes.
      public override fun encodedSize(`value`: LicenseSubscriptionState): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.carrier_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.schema_id)
        size += AlphaContainerMode.ADAPTER.encodedSizeWithTag(3, value.mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.container_id)
        return size
      }

      // Writes known fields in tag order, skipping nulls, then appends the preserved unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: LicenseSubscriptionState) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.carrier_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema_id)
        AlphaContainerMode.ADAPTER.encodeWithTag(writer, 3, value.mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.container_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LicenseSubscriptionState {
        var carrier_id: String? = null
        var schema_id: String? = null
        var mode: AlphaContainerMode? = null
        var wallet_key: String? = null
        var container_id: String? = null
        // forEachTag calls the block once per field read and returns the bytes of fields recorded
        // as unknown; a repeated tag keeps its last value because each branch overwrites.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> carrier_id = ProtoAdapter.STRING.decode(reader)
            2 -> schema_id = ProtoAdapter.STRING.decode(reader)
            // A number AlphaContainerMode does not recognise leaves mode null but is stored as an
            // unknown varint under tag 3, so re-encoding writes that number back.
            3 -> try {
              mode = AlphaContainerMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            5 -> container_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicenseSubscriptionState(
          carrier_id = carrier_id,
          schema_id = schema_id,
          mode = mode,
          wallet_key = wallet_key,
          container_id = container_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all five known fields are kept as they are.
      public override fun redact(`value`: LicenseSubscriptionState): LicenseSubscriptionState =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
