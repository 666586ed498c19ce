/*
 * Models one purchase-flow in-product message as an immutable proto2 record with an id, a
 * MessagingType, a nested Test message and an error string. Unrecognized wire data is kept in
 * unknown bytes. ADAPTER encodes and decodes tags 1 to 4, uses MessagingType.ADAPTER for the enum
 * and Test.ADAPTER for the nested message, and Builder, copy and newBuilder create changed
 * instances. Redaction passes through to the nested Test.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * In-product-messaging of the purchase flow
 *
 * @param messaging_id Id of the message
 * @param type Kind of the message
 * @param ipm_test IPM for Test type
 * @param error Error message
 */
public class Messaging(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val messaging_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging${'$'}MessagingType#ADAPTER",
  )
  @JvmField
  public val type: MessagingType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Test#ADAPTER",
  )
  @JvmField
  public val ipm_test: Test? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val error: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Messaging, Messaging.Builder>(ADAPTER, unknownFields) {
  /**
   * The nested Test is handed to the builder as the same reference.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.messaging_id = messaging_id
    builder.type = type
    builder.ipm_test = ipm_test
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * ipm_test is compared with its own equals, and unknown bytes count towards equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Messaging) return false
    if (unknownFields != other.unknownFields) return false
    if (messaging_id != other.messaging_id) return false
    if (type != other.type) return false
    if (ipm_test != other.ipm_test) return false
    if (error != other.error) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means "not computed". Each of the four fields
   * is folded in with a factor of 37, and null adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (messaging_id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (ipm_test?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, while enum and nested message rely on their own toString. Null
   * fields are omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (messaging_id != null) result += """messaging_id=${sanitize(messaging_id)}"""
    if (type != null) result += """type=$type"""
    if (ipm_test != null) result += """ipm_test=$ipm_test"""
    if (error != null) result += """error=${sanitize(error)}"""
    return result.joinToString(prefix = "Messaging{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, including its unknown bytes.
   */
  public fun copy(
    messaging_id: String? = this.messaging_id,
    type: MessagingType? = this.type,
    ipm_test: Test? = this.ipm_test,
    error: String? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): Messaging = Messaging(messaging_id, type, ipm_test, error, unknownFields)

  /**
   * All fields start as null; each setter returns this builder for chaining.
   */
  public class Builder : Message.Builder<Messaging, Builder>() {
    @JvmField
    public var messaging_id: String? = null

    @JvmField
    public var type: MessagingType? = null

    @JvmField
    public var ipm_test: Test? = null

    @JvmField
    public var error: String? = null

    public fun messaging_id(messaging_id: String?): Builder {
      this.messaging_id = messaging_id
      return this
    }

    public fun type(type: MessagingType?): Builder {
      this.type = type
      return this
    }

    public fun ipm_test(ipm_test: Test?): Builder {
      this.ipm_test = ipm_test
      return this
    }

    public fun error(error: String?): Builder {
      this.error = error
      return this
    }

    // Carries over unknown bytes collected by the builder.
    override fun build(): Messaging = Messaging(
      messaging_id = messaging_id,
      type = type,
      ipm_test = ipm_test,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its wire number in value, which is what gets encoded; UNDEFINED (0) is
   * also the adapter's default.
   */
  public enum class MessagingType(
    override val `value`: Int,
  ) : WireEnum {
    UNDEFINED(0),
    NOTIFICATION(1),
    OVERLAY(2),
    PURCHASE_SCREEN(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MessagingType> = object : EnumAdapter<MessagingType>(
          MessagingType::class, PROTO_2, UNDEFINED
      ) {
        // Delegates to the companion lookup. A null result makes EnumAdapter signal an unknown
        // constant when decoding.
        override fun fromValue(`value`: Int): Messaging.MessagingType? =
            MessagingType.fromValue(value)
      }

      /**
       * Numbers outside 0 to 3 give null, e.g. 7 gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): MessagingType? = when (value) {
        0 -> UNDEFINED
        1 -> NOTIFICATION
        2 -> OVERLAY
        3 -> PURCHASE_SCREEN
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Length-delimited adapter under this type URL that delegates field work to STRING,
     * MessagingType.ADAPTER and Test.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Messaging> = object : ProtoAdapter<Messaging>(
      FieldEncoding.LENGTH_DELIMITED, 
      Messaging::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging", 
      PROTO_2, 
      null
    ) {
      // Null fields contribute 0. For example, type = OVERLAY costs 2 bytes: key 16 plus value 2.
      // ipm_test adds its key, a length prefix and Test's own encoded size.
      override fun encodedSize(`value`: Messaging): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.messaging_id)
        size += MessagingType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += Test.ADAPTER.encodedSizeWithTag(3, value.ipm_test)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error)
        return size
      }

      // Writes the fields in tag order and then the unknown bytes. Its layout must agree with
      // encodedSize, which supplies the lengths.
      override fun encode(writer: ProtoWriter, `value`: Messaging) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.messaging_id)
        MessagingType.ADAPTER.encodeWithTag(writer, 2, value.type)
        Test.ADAPTER.encodeWithTag(writer, 3, value.ipm_test)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag keeps its last value; tags other than 1 to 4 are saved as unknown bytes.
      override fun decode(reader: ProtoReader): Messaging {
        var messaging_id: String? = null
        var type: MessagingType? = null
        var ipm_test: Test? = null
        var error: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> messaging_id = ProtoAdapter.STRING.decode(reader)
            // An enum number outside the known set, e.g. 7, leaves type null but stores 7 as an
            // unknown varint under tag 2. Re-encoding the message therefore still writes it.
            2 -> try {
              type = MessagingType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The nested message is decoded by Test's adapter from its length-delimited bytes.
            3 -> ipm_test = Test.ADAPTER.decode(reader)
            4 -> error = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Messaging(
          messaging_id = messaging_id,
          type = type,
          ipm_test = ipm_test,
          error = error,
          unknownFields = unknownFields
        )
      }

      // The top-level strings and type are kept. The nested Test is redacted by its own adapter,
      // and unknown bytes are dropped.
      override fun redact(`value`: Messaging): Messaging = value.copy(
        ipm_test = value.ipm_test?.let(Test.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
