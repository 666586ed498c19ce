package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class RemovalSubmitRecord(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields)  {
  /**
   * Tags start at 4 here. The tag, not the field order, identifies each value on the wire.
   */
  class DetectionRecord(
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val state: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DetectionRecord, DetectionRecord.Builder>(ADAPTER, unknownFields)  {
    /**
     * This record declares no fields of its own, so everything it receives is kept in
     * unknownFields.
     */
    class ObjectRecord(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ObjectRecord, ObjectRecord.Builder>(ADAPTER, unknownFields)  {
      /**
       * Every field is optional. Null means the field was absent, and absent fields are neither
       * encoded nor printed. Tag numbers fix the encoding, so changing one breaks reading of
       * records already stored.
       */
      class DetectionObjectRecord(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val description: String? = null,
        @field:WireField(
            tag = 3,
            adapter = 
                "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord\$DetectionRecord\$ObjectRecord\$DetectionObjectRecord\$DetectionObjectType#ADAPTER"
        )
        @JvmField
        val type: DetectionObjectType? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val state: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val flags: Long? = null,
        @field:WireField(
            tag = 6,
            adapter = 
                "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord\$DetectionRecord\$DetectionSource#ADAPTER"
        )
        @JvmField
        val source: DetectionSource? = null,
        @field:WireField(
            tag = 7,
            adapter = 
                "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord\$DetectionRecord\$ObjectRecord\$DetectionObjectRecord\$DetectionObjectSeverity#ADAPTER"
        )
        @JvmField
        val severity: DetectionObjectSeverity? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val valid_fields: Long? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val sha256: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<DetectionObjectRecord, DetectionObjectRecord.Builder>(ADAPTER, unknownFields)  {
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is DetectionObjectRecord) return false
          // The raw unknownFields bytes are compared first. Two records with identical known
          // fields but different unknown bytes are not equal.
          if (unknownFields != other.unknownFields) return false
          if (name != other.name) return false
          if (description != other.description) return false
          if (type != other.type) return false
          if (state != other.state) return false
          if (flags != other.flags) return false
          if (source != other.source) return false
          if (severity != other.severity) return false
          if (valid_fields != other.valid_fields) return false
          if (sha256 != other.sha256) return false
          return true
        }

        override fun hashCode(): Int {
          // A stored hash of 0 means "not yet computed", so a record whose fields really hash to 0
          // is rehashed on every call. Caching is sound only because every field is a read-only
          // val.
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (severity?.hashCode() ?: 0)
            result = result * 37 + (valid_fields?.hashCode() ?: 0)
            result = result * 37 + (sha256?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        // String fields pass through sanitize before being joined. Null fields are skipped, so a
        // fully empty record prints as "DetectionObjectRecord{}".
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (name != null) { result += "name=${sanitize(name)}" }
          if (description != null) { result += "description=${sanitize(description)}" }
          if (type != null) { result += "type=$type" }
          if (state != null) { result += "state=$state" }
          if (flags != null) { result += "flags=$flags" }
          if (source != null) { result += "source=$source" }
          if (severity != null) { result += "severity=$severity" }
          if (valid_fields != null) { result += "valid_fields=$valid_fields" }
          if (sha256 != null) { result += "sha256=${sanitize(sha256)}" }
          return result.joinToString(", ", "DetectionObjectRecord{", "}")
        }

        // Each argument defaults to the current value, and unknownFields is carried over as well,
        // so unrecognized data survives a copy unless it is replaced explicitly.
        fun copy(
          name: String? = this.name,
          description: String? = this.description,
          type: DetectionObjectType? = this.type,
          state: Int? = this.state,
          flags: Long? = this.flags,
          source: DetectionSource? = this.source,
          severity: DetectionObjectSeverity? = this.severity,
          valid_fields: Long? = this.valid_fields,
          sha256: String? = this.sha256,
          unknownFields: ByteString = this.unknownFields
        ): DetectionObjectRecord = DetectionObjectRecord(name, description, type, state, flags,
            source, severity, valid_fields, sha256, unknownFields)

        class Builder : Message.Builder<DetectionObjectRecord, Builder>() {
          @JvmField
          var name: String? = null

          @JvmField
          var description: String? = null

          @JvmField
          var type: DetectionObjectType? = null

          @JvmField
          var state: Int? = null

          @JvmField
          var flags: Long? = null

          @JvmField
          var source: DetectionSource? = null

          @JvmField
          var severity: DetectionObjectSeverity? = null

          @JvmField
          var valid_fields: Long? = null

          @JvmField
          var sha256: String? = null

          fun name(name: String?): Builder = apply {
            this.name = name
          }

          fun description(description: String?): Builder = apply {
            this.description = description
          }

          fun type(type: DetectionObjectType?): Builder = apply {
            this.type = type
          }

          fun state(state: Int?): Builder = apply {
            this.state = state
          }

          fun flags(flags: Long?): Builder = apply {
            this.flags = flags
          }

          fun source(source: DetectionSource?): Builder = apply {
            this.source = source
          }

          fun severity(severity: DetectionObjectSeverity?): Builder = apply {
            this.severity = severity
          }

          fun valid_fields(valid_fields: Long?): Builder = apply {
            this.valid_fields = valid_fields
          }

          fun sha256(sha256: String?): Builder = apply {
            this.sha256 = sha256
          }

          // unknownFields comes from whatever the builder collected. A builder filled only through
          // these setters produces a record with no unknown data.
          public override fun build(): DetectionObjectRecord = DetectionObjectRecord(
            name = name,
            description = description,
            type = type,
            state = state,
            flags = flags,
            source = source,
            severity = severity,
            valid_fields = valid_fields,
            sha256 = sha256,
            unknownFields = buildUnknownFields()
          )
        }

        // Values are single bits, so the record's numeric flags field can hold several at once,
        // e.g. WHITELISTED|DO_NOT_REPORT = 1|4 = 5. Bits 10 to 15 are unassigned, which is why 512
        // jumps to 65536.
        enum class DetectionObjectFlag(
          override val `value`: Int
        ) : WireEnum {
          DO_FLAG_NONE(0),

          DO_FLAG_WHITELISTED(1),

          DO_FLAG_HIDDEN(2),

          DO_FLAG_DO_NOT_REPORT(4),

          DO_FLAG_NO_USER_NOTIFICATION(8),

          DO_FLAG_IS_IN_VAULT(16),

          DO_FLAG_CASE_SENSITIVE_NAME(32),

          DO_FLAG_FILE_PROTECTION_TARGET(64),

          DO_FLAG_FILE_PROTECTION_INJECTOR(128),

          DO_FLAG_UNUPDATABLE_BY_OTHERS(256),

          DO_FLAG_PROTECT_BY_BACKUP(512),

          DO_FLAG_DO_NOT_ADD_TO_EXCEPTIONS(65536),

          DO_FLAG_SEND_FOR_ANALYSIS(131072),

          DO_FLAG_PROTECTED_BY_SOURCE_ENGINE(262144);

          companion object {
            /**
             * The third argument is the constant for value 0, which is the protocol's zero value
             * for this enum.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DetectionObjectFlag> = object : EnumAdapter<DetectionObjectFlag>(
                DetectionObjectFlag::class, 
                Syntax.PROTO_2, 
                DO_FLAG_NONE
                ) {
              override fun fromValue(`value`: Int): DetectionObjectFlag? =
                  DetectionObjectFlag.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): DetectionObjectFlag? = when (value) {
              0 -> DO_FLAG_NONE
              1 -> DO_FLAG_WHITELISTED
              2 -> DO_FLAG_HIDDEN
              4 -> DO_FLAG_DO_NOT_REPORT
              8 -> DO_FLAG_NO_USER_NOTIFICATION
              16 -> DO_FLAG_IS_IN_VAULT
              32 -> DO_FLAG_CASE_SENSITIVE_NAME
              64 -> DO_FLAG_FILE_PROTECTION_TARGET
              128 -> DO_FLAG_FILE_PROTECTION_INJECTOR
              256 -> DO_FLAG_UNUPDATABLE_BY_OTHERS
              512 -> DO_FLAG_PROTECT_BY_BACKUP
              65536 -> DO_FLAG_DO_NOT_ADD_TO_EXCEPTIONS
              131072 -> DO_FLAG_SEND_FOR_ANALYSIS
              262144 -> DO_FLAG_PROTECTED_BY_SOURCE_ENGINE
              else -> null
            }
          }
        }

        // Levels are spaced by 10, so comparing the numeric value follows the order from CLEAN up
        // to HIGH. An in-between number such as 15 has no constant and fromValue returns null.
        enum class DetectionObjectSeverity(
          override val `value`: Int
        ) : WireEnum {
          DO_SEVERITY_INVALID(0),

          DO_SEVERITY_CLEAN(10),

          DO_SEVERITY_INFO(20),

          DO_SEVERITY_MEDIUM(30),

          DO_SEVERITY_HIGH(40);

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DetectionObjectSeverity> = object : 
                EnumAdapter<DetectionObjectSeverity>(
                DetectionObjectSeverity::class, 
                Syntax.PROTO_2, 
                DO_SEVERITY_INVALID
                ) {
              override fun fromValue(`value`: Int): DetectionObjectSeverity? =
                  DetectionObjectSeverity.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): DetectionObjectSeverity? = when (value) {
              0 -> DO_SEVERITY_INVALID
              10 -> DO_SEVERITY_CLEAN
              20 -> DO_SEVERITY_INFO
              30 -> DO_SEVERITY_MEDIUM
              40 -> DO_SEVERITY_HIGH
              else -> null
            }
          }
        }

        enum class DetectionObjectType(
          override val `value`: Int
        ) : WireEnum {
          DO_TYPE_INVALID(0),

          DO_TYPE_FILE(1),

          DO_TYPE_PROCESS(2),

          DO_TYPE_REGISTRY_KEY(3),

          DO_TYPE_REGISTRY_VALUE(4),

          DO_TYPE_EMBEDDED(5),

          DO_TYPE_NETWORK_CONNECTION(6),

          DO_TYPE_URL(7),

          DO_TYPE_SECTOR(8),

          DO_TYPE_SYSTEM(9),

          DO_TYPE_STREAM(10),

          DO_TYPE_ADS(11),

          DO_TYPE_DIRECTORY(12),

          DO_TYPE_SCHEDULED_TASK(13),

          DO_TYPE_WMI(14),

          DO_TYPE_INI(15),

          DO_TYPE_LSP_ITEM(16),

          DO_TYPE_LSP_NAMESPACE_ITEM(17),

          DO_TYPE_THREAD(18),

          DO_TYPE_SERVICE(19),

          DO_TYPE_VIRTUAL_DISK(20);

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DetectionObjectType> = object : EnumAdapter<DetectionObjectType>(
                DetectionObjectType::class, 
                Syntax.PROTO_2, 
                DO_TYPE_INVALID
                ) {
              override fun fromValue(`value`: Int): DetectionObjectType? =
                  DetectionObjectType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): DetectionObjectType? = when (value) {
              0 -> DO_TYPE_INVALID
              1 -> DO_TYPE_FILE
              2 -> DO_TYPE_PROCESS
              3 -> DO_TYPE_REGISTRY_KEY
              4 -> DO_TYPE_REGISTRY_VALUE
              5 -> DO_TYPE_EMBEDDED
              6 -> DO_TYPE_NETWORK_CONNECTION
              7 -> DO_TYPE_URL
              8 -> DO_TYPE_SECTOR
              9 -> DO_TYPE_SYSTEM
              10 -> DO_TYPE_STREAM
              11 -> DO_TYPE_ADS
              12 -> DO_TYPE_DIRECTORY
              13 -> DO_TYPE_SCHEDULED_TASK
              14 -> DO_TYPE_WMI
              15 -> DO_TYPE_INI
              16 -> DO_TYPE_LSP_ITEM
              17 -> DO_TYPE_LSP_NAMESPACE_ITEM
              18 -> DO_TYPE_THREAD
              19 -> DO_TYPE_SERVICE
              20 -> DO_TYPE_VIRTUAL_DISK
              else -> null
            }
          }
        }

        companion object {
        }
      }

      /**
       * Like ObjectRecord, this record has no declared fields, and any received data stays in
       * unknownFields.
       */
      class RemovalRecord(
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<RemovalRecord, RemovalRecord.Builder>(ADAPTER, unknownFields)  {
        companion object {
          /**
           * This is fixed at zero so the Java serialization identity of the class does not shift
           * when the class is edited.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
      }
    }

    companion object {
    }
  }

  companion object {
  }
}
