/*
 * Maps folder categories to the proto2 numbers 0 to 4 and back, with fromValue as the single
 * number-to-constant table.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AvastFolder(
  public override val `value`: Int,
) : WireEnum {
  AllFolders(0),
  ProgramData(1),
  ProgramFiles(2),
  Roaming(3),
  AvastSupport(4),
  ;

  public companion object {
    /**
     * AllFolders (0) is the identity constant. Numbers outside 0 to 4 give null from fromValue,
     * which EnumAdapter reports as an unknown constant when decoding.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastFolder> = object :
        EnumAdapter<AvastFolder>(AvastFolder::class, Syntax.PROTO_2, AvastFolder.AllFolders) {
      public override fun fromValue(`value`: Int): AvastFolder? = AvastFolder.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AvastFolder? = when (value) {
      0 -> AllFolders
      1 -> ProgramData
      2 -> ProgramFiles
      3 -> Roaming
      4 -> AvastSupport
      else -> null
    }
  }
}
