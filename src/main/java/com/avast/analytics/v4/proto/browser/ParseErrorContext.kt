/*
 * Enumerates parse-error contexts as proto2 enum constants, each tied to a fixed wire number from
 * 1 to 11, and converts between those numbers and constants. The companion ADAPTER delegates to
 * fromValue, so a new constant needs a matching branch there.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ParseErrorContext(
    override val value: Int
) : WireEnum {
  FACEBOOKSPONSOREDADIDSSTRING(1),

  FACEBOOKSPONSOREDADPARENT(2),

  FACEBOOKADVERTISERS(3),

  FACEBOOKCONVERSATIONS(4),

  TWITTERADVERTISERS(5),

  YOUTUBEADSLOTS(6),

  YOUTUBEVIDEOADS(7),

  YOUTUBESIDEBANNERINVIDEOAD(8),

  YOUTUBESIDEBANNERINVIDEOADLEGACY(9),

  YOUTUBECOMMENTS(10),

  YOUTUBELIVECHATCOMMENTS(11);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParseErrorContext> = object : EnumAdapter<ParseErrorContext>(
        ParseErrorContext::class, 
        Syntax.PROTO_2, 
        null
    ) {
      override fun fromValue(value: Int): ParseErrorContext? = ParseErrorContext.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ParseErrorContext? = when (value) {
      1 -> FACEBOOKSPONSOREDADIDSSTRING
      2 -> FACEBOOKSPONSOREDADPARENT
      3 -> FACEBOOKADVERTISERS
      4 -> FACEBOOKCONVERSATIONS
      5 -> TWITTERADVERTISERS
      6 -> YOUTUBEADSLOTS
      7 -> YOUTUBEVIDEOADS
      8 -> YOUTUBESIDEBANNERINVIDEOAD
      9 -> YOUTUBESIDEBANNERINVIDEOADLEGACY
      10 -> YOUTUBECOMMENTS
      11 -> YOUTUBELIVECHATCOMMENTS
      else -> null
    }
  }
}
