/*
 * Defines an immutable proto2 message with four optional fields: a wallet key, an HTTP status, a
 * subscription-found value and an error string. It also defines the Wire adapter that converts the
 * message to and from protobuf bytes. To change a value you call copy(), or you call newBuilder(),
 * set the Builder's fields and call build() to get a new instance. The companion ADAPTER is passed
 * to the Message superclass, so every encode, decode and redact of an instance runs through it.
 * Bytes under tags other than 1–4 are kept as unknownFields and written back after the known
 * fields.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class BackendIqsLicenseSubscriptionResponseSent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val wallet_key: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val http_status: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.alpha.IqsSubscriptionFound#ADAPTER",
    )
    @JvmField
    val subscription_found: IqsSubscriptionFound? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val error: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackendIqsLicenseSubscriptionResponseSent,
    BackendIqsLicenseSubscriptionResponseSent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the unknown-field bytes into a fresh Builder, so build() on an
   * unchanged builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.wallet_key = wallet_key
    builder.http_status = http_status
    builder.subscription_found = subscription_found
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackendIqsLicenseSubscriptionResponseSent) return false
    // Unknown fields count toward equality, so messages with the same known values but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (wallet_key != other.wallet_key) return false
    if (http_status != other.http_status) return false
    if (subscription_found != other.subscription_found) return false
    if (error != other.error) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode property caches the result, and 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with
      // unknown-field hash u and only http_status = 200 set, the result is u*1874161 + 200*1369,
      // wrapping on Int overflow.
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (http_status?.hashCode() ?: 0)
      result = result * 37 + (subscription_found?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, with strings passed through sanitize; an all-null message
    // prints as BackendIqsLicenseSubscriptionResponseSent{}.
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (http_status != null) result += """http_status=$http_status"""
    if (subscription_found != null) result += """subscription_found=$subscription_found"""
    if (error != null) result += """error=${sanitize(error)}"""
    return result.joinToString(prefix = "BackendIqsLicenseSubscriptionResponseSent{", separator =
        ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(error = null) keeps the other fields
   * and the unknown bytes.
   */
  public fun copy(
    wallet_key: String? = this.wallet_key,
    http_status: Int? = this.http_status,
    subscription_found: IqsSubscriptionFound? = this.subscription_found,
    error: String? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): BackendIqsLicenseSubscriptionResponseSent = BackendIqsLicenseSubscriptionResponseSent(
      wallet_key, http_status, subscription_found, error, unknownFields)

  public class Builder :
      Message.Builder<BackendIqsLicenseSubscriptionResponseSent, Builder>() {
    @JvmField
    public var wallet_key: String? = null

    @JvmField
    public var http_status: Int? = null

    @JvmField
    public var subscription_found: IqsSubscriptionFound? = null

    @JvmField
    public var error: String? = null

    public fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    public fun http_status(http_status: Int?): Builder {
      this.http_status = http_status
      return this
    }

    public fun subscription_found(subscription_found: IqsSubscriptionFound?): Builder {
      this.subscription_found = subscription_found
      return this
    }

    public fun error(error: String?): Builder {
      this.error = error
      return this
    }

    public override fun build(): BackendIqsLicenseSubscriptionResponseSent =
        BackendIqsLicenseSubscriptionResponseSent(
      wallet_key = wallet_key,
      http_status = http_status,
      subscription_found = subscription_found,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackendIqsLicenseSubscriptionResponseSent> =
        object : ProtoAdapter<BackendIqsLicenseSubscriptionResponseSent>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackendIqsLicenseSubscriptionResponseSent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.BackendIqsLicenseSubscriptionResponseSent",
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the number of bytes encode writes; a null field adds 0 because
      // encodedSizeWithTag skips it.
      public override fun encodedSize(`value`: BackendIqsLicenseSubscriptionResponseSent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_key)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.http_status)
        size += IqsSubscriptionFound.ADAPTER.encodedSizeWithTag(3, value.subscription_found)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`:
          BackendIqsLicenseSubscriptionResponseSent) {
        // Known fields are written in tag order and null ones are left out; the retained unknown
        // bytes follow them, so they survive a decode and re-encode, though they may move
        // position.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_key)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.http_status)
        IqsSubscriptionFound.ADAPTER.encodeWithTag(writer, 3, value.subscription_found)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BackendIqsLicenseSubscriptionResponseSent {
        var wallet_key: String? = null
        var http_status: Int? = null
        var subscription_found: IqsSubscriptionFound? = null
        var error: String? = null
        // forEachTag reads fields in wire order and returns the bytes of every tag passed to
        // readUnknownField or addUnknownField; if a tag repeats, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            2 -> http_status = ProtoAdapter.INT32.decode(reader)
            3 -> try {
              subscription_found = IqsSubscriptionFound.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // If IqsSubscriptionFound's adapter rejects a number it has no constant for, that
              // number is kept as a varint unknown field under tag 3 instead of failing the
              // decode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> error = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackendIqsLicenseSubscriptionResponseSent(
          wallet_key = wallet_key,
          http_status = http_status,
          subscription_found = subscription_found,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Only the unknown-field bytes are dropped; all four known fields, including
      // subscription_found, are kept unchanged.
      public override fun redact(`value`: BackendIqsLicenseSubscriptionResponseSent):
          BackendIqsLicenseSubscriptionResponseSent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
