/*
 * Immutable protobuf message carrying one backup onboarding analytics record: seven shared context
 * sub-messages under tags 1 to 7 and backup onboarding stats under tag 1000, all optional. The
 * companion ADAPTER converts it to and from the wire format, delegating each field to that field
 * type's own ADAPTER. Builder and copy are the two ways to derive a changed record, since the
 * class's properties are read-only. Tags the decoder does not know are kept as raw bytes in
 * unknownFields, written back on encode, counted by equals and hashCode, and dropped by redact.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a record built with no arguments is valid and
 * encodes only its unknownFields bytes.
 */
public class BackupOnBoardingRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    public val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    public val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    public val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    public val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    public val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    public val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.BackupOnboardingStats#ADAPTER"
    )
    @JvmField
    public val backup_onboarding_stats: BackupOnboardingStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupOnBoardingRecord, BackupOnBoardingRecord.Builder>(ADAPTER, unknownFields) {
    // The builder gets the same nested message references, not deep copies, plus the unknown
    // bytes, so building it unchanged yields a record equal to this one.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.event = event
      builder.identity = identity
      builder.product = product
      builder.platform = platform
      builder.geo = geo
      builder.installation = installation
      builder.license = license
      builder.backup_onboarding_stats = backup_onboarding_stats
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // unknownFields is compared first, so two records with identical known fields but different
    // preserved unknown bytes are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackupOnBoardingRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (event != other.event) return false
      if (identity != other.identity) return false
      if (product != other.product) return false
      if (platform != other.platform) return false
      if (geo != other.geo) return false
      if (installation != other.installation) return false
      if (license != other.license) return false
      if (backup_onboarding_stats != other.backup_onboarding_stats) return false
      return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // record whose hash really is 0 recomputes it on every call. For example, with unknown bytes
    // hashing to u, only event set with hash h, and the other seven fields null, the result is
    // (u*37+h)*37^7, with Int overflow wrapping silently.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (product?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (geo?.hashCode() ?: 0)
        result = result * 37 + (installation?.hashCode() ?: 0)
        result = result * 37 + (license?.hashCode() ?: 0)
        result = result * 37 + (backup_onboarding_stats?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null fields are left out, so a record with nothing set prints as BackupOnBoardingRecord{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (event != null) result += """event=$event"""
      if (identity != null) result += """identity=$identity"""
      if (product != null) result += """product=$product"""
      if (platform != null) result += """platform=$platform"""
      if (geo != null) result += """geo=$geo"""
      if (installation != null) result += """installation=$installation"""
      if (license != null) result += """license=$license"""
      if (backup_onboarding_stats != null) result +=
          """backup_onboarding_stats=$backup_onboarding_stats"""
      return result.joinToString(prefix = "BackupOnBoardingRecord{", separator = ", ", postfix =
          "}")
    }

    // Each argument defaults to the current value, so only named arguments change. Passing null
    // explicitly clears that field.
    public fun copy(
      event: Event? = this.event,
      identity: Identity? = this.identity,
      product: Product? = this.product,
      platform: Platform? = this.platform,
      geo: Geo? = this.geo,
      installation: Installation? = this.installation,
      license: License? = this.license,
      backup_onboarding_stats: BackupOnboardingStats? = this.backup_onboarding_stats,
      unknownFields: ByteString = this.unknownFields
    ) = BackupOnBoardingRecord(event, identity, product, platform, geo, installation, license,
        backup_onboarding_stats, unknownFields)

    // Mutable counterpart used by newBuilder and by Java callers. The fluent setters return the
    // same instance, so calls can be chained before build.
    public class Builder : Message.Builder<BackupOnBoardingRecord, Builder>() {
      @JvmField
      public var event: Event? = null

      @JvmField
      public var identity: Identity? = null

      @JvmField
      public var product: Product? = null

      @JvmField
      public var platform: Platform? = null

      @JvmField
      public var geo: Geo? = null

      @JvmField
      public var installation: Installation? = null

      @JvmField
      public var license: License? = null

      @JvmField
      public var backup_onboarding_stats: BackupOnboardingStats? = null

      public fun event(event: Event?): Builder {
        this.event = event
        return this
      }

      public fun identity(identity: Identity?): Builder {
        this.identity = identity
        return this
      }

      public fun product(product: Product?): Builder {
        this.product = product
        return this
      }

      public fun platform(platform: Platform?): Builder {
        this.platform = platform
        return this
      }

      public fun geo(geo: Geo?): Builder {
        this.geo = geo
        return this
      }

      public fun installation(installation: Installation?): Builder {
        this.installation = installation
        return this
      }

      public fun license(license: License?): Builder {
        this.license = license
        return this
      }

      public fun backup_onboarding_stats(backup_onboarding_stats: BackupOnboardingStats?): Builder {
        this.backup_onboarding_stats = backup_onboarding_stats
        return this
      }

      // buildUnknownFields() supplies the bytes gathered through addUnknownFields, such as those
      // copied in by newBuilder.
      public override fun build(): BackupOnBoardingRecord = BackupOnBoardingRecord(event, identity,
          product, platform, geo, installation, license, backup_onboarding_stats,
          buildUnknownFields())
    }

    public companion object {
      /**
       * Single shared adapter used by the Message base class for serialization. It is declared as
       * a length-delimited PROTO_2 message with the given type URL, which allows it to be nested
       * inside other messages.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BackupOnBoardingRecord> = object :
          ProtoAdapter<BackupOnBoardingRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        BackupOnBoardingRecord::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.BackupOnBoardingRecord", 
        Syntax.PROTO_2, 
        null
      ) {
        // The sum must match exactly what encode writes, because the size is used as a length
        // prefix when this message is nested. Adding a field means updating both methods together,
        // and a null field contributes 0 bytes.
        public override fun encodedSize(value: BackupOnBoardingRecord): Int {
          var size = value.unknownFields.size
          size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
          size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
          size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
          size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
          size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
          size += License.ADAPTER.encodedSizeWithTag(7, value.license)
          size += BackupOnboardingStats.ADAPTER.encodedSizeWithTag(1000, value.backup_onboarding_stats)
          return size
        }

        // Null fields are skipped by encodeWithTag. Known fields are written in ascending tag
        // order and the unknown bytes last, so a decoded and re-encoded record can reorder fields
        // compared with its input.
        public override fun encode(writer: ProtoWriter, value: BackupOnBoardingRecord): Unit {
          Event.ADAPTER.encodeWithTag(writer, 1, value.event)
          Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          Product.ADAPTER.encodeWithTag(writer, 3, value.product)
          Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
          Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
          Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
          License.ADAPTER.encodeWithTag(writer, 7, value.license)
          BackupOnboardingStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_onboarding_stats)
          writer.writeBytes(value.unknownFields)
        }

        // Fields absent from the input stay null. Message-typed fields are replaced, not merged,
        // so if a tag appears twice the last occurrence wins.
        public override fun decode(reader: ProtoReader): BackupOnBoardingRecord {
          var event: Event? = null
          var identity: Identity? = null
          var product: Product? = null
          var platform: Platform? = null
          var geo: Geo? = null
          var installation: Installation? = null
          var license: License? = null
          var backup_onboarding_stats: BackupOnboardingStats? = null
          // forEachTag loops until the end of this message and returns the bytes that
          // readUnknownField saved for any tag not listed here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> event = Event.ADAPTER.decode(reader)
              2 -> identity = Identity.ADAPTER.decode(reader)
              3 -> product = Product.ADAPTER.decode(reader)
              4 -> platform = Platform.ADAPTER.decode(reader)
              5 -> geo = Geo.ADAPTER.decode(reader)
              6 -> installation = Installation.ADAPTER.decode(reader)
              7 -> license = License.ADAPTER.decode(reader)
              // Tag 1000 is handled like the others. Its distance from 1 to 7 changes only the
              // size of the tag prefix, not the logic.
              1000 -> backup_onboarding_stats = BackupOnboardingStats.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackupOnBoardingRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            backup_onboarding_stats = backup_onboarding_stats,
            unknownFields = unknownFields
          )
        }

        // No field is dropped at this level. Each present sub-message is passed through its own
        // adapter's redact, and nulls remain null. unknownFields is cleared because its contents
        // cannot be inspected.
        public override fun redact(value: BackupOnBoardingRecord): BackupOnBoardingRecord =
            value.copy(
          event = value.event?.let(Event.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          product = value.product?.let(Product.ADAPTER::redact),
          platform = value.platform?.let(Platform.ADAPTER::redact),
          geo = value.geo?.let(Geo.ADAPTER::redact),
          installation = value.installation?.let(Installation.ADAPTER::redact),
          license = value.license?.let(License.ADAPTER::redact),
          backup_onboarding_stats = value.backup_onboarding_stats?.let(BackupOnboardingStats.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * A fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
}
