/*
 * Holds an optional payment provider (tag 1) and an optional version string (tag 2) as an
 * immutable proto2 message, with a Builder for setting fields one at a time and a companion
 * ADAPTER that sizes, writes and reads the wire form. Decoding reads tags into locals and then
 * calls the constructor, while encoding writes the properties in tag order and then appends the
 * bytes kept in unknownFields. newBuilder, copy, equals and hashCode all carry unknownFields, so
 * unparsed data survives a read-modify-write cycle.
 */
package com.avast.analytics.proto.blob.alpha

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

class AndroidSupportedPaymentProvider(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.PaymentProvider#ADAPTER"
  )
  public val paymentProvider: PaymentProvider? = null,
  version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidSupportedPaymentProvider, AndroidSupportedPaymentProvider.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Declared in the class body rather than as a constructor property, yet still bound to tag 2 and
   * filled from the constructor argument.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val version: String? = version

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.paymentProvider = paymentProvider
    builder.version = version
    // Carries the unknown bytes over so that build() on the returned builder reproduces them
    // through buildUnknownFields().
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidSupportedPaymentProvider) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unparsed data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (paymentProvider != other.paymentProvider) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a combined hash that is really 0 is recomputed on
    // every call; with an unknownFields hash of 1 and both fields null the result is (1*37+0)*37+0
    // = 1369.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (paymentProvider?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (paymentProvider != null) result += """paymentProvider=$paymentProvider"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "AndroidSupportedPaymentProvider{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    paymentProvider: PaymentProvider? = this.paymentProvider,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): AndroidSupportedPaymentProvider = AndroidSupportedPaymentProvider(paymentProvider, version,
      unknownFields)

  public class Builder : Message.Builder<AndroidSupportedPaymentProvider, Builder>() {
    @JvmField
    public var paymentProvider: PaymentProvider? = null

    @JvmField
    public var version: String? = null

    public fun paymentProvider(paymentProvider: PaymentProvider?): Builder = apply {
      this.paymentProvider = paymentProvider
    }

    public fun version(version: String?): Builder = apply {
      this.version = version
    }

    public override fun build(): AndroidSupportedPaymentProvider =
        AndroidSupportedPaymentProvider(paymentProvider, version, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AndroidSupportedPaymentProvider> = object :
        ProtoAdapter<AndroidSupportedPaymentProvider>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidSupportedPaymentProvider::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AndroidSupportedPaymentProvider", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: AndroidSupportedPaymentProvider): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes; a version of "ab" adds 4: one key byte for tag 2
        // length-delimited, one length byte and two UTF-8 bytes.
        size += PaymentProvider.ADAPTER.encodedSizeWithTag(1, value.paymentProvider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AndroidSupportedPaymentProvider) {
        PaymentProvider.ADAPTER.encodeWithTag(writer, 1, value.paymentProvider)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        // Unknown bytes are appended after the known fields, so their position can differ from
        // where they sat in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AndroidSupportedPaymentProvider {
        var paymentProvider: PaymentProvider? = null
        var version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the provider number has no matching constant, decoding does not fail; the raw
            // number is kept as a varint unknown field so that re-encoding still emits it.
            1 -> try {
              paymentProvider = PaymentProvider.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidSupportedPaymentProvider(
          paymentProvider = paymentProvider,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; paymentProvider and version stay as they are.
      public override fun redact(value: AndroidSupportedPaymentProvider):
          AndroidSupportedPaymentProvider = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
