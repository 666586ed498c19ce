/*
 * An immutable proto2 message built on the Wire runtime that holds an optional token, a repeated
 * list of wallet keys, a three-state LqsDataFound enum, a success flag, an error code and an error
 * message, plus unrecognised field bytes. Values enter through the constructor, the Builder or
 * ADAPTER.decode, and newBuilder and copy carry them back out. While decoding, an enum number
 * outside LqsDataFound is not treated as an error: it is kept as an unknown varint field, so
 * re-encoding still emits it. encodedSize and encode must list the fields in the same order, and
 * the wallet keys use the repeated string adapter in both.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class ClientLqsInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val token: String? = null,
    wallet_keys: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.alpha.client.ClientLqsInfo${'$'}LqsDataFound#ADAPTER",
        declaredName = "data"
    )
    val data_: LqsDataFound? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val success: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_code: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_msg: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientLqsInfo, ClientLqsInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * wallet_keys is declared in the body rather than as a constructor val, so the incoming list
   * passes through immutableCopyOf before it is stored; Builder and decode both pass in lists that
   * are otherwise mutable.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val wallet_keys: List<String> = immutableCopyOf("wallet_keys", wallet_keys)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.token = token
    builder.wallet_keys = wallet_keys
    builder.data_ = data_
    builder.success = success
    builder.error_code = error_code
    builder.error_msg = error_msg
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientLqsInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    // The lists are compared element by element in order, so the same keys in a different order
    // make the messages unequal.
    if (wallet_keys != other.wallet_keys) return false
    if (data_ != other.data_) return false
    if (success != other.success) return false
    if (error_code != other.error_code) return false
    if (error_msg != other.error_msg) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      // The list is never null, so its own hash is used directly; an empty list adds the
      // empty-list hash rather than 0.
      result = result * 37 + wallet_keys.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (error_msg?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields are printed through sanitize, while the enum and the boolean are printed
    // as they are.
    if (token != null) result += """token=${sanitize(token)}"""
    // An empty key list is left out, in the same way that null single fields are.
    if (wallet_keys.isNotEmpty()) result += """wallet_keys=${sanitize(wallet_keys)}"""
    if (data_ != null) result += """data_=$data_"""
    if (success != null) result += """success=$success"""
    if (error_code != null) result += """error_code=${sanitize(error_code)}"""
    if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
    return result.joinToString(prefix = "ClientLqsInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    token: String? = this.token,
    wallet_keys: List<String> = this.wallet_keys,
    data_: LqsDataFound? = this.data_,
    success: Boolean? = this.success,
    error_code: String? = this.error_code,
    error_msg: String? = this.error_msg,
    unknownFields: ByteString = this.unknownFields
  ) = ClientLqsInfo(token, wallet_keys, data_, success, error_code, error_msg, unknownFields)

  class Builder : Message.Builder<ClientLqsInfo, Builder>() {
    @JvmField
    var token: String? = null

    @JvmField
    var wallet_keys: List<String> = emptyList()

    @JvmField
    var data_: LqsDataFound? = null

    @JvmField
    var success: Boolean? = null

    @JvmField
    var error_code: String? = null

    @JvmField
    var error_msg: String? = null

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    fun wallet_keys(wallet_keys: List<String>): Builder {
      // The list is checked for null elements here, but assigning the @JvmField property directly
      // skips this check.
      checkElementsNotNull(wallet_keys)
      this.wallet_keys = wallet_keys
      return this
    }

    fun data_(data_: LqsDataFound?): Builder {
      this.data_ = data_
      return this
    }

    fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    fun error_code(error_code: String?): Builder {
      this.error_code = error_code
      return this
    }

    fun error_msg(error_msg: String?): Builder {
      this.error_msg = error_msg
      return this
    }

    override fun build(): ClientLqsInfo {
      return ClientLqsInfo(
        token = token,
        wallet_keys = wallet_keys,
        data_ = data_,
        success = success,
        error_code = error_code,
        error_msg = error_msg,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant carries its protobuf number; UNKNOWN_DATA (0) is the identity value given to
   * EnumAdapter.
   */
  enum class LqsDataFound(override val value: Int) : WireEnum {
    UNKNOWN_DATA(0),

    NO_DATA(1),

    SOME_DATA(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LqsDataFound> = object : EnumAdapter<LqsDataFound>(
          LqsDataFound::class, 
          PROTO_2, 
          UNKNOWN_DATA
      ) {
        // Returning null for an unlisted number makes EnumAdapter throw
        // EnumConstantNotFoundException, which decode catches for tag 3.
        override fun fromValue(value: Int): LqsDataFound? = LqsDataFound.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): LqsDataFound? = when (value) {
        0 -> UNKNOWN_DATA
        1 -> NO_DATA
        2 -> SOME_DATA
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientLqsInfo> = object : ProtoAdapter<ClientLqsInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientLqsInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientLqsInfo", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ClientLqsInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        // Each key is sized as its own tag-2 entry, which matches encode, where every element is
        // written separately.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.wallet_keys)
        size += LqsDataFound.ADAPTER.encodedSizeWithTag(3, value.data_)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.success)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_msg)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientLqsInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.wallet_keys)
        LqsDataFound.ADAPTER.encodeWithTag(writer, 3, value.data_)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.success)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_msg)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientLqsInfo {
        var token: String? = null
        // Each tag-2 entry that is read is appended, so the keys keep the order they had on the
        // wire, whatever tags come between them.
        val wallet_keys = mutableListOf<String>()
        var data_: LqsDataFound? = null
        var success: Boolean? = null
        var error_code: String? = null
        var error_msg: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            2 -> wallet_keys.add(ProtoAdapter.STRING.decode(reader))
            // If the number is unknown, say 7, data_ keeps its earlier value (null if none was
            // read), and 7 is stored as a varint unknown field under tag 3; on re-encoding it is
            // written in the unknown-fields block at the end, not in its first position.
            3 -> try {
              data_ = LqsDataFound.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> success = ProtoAdapter.BOOL.decode(reader)
            5 -> error_code = ProtoAdapter.STRING.decode(reader)
            6 -> error_msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientLqsInfo(
          token = token,
          wallet_keys = wallet_keys,
          data_ = data_,
          success = success,
          error_code = error_code,
          error_msg = error_msg,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the token, the wallet keys and the error text are kept
      // unchanged because none of them is marked for redaction.
      override fun redact(value: ClientLqsInfo): ClientLqsInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID = 0L
  }
}
