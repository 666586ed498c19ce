/*
 * Holds an immutable proto2 message made of seven optional nested records about a setup run, plus
 * Wire's adapter that sizes, encodes, decodes and redacts it. Values are built either through the
 * mutable Builder, with chained setters and build(), or by decode, which reads tags in any order.
 * Tags it does not recognize are kept as raw bytes in unknownFields. encode writes the present
 * fields in tag order and then appends those bytes unchanged, and newBuilder and copy carry them
 * along, so a decode and encode round trip keeps data this schema does not describe. equals,
 * hashCode and toString all treat a null field as absent.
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
 * Each field is nullable with a default of null, which means absent on the wire. The tag numbers
 * in the annotations must match the ones ADAPTER uses, and no field uses tag 2.
 */
class Setup(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.SetupCommon#ADAPTER")
    @JvmField
    val common: SetupCommon? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.v4.proto.SetupProductConfig#ADAPTER")
    @JvmField
    val product: SetupProductConfig? = null,
    @field:WireField(tag = 4, adapter = "com.avast.analytics.v4.proto.SetupMain#ADAPTER")
    @JvmField
    val config: SetupMain? = null,
    @field:WireField(tag = 5, adapter = "com.avast.analytics.v4.proto.SetupSystem#ADAPTER")
    @JvmField
    val system: SetupSystem? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.v4.proto.SetupUI#ADAPTER")
    @JvmField
    val ui: SetupUI? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.v4.proto.SetupFinishState#ADAPTER")
    @JvmField
    val finish_state: SetupFinishState? = null,
    @field:WireField(tag = 8, adapter = "com.avast.analytics.v4.proto.ActionDetails#ADAPTER")
    @JvmField
    val action_details: ActionDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Setup, Setup.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes, so calling build() on an untouched
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.product = product
        builder.config = config
        builder.system = system
        builder.ui = ui
        builder.finish_state = finish_state
        builder.action_details = action_details
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two messages with the same known fields but different
     * unparsed data are unequal. Nested fields are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Setup) return false
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (product != other.product) return false
        if (config != other.config) return false
        if (system != other.system) return false
        if (ui != other.ui) return false
        if (finish_state != other.finish_state) return false
        if (action_details != other.action_details) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached value held by the Message base class, and 0 means not yet
        // computed. A message whose computed hash is itself 0 is therefore recomputed on every
        // call.
        var result = hashCode
        if (result == 0) {
            // Starts from the unknown bytes' hash and folds in each field with multiplier 37,
            // counting null as 0. For example, if only common is set with hash h and the unknown
            // bytes hash to u, the result is (u*37+h)*37^6, with Int overflow wrapping.
            result = unknownFields.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + (system?.hashCode() ?: 0)
            result = result * 37 + (ui?.hashCode() ?: 0)
            result = result * 37 + (finish_state?.hashCode() ?: 0)
            result = result * 37 + (action_details?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so an empty message prints as Setup{}. Unknown bytes
        // are never shown.
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (product != null) result += """product=$product"""
        if (config != null) result += """config=$config"""
        if (system != null) result += """system=$system"""
        if (ui != null) result += """ui=$ui"""
        if (finish_state != null) result += """finish_state=$finish_state"""
        if (action_details != null) result += """action_details=$action_details"""
        return result.joinToString(prefix = "Setup{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(ui = null) clears just that field, and
     * unknownFields are kept unless a new value is passed.
     */
    fun copy(
        common: SetupCommon? = this.common,
        product: SetupProductConfig? = this.product,
        config: SetupMain? = this.config,
        system: SetupSystem? = this.system,
        ui: SetupUI? = this.ui,
        finish_state: SetupFinishState? = this.finish_state,
        action_details: ActionDetails? = this.action_details,
        unknownFields: ByteString = this.unknownFields
    ): Setup = Setup(common, product, config, system, ui, finish_state, action_details, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and by callers. Every setter returns the same
     * instance for chaining, and any field left unset stays null.
     */
    class Builder : Message.Builder<Setup, Builder>() {
        @JvmField
        var common: SetupCommon? = null
        @JvmField
        var product: SetupProductConfig? = null
        @JvmField
        var config: SetupMain? = null
        @JvmField
        var system: SetupSystem? = null
        @JvmField
        var ui: SetupUI? = null
        @JvmField
        var finish_state: SetupFinishState? = null
        @JvmField
        var action_details: ActionDetails? = null

        fun common(common: SetupCommon?): Builder {
            this.common = common
            return this
        }

        fun product(product: SetupProductConfig?): Builder {
            this.product = product
            return this
        }

        fun config(config: SetupMain?): Builder {
            this.config = config
            return this
        }

        fun system(system: SetupSystem?): Builder {
            this.system = system
            return this
        }

        fun ui(ui: SetupUI?): Builder {
            this.ui = ui
            return this
        }

        fun finish_state(finish_state: SetupFinishState?): Builder {
            this.finish_state = finish_state
            return this
        }

        fun action_details(action_details: ActionDetails?): Builder {
            this.action_details = action_details
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // copied over in newBuilder.
        override fun build(): Setup = Setup(
            common = common,
            product = product,
            config = config,
            system = system,
            ui = ui,
            finish_state = finish_state,
            action_details = action_details,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Setup> = object : ProtoAdapter<Setup>(
            FieldEncoding.LENGTH_DELIMITED, 
            Setup::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Setup", 
            Syntax.PROTO_2, 
            null
        ) {
            // Nested adapters return 0 for a null value, so absent fields add nothing. Unknown
            // bytes count at their raw length because encode writes them without a new tag. This
            // total must agree with what encode actually writes.
            override fun encodedSize(value: Setup): Int = SetupCommon.ADAPTER.encodedSizeWithTag(1, value.common) +
                    SetupProductConfig.ADAPTER.encodedSizeWithTag(3, value.product) +
                    SetupMain.ADAPTER.encodedSizeWithTag(4, value.config) +
                    SetupSystem.ADAPTER.encodedSizeWithTag(5, value.system) +
                    SetupUI.ADAPTER.encodedSizeWithTag(6, value.ui) +
                    SetupFinishState.ADAPTER.encodedSizeWithTag(7, value.finish_state) +
                    ActionDetails.ADAPTER.encodedSizeWithTag(8, value.action_details) +
                    value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Setup) {
                // Fields are written in ascending tag order, and a null value writes nothing.
                SetupCommon.ADAPTER.encodeWithTag(writer, 1, value.common)
                SetupProductConfig.ADAPTER.encodeWithTag(writer, 3, value.product)
                SetupMain.ADAPTER.encodeWithTag(writer, 4, value.config)
                SetupSystem.ADAPTER.encodeWithTag(writer, 5, value.system)
                SetupUI.ADAPTER.encodeWithTag(writer, 6, value.ui)
                SetupFinishState.ADAPTER.encodeWithTag(writer, 7, value.finish_state)
                ActionDetails.ADAPTER.encodeWithTag(writer, 8, value.action_details)
                // The raw unknown bytes already carry their own tags and are appended after the
                // known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Setup {
                var common: SetupCommon? = null
                var product: SetupProductConfig? = null
                var config: SetupMain? = null
                var system: SetupSystem? = null
                var ui: SetupUI? = null
                var finish_state: SetupFinishState? = null
                var action_details: ActionDetails? = null
                // forEachTag visits every tag in this message's bytes and returns the bytes of any
                // field passed to readUnknownField, which become unknownFields. If a tag appears
                // more than once, the value decoded later replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Any tag other than 1 or 3 to 8, including 2, falls to the else branch
                        // and is kept as unknown bytes.
                        1 -> common = SetupCommon.ADAPTER.decode(reader)
                        3 -> product = SetupProductConfig.ADAPTER.decode(reader)
                        4 -> config = SetupMain.ADAPTER.decode(reader)
                        5 -> system = SetupSystem.ADAPTER.decode(reader)
                        6 -> ui = SetupUI.ADAPTER.decode(reader)
                        7 -> finish_state = SetupFinishState.ADAPTER.decode(reader)
                        8 -> action_details = ActionDetails.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Setup(
                    common = common,
                    product = product,
                    config = config,
                    system = system,
                    ui = ui,
                    finish_state = finish_state,
                    action_details = action_details,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted through its own adapter, and all unknown
            // bytes are dropped because their content cannot be inspected field by field.
            override fun redact(value: Setup): Setup = value.copy(
                common = value.common?.let(SetupCommon.ADAPTER::redact),
                product = value.product?.let(SetupProductConfig.ADAPTER::redact),
                config = value.config?.let(SetupMain.ADAPTER::redact),
                system = value.system?.let(SetupSystem.ADAPTER::redact),
                ui = value.ui?.let(SetupUI.ADAPTER::redact),
                finish_state = value.finish_state?.let(SetupFinishState.ADAPTER::redact),
                action_details = value.action_details?.let(ActionDetails.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
