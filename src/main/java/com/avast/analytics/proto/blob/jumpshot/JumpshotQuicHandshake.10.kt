package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class JumpshotQuicHandshake : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder> {

  /**
   * Null when tag 13 is absent from the input.
   */
  @WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Migration#ADAPTER"
  )
  @JvmField
  val migration: Migration?

  class Migration(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val client_migration_cnt: Int? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val server_migration_cnt: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Migration, Migration.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_migration_cnt = client_migration_cnt
      builder.server_migration_cnt = server_migration_cnt
      // Unknown fields are carried over, so newBuilder().build() reproduces them.
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Migration) return false
      // Unknown fields count toward equality, so two messages with the same counts but different
      // extra bytes are not equal.
      if (unknownFields() != other.unknownFields()) return false
      if (client_migration_cnt != other.client_migration_cnt) return false
      if (server_migration_cnt != other.server_migration_cnt) return false
      return true
    }

    override fun hashCode(): Int {
      // Zero marks the hash as not yet computed, so a real hash of 0 is just recomputed on each
      // call. Fields are immutable, so caching is sound.
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        // UINT32 values arrive in a signed Int. Counts above 2147483647 show up negative; for
        // example, 4294967295 reads as -1.
        result = result * 37 + (client_migration_cnt?.hashCode() ?: 0)
        result = result * 37 + (server_migration_cnt?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Null counts are omitted, so a message with neither count prints as "Migration{}".
      if (client_migration_cnt != null) result += """client_migration_cnt=${client_migration_cnt}"""
      if (server_migration_cnt != null) result += """server_migration_cnt=${server_migration_cnt}"""
      return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
    }

    fun copy(
      client_migration_cnt: Int? = this.client_migration_cnt,
      server_migration_cnt: Int? = this.server_migration_cnt,
      unknownFields: ByteString = this.unknownFields()
    ): Migration = Migration(client_migration_cnt, server_migration_cnt, unknownFields)

    class Builder : Message.Builder<Migration, Builder>() {
      @JvmField
      var client_migration_cnt: Int? = null

      @JvmField
      var server_migration_cnt: Int? = null

      /**
       * number of client migrations
       */
      fun client_migration_cnt(client_migration_cnt: Int?): Builder {
        this.client_migration_cnt = client_migration_cnt
        return this
      }

      /**
       * number of server migrations
       */
      fun server_migration_cnt(server_migration_cnt: Int?): Builder {
        this.server_migration_cnt = server_migration_cnt
        return this
      }

      override fun build(): Migration = Migration(
          client_migration_cnt = client_migration_cnt,
          server_migration_cnt = server_migration_cnt,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Migration> = object : ProtoAdapter<Migration>(
        FieldEncoding.LENGTH_DELIMITED, 
        Migration::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Migration",
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: Migration): Int {
          var size = value.unknownFields.size
          // A null count adds zero bytes and is left out of the output entirely.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_migration_cnt)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.server_migration_cnt)
          return size
        }

        // Known fields are written first and preserved unknown bytes last. encodedSize must add up
        // the same parts, or the length prefix will not match.
        override fun encode(writer: ProtoWriter, value: Migration) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_migration_cnt)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.server_migration_cnt)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Migration {
          var client_migration_cnt: Int? = null
          var server_migration_cnt: Int? = null
          // If tag 1 or 2 repeats in the input, the last value read wins. Tags not listed here are
          // kept byte for byte in unknownFields, so re-encoding does not lose them.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_migration_cnt = ProtoAdapter.UINT32.decode(reader)
              2 -> server_migration_cnt = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Migration(
            client_migration_cnt = client_migration_cnt,
            server_migration_cnt = server_migration_cnt,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. Both counts and every SNI entry stay in the redacted
        // copy.
        override fun redact(value: Migration): Migration = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Defaults give an empty SNI list and no unknown bytes.
   */
  class UdpSharing(
    sni: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UdpSharing, UdpSharing.Builder>(ADAPTER, unknownFields) {
    /**
     * Server Name Indication
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val sni: List<String> = immutableCopyOf("sni", sni)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sni = sni
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UdpSharing) return false
      if (unknownFields() != other.unknownFields()) return false
      if (sni != other.sni) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + sni.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is omitted, giving "UdpSharing{}". Entries pass through sanitize before
      // printing.
      if (sni.isNotEmpty()) result += """sni=${sanitize(sni)}"""
      return result.joinToString(prefix = "UdpSharing{", separator = ", ", postfix = "}")
    }

    fun copy(sni: List<String> = this.sni, unknownFields: ByteString = this.unknownFields()):
        UdpSharing = UdpSharing(sni, unknownFields)

    class Builder : Message.Builder<UdpSharing, Builder>() {
      @JvmField
      var sni: List<String> = emptyList()

      /**
       * Server Name Indication
       */
      fun sni(sni: List<String>): Builder {
        // Null elements are rejected here, when set, rather than later at build time. The list is
        // held by reference until build.
        checkElementsNotNull(sni)
        this.sni = sni
        return this
      }

      override fun build(): UdpSharing = UdpSharing(
          sni = sni,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UdpSharing> = object : ProtoAdapter<UdpSharing>(
        FieldEncoding.LENGTH_DELIMITED, 
        UdpSharing::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.UdpSharing",
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: UdpSharing): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sni)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UdpSharing) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sni)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UdpSharing {
          var sni = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record appends one entry, so order and duplicates from the input are
              // kept.
              1 -> sni.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return UdpSharing(
            sni = sni,
            unknownFields = unknownFields
          )
        }

        override fun redact(value: UdpSharing): UdpSharing = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
