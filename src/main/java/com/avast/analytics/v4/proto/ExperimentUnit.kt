/*
 * Defines a proto2 message that pairs an optional ExperimentUnitType with an optional string id.
 * Its ADAPTER writes tag 1 as the enum's number and tag 2 as a string, and decode rebuilds the
 * message from whatever tags arrive. An enum number that ExperimentUnitType does not list is not
 * lost. In that case decode leaves type null and stores the raw number among the unknown bytes,
 * and encode writes those bytes back after the known fields.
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

class ExperimentUnit(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.ExperimentUnitType#ADAPTER",
    )
    @JvmField
    val type: ExperimentUnitType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExperimentUnit, ExperimentUnit.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.id = id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * A message whose type was unrecognized at decode has a null type but non-empty unknown bytes,
     * so it does not equal a message that simply lacks a type.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExperimentUnit) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (id != other.id) return false
        return true
    }

    /**
     * The hash is cached in the base field; a stored 0 triggers a recompute, and null parts add 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * type prints by its enum name and id goes through sanitize. For example, ExperimentUnit(type
     * = ExperimentUnitType.GUID, id = "x") prints ExperimentUnit{type=GUID, id=x}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (id != null) result += """id=${sanitize(id)}"""
        return result.joinToString(prefix = "ExperimentUnit{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: ExperimentUnitType? = this.type,
        id: String? = this.id,
        unknownFields: ByteString = this.unknownFields,
    ): ExperimentUnit = ExperimentUnit(type, id, unknownFields)

    class Builder : Message.Builder<ExperimentUnit, Builder>() {
        @JvmField
        var type: ExperimentUnitType? = null

        @JvmField
        var id: String? = null

        fun type(type: ExperimentUnitType?): Builder {
            this.type = type
            return this
        }

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        // Carries over the unknown bytes gathered by addUnknownFields, including any preserved
        // unrecognized type number.
        override fun build(): ExperimentUnit = ExperimentUnit(type, id, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExperimentUnit> = object : ProtoAdapter<ExperimentUnit>(
            FieldEncoding.LENGTH_DELIMITED, 
            ExperimentUnit::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ExperimentUnit", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sizes tag 1 by the enum's number through ExperimentUnitType.ADAPTER; a null type
            // adds 0.
            override fun encodedSize(value: ExperimentUnit): Int {
                var size = value.unknownFields.size
                size += ExperimentUnitType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExperimentUnit) {
                ExperimentUnitType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ExperimentUnit {
                var type: ExperimentUnitType? = null
                var id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unlisted number, say 9, makes the enum adapter throw. The catch
                        // records tag 1 with varint 9 as an unknown field so re-encoding keeps it,
                        // while type stays null. A later valid tag 1 in the same input would set
                        // type but leave the stored 9 in place.
                        1 -> try {
                            type = ExperimentUnitType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExperimentUnit(
                    type = type,
                    id = id,
                    unknownFields = unknownFields
                )
            }

            // Leaves type and id as they are and drops the unknown bytes, which also discards any
            // preserved unrecognized type number.
            override fun redact(value: ExperimentUnit): ExperimentUnit = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
