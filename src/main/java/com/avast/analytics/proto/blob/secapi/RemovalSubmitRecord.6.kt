/*
 * Defines nested protobuf messages that describe removals: a submit record holds detection
 * records, each detection holds object records typed by a RemovalObjectType, and each object
 * record holds removal records with an action, execution timestamp, path and ordered sub-paths.
 * SubPath shows the shared pattern in full: an immutable value type, a mutable Builder and a
 * companion ProtoAdapter. newBuilder and build move data between the two forms. The adapter
 * computes the encoded size, writes fields in tag order, reads them back and keeps tags it does
 * not know as unknownFields. The two enums map wire integers to constants through fromValue, which
 * their adapters call.
 */
package com.avast.analytics.proto.blob.secapi

import com.google.protobuf.Timestamp
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Top-level message whose defaults give an empty value, with no records and ByteString.EMPTY. The
 * base Message receives ADAPTER together with the retained unknown field bytes.
 */
public class RemovalSubmitRecord(
  record: List<RemovalSubmitRecord.DetectionRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * One detection. d_detected is tag 1, is encoded with the protobuf Timestamp adapter and stays
   * null when absent. object_record lists the objects acted on for that detection.
   */
  public class DetectionRecord(
    /**
     * detection data
     */
    @field:WireField(
      tag = 1,
      adapter = "com.google.protobuf.Timestamp#ADAPTER"
    )
    @JvmField
    public val d_detected: Timestamp? = null,
    object_record: List<ObjectRecord> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DetectionRecord, DetectionRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * o_type is tag 1. Its enum is declared inside RemovalRecord, so both the Kotlin type and the
     * adapter string reach it through RemovalRecord, with $ separating nested class names in the
     * binary name.
     */
    public class ObjectRecord(
      /**
       * data identifying the object of removal
       */
      @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalObjectType#ADAPTER"
      )
      @JvmField
      public val o_type: RemovalRecord.RemovalObjectType? = null,
      record: List<RemovalRecord> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ObjectRecord, ObjectRecord.Builder>(ADAPTER, unknownFields) {
      /**
       * Tags 1 to 3 are optional scalars that stay null when not set. r_action uses the
       * RemovalActionType adapter, r_executed a Timestamp and path a string.
       */
      public class RemovalRecord(
        /**
         * removal details - data of executed action, information about the removed object
         */
        @field:WireField(
          tag = 1,
          adapter =
              "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalActionType#ADAPTER"
        )
        @JvmField
        public val r_action: RemovalActionType? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.google.protobuf.Timestamp#ADAPTER"
        )
        @JvmField
        public val r_executed: Timestamp? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val path: String? = null,
        sub_path: List<SubPath> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<RemovalRecord, RemovalRecord.Builder>(ADAPTER, unknownFields) {
        /**
         * Because sub_path is declared in the body rather than as a constructor property, the
         * constructor argument can be passed through immutableCopyOf first. REPEATED marks tag 4
         * as a repeated field of SubPath messages.
         */
        @field:WireField(
          tag = 4,
          adapter =
              "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}SubPath#ADAPTER",
          label = WireField.Label.REPEATED
        )
        @JvmField
        public val sub_path: List<SubPath> = immutableCopyOf("sub_path", sub_path)

        /**
         * One component of a path. order_number is an unsigned 32-bit wire value held in a Kotlin
         * Int, so values above Int.MAX_VALUE appear negative.
         */
        public class SubPath(
          @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
          )
          @JvmField
          public val order_number: Int? = null,
          @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          @JvmField
          public val sub_path: String? = null,
          unknownFields: ByteString = ByteString.EMPTY
        ) : Message<SubPath, SubPath.Builder>(ADAPTER, unknownFields) {
          // Copies both fields and the unknown bytes into a fresh Builder, so newBuilder().build()
          // yields an equal SubPath.
          public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.order_number = order_number
            builder.sub_path = sub_path
            builder.addUnknownFields(unknownFields)
            return builder
          }

          // Equality covers unknownFields as well as both fields. Two SubPaths with the same
          // order_number and sub_path but different retained unknown bytes are therefore not
          // equal.
          public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SubPath) return false
            if (unknownFields != other.unknownFields) return false
            if (order_number != other.order_number) return false
            if (sub_path != other.sub_path) return false
            return true
          }

          // The hash is cached in the base class's hashCode field, where 0 means not yet computed,
          // so a message whose hash really is 0 is recomputed on every call. Example: order_number
          // 2 with sub_path null gives (u*37+2)*37+0, where u is the unknown bytes' hash.
          public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (order_number?.hashCode() ?: 0)
              result = result * 37 + (sub_path?.hashCode() ?: 0)
              super.hashCode = result
            }
            return result
          }

          // Null fields are left out and strings go through sanitize. Order_number 3 with no
          // sub_path prints SubPath{order_number=3}, and an all-null value prints SubPath{}.
          public override fun toString(): String {
            val result = mutableListOf<String>()
            if (order_number != null) result += """order_number=$order_number"""
            if (sub_path != null) result += """sub_path=${sanitize(sub_path)}"""
            return result.joinToString(prefix = "SubPath{", separator = ", ", postfix = "}")
          }

          // Any argument left out keeps the current value, and unknownFields are carried over
          // unless replaced, which redact relies on.
          public fun copy(
            order_number: Int? = this.order_number,
            sub_path: String? = this.sub_path,
            unknownFields: ByteString = this.unknownFields
          ): SubPath = SubPath(order_number, sub_path, unknownFields)

          // Mutable counterpart of SubPath. Its fields start null and each setter returns the
          // builder for chaining.
          public class Builder : Message.Builder<SubPath, Builder>() {
            @JvmField
            public var order_number: Int? = null

            @JvmField
            public var sub_path: String? = null

            public fun order_number(order_number: Int?): Builder {
              this.order_number = order_number
              return this
            }

            public fun sub_path(sub_path: String?): Builder {
              this.sub_path = sub_path
              return this
            }

            // buildUnknownFields supplies the unknown bytes gathered through addUnknownFields,
            // such as those newBuilder copies in.
            public override fun build(): SubPath = SubPath(order_number, sub_path,
                buildUnknownFields())
          }

          public companion object {
            /**
             * Length-delimited proto2 adapter registered under its type URL. The sub_path
             * WireField of RemovalRecord names this adapter, so nested SubPaths are read and
             * written through it.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<SubPath> = object : ProtoAdapter<SubPath>(
              FieldEncoding.LENGTH_DELIMITED, 
              SubPath::class, 
              "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord.SubPath", 
              Syntax.PROTO_2, 
              null
            ) {
              // Must agree byte for byte with encode. Each tagged field adds its tag and value
              // size, a null field adds nothing, and the retained unknown bytes add their length.
              public override fun encodedSize(value: SubPath): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_path)
                return size
              }

              public override fun encode(writer: ProtoWriter, value: SubPath) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_path)
                // Known fields are written first in tag order, and the unknown bytes kept from
                // decoding are appended unchanged after them. A round trip therefore keeps fields
                // this adapter does not understand.
                writer.writeBytes(value.unknownFields)
              }

              public override fun decode(reader: ProtoReader): SubPath {
                var order_number: Int? = null
                var sub_path: String? = null
                // forEachTag runs the block once per field and returns the unknown fields
                // collected by readUnknownField. A tag seen twice keeps the last value read, and a
                // missing tag leaves its variable null.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> order_number = ProtoAdapter.UINT32.decode(reader)
                    2 -> sub_path = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return SubPath(
                  order_number = order_number,
                  sub_path = sub_path,
                  unknownFields = unknownFields
                )
              }

              // Only unknown bytes are removed; both known fields, including the sub_path string,
              // are kept.
              public override fun redact(value: SubPath): SubPath = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }

            private const val serialVersionUID: Long = 0L
          }
        }

        /**
         * types of executed action
         */
        public enum class RemovalActionType(
          value: Int
        ) : WireEnum {
          /**
           * The zero constant carries no doc; it is handed to the adapter below as its identity
           * value.
           */
          R_ACTION_NONE(0),

          /**
           * deleting object
           */
          R_ACTION_DELETE(1),

          /**
           * renaming object
           */
          R_ACTION_RENAME(2),

          /**
           * creating object
           */
          R_ACTION_CREATE(3),

          /**
           * killing the process
           */
          R_ACTION_KILLPROCESS(4),

          /**
           * suspending the process
           */
          R_ACTION_SUSPENDPROCESS(5),

          /**
           * editing data
           */
          R_ACTION_EDIT(6),

          /**
           * adding to vault
           */
          R_ACTION_ADDTOVAULT(7),

          /**
           * replacing object
           */
          R_ACTION_REPLACE(8),

          /**
           * making object visible
           */
          R_ACTION_MAKEVISIBLE(9),

          /**
           * making object hidden
           */
          R_ACTION_MAKEHIDDEN(10),

          /**
           * mounting object
           */
          R_ACTION_MOUNT(11),

          /**
           * unmounting object
           */
          R_ACTION_UNMOUNT(12),
          ;

          /**
           * The integer written on the wire for each constant, set from the constructor argument.
           */
          public override val value: Int

          init {
            this.value = value
          }

          public companion object {
            /**
             * @return the enum constant with the specified [value], or null if [value] is unknown.
             */
            @JvmStatic
            public fun fromValue(value: Int): RemovalActionType? = when (value) {
              // Numbers 0 to 12 map one to one onto the constants in declaration order. Any other
              // number, such as 13 or -1, returns null.
              0 -> R_ACTION_NONE
              1 -> R_ACTION_DELETE
              2 -> R_ACTION_RENAME
              3 -> R_ACTION_CREATE
              4 -> R_ACTION_KILLPROCESS
              5 -> R_ACTION_SUSPENDPROCESS
              6 -> R_ACTION_EDIT
              7 -> R_ACTION_ADDTOVAULT
              8 -> R_ACTION_REPLACE
              9 -> R_ACTION_MAKEVISIBLE
              10 -> R_ACTION_MAKEHIDDEN
              11 -> R_ACTION_MOUNT
              12 -> R_ACTION_UNMOUNT
              else -> null
            }

            /**
             * EnumAdapter handles the number encoding and uses the companion fromValue to turn
             * numbers back into constants. A new constant must therefore be added both to the list
             * and to that when.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<RemovalActionType> = object : EnumAdapter<RemovalActionType>(
                RemovalActionType::class, 
                Syntax.PROTO_2, 
                R_ACTION_NONE
            ) {
              public override fun fromValue(value: Int): RemovalActionType? =
                  RemovalActionType.fromValue(value)
            }
          }
        }

        /**
         * removal object types
         */
        public enum class RemovalObjectType(
          value: Int
        ) : WireEnum {
          /**
           * R_OBJECT_NONE, the zero value, is given to this enum's adapter as its identity
           * constant.
           */
          R_OBJECT_NONE(0),

          /**
           * file
           */
          R_OBJECT_FILE(1),

          /**
           * directory
           */
          R_OBJECT_DIRECTORY(2),

          /**
           * registry value
           */
          R_OBJECT_REGISTRYVALUE(3),

          /**
           * registry key
           */
          R_OBJECT_REGISTRYKEY(4),

          /**
           * process
           */
          R_OBJECT_PROCESS(5),

          /**
           * disk sector
           */
          R_OBJECT_SECTOR(6),

          /**
           * LSP provider
           */
          R_OBJECT_LSP(7),

          /**
           * file stream
           */
          R_OBJECT_STREAM(8),

          /**
           * service
           */
          R_OBJECT_SERVICE(9),

          /**
           * alternate data stream
           */
          R_OBJECT_ADS(10),

          /**
           * WMI object
           */
          R_OBJECT_WMI(11),

          /**
           * INI record
           */
          R_OBJECT_INIRECORD(12),

          /**
           * Scheduler task
           */
          R_OBJECT_TASK(13),

          /**
           * virtual disk
           */
          R_OBJECT_VIRTUALDISK(14),
          ;

          public override val value: Int

          init {
            this.value = value
          }

          public companion object {
            /**
             * @return the enum constant with the specified [value], or null if [value] is unknown.
             */
            @JvmStatic
            public fun fromValue(value: Int): RemovalObjectType? = when (value) {
              // Covers 0 to 14 without gaps; 15 or any negative number returns null.
              0 -> R_OBJECT_NONE
              1 -> R_OBJECT_FILE
              2 -> R_OBJECT_DIRECTORY
              3 -> R_OBJECT_REGISTRYVALUE
              4 -> R_OBJECT_REGISTRYKEY
              5 -> R_OBJECT_PROCESS
              6 -> R_OBJECT_SECTOR
              7 -> R_OBJECT_LSP
              8 -> R_OBJECT_STREAM
              9 -> R_OBJECT_SERVICE
              10 -> R_OBJECT_ADS
              11 -> R_OBJECT_WMI
              12 -> R_OBJECT_INIRECORD
              13 -> R_OBJECT_TASK
              14 -> R_OBJECT_VIRTUALDISK
              else -> null
            }

            /**
             * Same pattern as the action adapter: decoding a number depends on fromValue above, so
             * the constant list and the when must be changed together.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<RemovalObjectType> = object : EnumAdapter<RemovalObjectType>(
                RemovalObjectType::class, 
                Syntax.PROTO_2, 
                R_OBJECT_NONE
            ) {
              public override fun fromValue(value: Int): RemovalObjectType? =
                  RemovalObjectType.fromValue(value)
            }
          }
        }
      }
    }
  }
}
