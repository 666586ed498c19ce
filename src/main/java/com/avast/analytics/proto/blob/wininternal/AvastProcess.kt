/*
 * Maps process categories to the proto2 numbers 0 to 17 and back. The numbers are dense and each
 * constant's value matches its branch in fromValue, so a new constant needs both a value and a
 * matching branch, or it encodes but will not decode.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AvastProcess(
  public override val `value`: Int,
) : WireEnum {
  AllProcesses(0),
  AvastService(1),
  FirewallService(2),
  Ui(3),
  Instup(4),
  SafeZone(5),
  EmUpdate(6),
  EngSrv(7),
  IdsAgent(8),
  WscProxy(9),
  AvDump(10),
  RunDll(11),
  AvBugReport(12),
  OfferTool(13),
  Overseer(14),
  AshCmd(15),
  VisthAux(16),
  ToolsSvc(17),
  ;

  public companion object {
    /**
     * AllProcesses (0) is the identity constant. Any number above 17 or below 0 gives null from
     * fromValue, and EnumAdapter then throws EnumConstantNotFoundException when decoding.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastProcess> = object :
        EnumAdapter<AvastProcess>(AvastProcess::class, Syntax.PROTO_2, AvastProcess.AllProcesses) {
      public override fun fromValue(`value`: Int): AvastProcess? = AvastProcess.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AvastProcess? = when (value) {
      0 -> AllProcesses
      1 -> AvastService
      2 -> FirewallService
      3 -> Ui
      4 -> Instup
      5 -> SafeZone
      6 -> EmUpdate
      7 -> EngSrv
      8 -> IdsAgent
      9 -> WscProxy
      10 -> AvDump
      11 -> RunDll
      12 -> AvBugReport
      13 -> OfferTool
      14 -> Overseer
      15 -> AshCmd
      16 -> VisthAux
      17 -> ToolsSvc
      else -> null
    }
  }
}
