/*
 * Holds one immutable proto2 record of seven optional scalar or enum fields and two repeated
 * message lists, plus any unrecognised wire bytes, and converts it to and from protobuf binary
 * through the companion ADAPTER. Decoding reads tags into local variables and then calls the
 * constructor, which takes immutable copies of the two lists. Encoding writes tags 1 to 9 in order
 * and then appends the unknown bytes, and encodedSize must add up the same parts. Changes go
 * through newBuilder and Builder.build, or through copy, and each of these ends in the
 * constructor. The hash is cached after its first computation.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The seven optional values are constructor properties, and an absent field stays null. The two
 * lists are plain parameters, turned into properties in the class body. unknownFields goes to the
 * Message base so that bytes this class cannot decode survive a later encode.
 */
class TuneupOperation(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.tuneup.OperationType#ADAPTER"
    )
    @JvmField
    public val operation: OperationType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.tuneup.TuneupComponent#ADAPTER"
    )
    @JvmField
    public val component: TuneupComponent? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.tuneup.TriggerType#ADAPTER"
    )
    @JvmField
    public val trigger_type: TriggerType? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val cancelled: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val duration: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val error: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val error_msg: String? = null,
    counters: List<ObjectCounter> = emptyList(),
    attributes: List<Attribute> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TuneupOperation, TuneupOperation.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than in the constructor so the list can be copied first, which
     * means a caller who later changes the list they passed in does not change this message.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.tuneup.ObjectCounter#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    public val counters: List<ObjectCounter> = immutableCopyOf("counters", counters)

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.tuneup.Attribute#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    public val attributes: List<Attribute> = immutableCopyOf("attributes", attributes)

    /**
     * The Builder gets the same list references and the same unknown bytes, and build copies the
     * lists again through the constructor, so editing the builder never changes this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation = operation
        builder.component = component
        builder.trigger_type = trigger_type
        builder.cancelled = cancelled
        builder.duration = duration
        builder.error = error
        builder.error_msg = error_msg
        builder.counters = counters
        builder.attributes = attributes
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Any argument left out keeps the current value, and the result goes through the constructor,
     * so the lists are copied again.
     */
    public fun copy(
        operation: OperationType? = this.operation,
        component: TuneupComponent? = this.component,
        trigger_type: TriggerType? = this.trigger_type,
        cancelled: Boolean? = this.cancelled,
        duration: Int? = this.duration,
        error: Int? = this.error,
        error_msg: String? = this.error_msg,
        counters: List<ObjectCounter> = this.counters,
        attributes: List<Attribute> = this.attributes,
        unknownFields: ByteString = this.unknownFields
    ): TuneupOperation = TuneupOperation(operation, component, trigger_type, cancelled, duration,
            error, error_msg, counters, attributes, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TuneupOperation) return false
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (operation != other.operation) return false
        if (component != other.component) return false
        if (trigger_type != other.trigger_type) return false
        if (cancelled != other.cancelled) return false
        if (duration != other.duration) return false
        if (error != other.error) return false
        if (error_msg != other.error_msg) return false
        if (counters != other.counters) return false
        if (attributes != other.attributes) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored 0 means the hash has not been computed yet. A message whose real hash is 0 is
        // therefore recomputed on every call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null. If the
            // running value is 2 and operation hashes to 5, the result becomes 2 * 37 + 5 = 79.
            result = result * 37 + (operation?.hashCode() ?: 0)
            result = result * 37 + (component?.hashCode() ?: 0)
            result = result * 37 + (trigger_type?.hashCode() ?: 0)
            result = result * 37 + (cancelled?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (error_msg?.hashCode() ?: 0)
            result = result * 37 + counters.hashCode()
            result = result * 37 + attributes.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only fields that are set appear in the output. A message with cancelled = true and
        // duration = 5 prints as TuneupOperation{cancelled=true, duration=5}, and empty lists are
        // left out.
        val result = mutableListOf<String>()
        if (operation != null) result += """operation=$operation"""
        if (component != null) result += """component=$component"""
        if (trigger_type != null) result += """trigger_type=$trigger_type"""
        if (cancelled != null) result += """cancelled=$cancelled"""
        if (duration != null) result += """duration=$duration"""
        if (error != null) result += """error=$error"""
        // error_msg is the only free text field, so it goes through Wire's sanitize instead of
        // being printed raw.
        if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
        if (counters.isNotEmpty()) result += """counters=$counters"""
        if (attributes.isNotEmpty()) result += """attributes=$attributes"""
        return result.joinToString(prefix = "TuneupOperation{", separator = ", ", postfix = "}")
    }

    /**
     * A mutable counterpart with the same fields, where every setter returns the builder so calls
     * can be chained.
     */
    class Builder : Message.Builder<TuneupOperation, Builder>() {
        @JvmField
        public var operation: OperationType? = null

        @JvmField
        public var component: TuneupComponent? = null

        @JvmField
        public var trigger_type: TriggerType? = null

        @JvmField
        public var cancelled: Boolean? = null

        @JvmField
        public var duration: Int? = null

        @JvmField
        public var error: Int? = null

        @JvmField
        public var error_msg: String? = null

        /**
         * Assigning this public field directly skips the element check that the counters() setter
         * runs.
         */
        @JvmField
        public var counters: List<ObjectCounter> = emptyList()

        @JvmField
        public var attributes: List<Attribute> = emptyList()

        public fun operation(operation: OperationType?): Builder {
            this.operation = operation
            return this
        }

        public fun component(component: TuneupComponent?): Builder {
            this.component = component
            return this
        }

        public fun trigger_type(trigger_type: TriggerType?): Builder {
            this.trigger_type = trigger_type
            return this
        }

        public fun cancelled(cancelled: Boolean?): Builder {
            this.cancelled = cancelled
            return this
        }

        public fun duration(duration: Int?): Builder {
            this.duration = duration
            return this
        }

        public fun error(error: Int?): Builder {
            this.error = error
            return this
        }

        public fun error_msg(error_msg: String?): Builder {
            this.error_msg = error_msg
            return this
        }

        public fun counters(counters: List<ObjectCounter>): Builder {
            // Rejects a list that contains null elements before it is stored.
            checkElementsNotNull(counters)
            this.counters = counters
            return this
        }

        public fun attributes(attributes: List<Attribute>): Builder {
            checkElementsNotNull(attributes)
            this.attributes = attributes
            return this
        }

        /**
         * buildUnknownFields returns the bytes gathered by addUnknownFields, for example those
         * copied in by newBuilder.
         */
        override fun build(): TuneupOperation = TuneupOperation(
            operation,
            component,
            trigger_type,
            cancelled,
            duration,
            error,
            error_msg,
            counters,
            attributes,
            buildUnknownFields())
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested inside another. The
         * URL names the type and is not fetched.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TuneupOperation> = object :
                ProtoAdapter<TuneupOperation>(
            FieldEncoding.LENGTH_DELIMITED, 
            TuneupOperation::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.tuneup.TuneupOperation", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: TuneupOperation): Int {
                // Starts from the raw unknown bytes because encode writes them after the known
                // fields. For a null value, encodedSizeWithTag adds 0, and an empty list also adds
                // 0, matching encode, which writes nothing in those cases.
                var size = value.unknownFields.size
                size += OperationType.ADAPTER.encodedSizeWithTag(1, value.operation)
                size += TuneupComponent.ADAPTER.encodedSizeWithTag(2, value.component)
                size += TriggerType.ADAPTER.encodedSizeWithTag(3, value.trigger_type)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.cancelled)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.duration)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.error)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_msg)
                // For repeated fields, the size covers one tag and length prefix per element,
                // because each element is written as its own field 8 or field 9 entry.
                size += ObjectCounter.ADAPTER.asRepeated().encodedSizeWithTag(8, value.counters)
                size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(9, value.attributes)
                return size
            }

            // Must write exactly what encodedSize counted, because callers size buffers with that
            // value. Unknown bytes go last, in the order they were gathered.
            override fun encode(writer: ProtoWriter, value: TuneupOperation) {
                OperationType.ADAPTER.encodeWithTag(writer, 1, value.operation)
                TuneupComponent.ADAPTER.encodeWithTag(writer, 2, value.component)
                TriggerType.ADAPTER.encodeWithTag(writer, 3, value.trigger_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.cancelled)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.duration)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_msg)
                ObjectCounter.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.counters)
                Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.attributes)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TuneupOperation {
                var operation: OperationType? = null
                var component: TuneupComponent? = null
                var trigger_type: TriggerType? = null
                var cancelled: Boolean? = null
                var duration: Int? = null
                var error: Int? = null
                var error_msg: String? = null
                val counters = mutableListOf<ObjectCounter>()
                val attributes = mutableListOf<Attribute>()
                // forEachTag runs the block once per field in the stream and returns the bytes of
                // every field that was passed to the unknown-field methods.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When an enum number has no constant in this build, the catch keeps the
                        // raw number as an unknown varint under the same tag. The field then keeps
                        // any earlier value or stays null, and the number is written out again on
                        // re-encode.
                        1 -> try {
                            operation = OperationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            component = TuneupComponent.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> try {
                            trigger_type = TriggerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // For a scalar field that appears more than once, the last value wins. If
                        // tag 4 arrives as true and then false, cancelled ends up false.
                        4 -> cancelled = ProtoAdapter.BOOL.decode(reader)
                        // UINT32 values are read into a signed Int, so anything above
                        // Int.MAX_VALUE shows up as negative. For example, 4294967295 reads as -1.
                        5 -> duration = ProtoAdapter.UINT32.decode(reader)
                        6 -> error = ProtoAdapter.UINT32.decode(reader)
                        7 -> error_msg = ProtoAdapter.STRING.decode(reader)
                        // Every occurrence of tag 8 or tag 9 appends one element, so the lists
                        // keep stream order and allow duplicates.
                        8 -> counters.add(ObjectCounter.ADAPTER.decode(reader))
                        9 -> attributes.add(Attribute.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which copies them into
                // immutable lists before they are stored.
                return TuneupOperation(
                    operation = operation,
                    component = component,
                    trigger_type = trigger_type,
                    cancelled = cancelled,
                    duration = duration,
                    error = error,
                    error_msg = error_msg,
                    counters = counters,
                    attributes = attributes,
                    unknownFields = unknownFields
                )
            }

            // Each list element is redacted by that element's own adapter, and the unknown bytes
            // are dropped. The seven optional fields are copied unchanged.
            override fun redact(value: TuneupOperation): TuneupOperation = value.copy(
                counters = value.counters.redactElements(ObjectCounter.ADAPTER),
                attributes = value.attributes.redactElements(Attribute.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the serialization version of the class so that it does not depend on the class
         * shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
