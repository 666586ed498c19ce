package co.lorbemex.android.libs.easyvideoplayer

import android.net.Uri

/**
 * Events of an [EasyVideoPlayer]. The player calls: a(player) when playback starts, b(player)
 * when it pauses, c(player) when it starts preparing a source, d(player) when the source is
 * prepared, e(player) when playback completes, a(player, e) on an error, a(player, source) on
 * retry and b(player, source) on submit.
 */
interface EasyVideoCallback {
    fun a(player: EasyVideoPlayer)

    fun b(player: EasyVideoPlayer)

    fun c(player: EasyVideoPlayer)

    fun d(player: EasyVideoPlayer)

    fun e(player: EasyVideoPlayer)

    fun a(player: EasyVideoPlayer, e: Exception)

    fun a(player: EasyVideoPlayer, source: Uri)

    fun b(player: EasyVideoPlayer, source: Uri)
}
