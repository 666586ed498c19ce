/*
 * A FrameLayout that stacks a full-size TextureView under a centred play/pause button and drives
 * one MediaPlayer at a time. setSource releases any old player, builds a new one and prepares it
 * asynchronously. onPrepared then applies a pending start position and auto play. The Surface
 * comes from the TextureView listener: it is attached to an existing player, or, when there is
 * none, the kept source is loaded then. The prepared flag gates start, seekTo, position and
 * duration, so none of them touches the player before preparation ends.
 */
package co.lorbemex.android.libs.easyvideoplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageButton
import co.lorbemex.android.R

/**
 * A view that plays a video (or audio) file: a TextureView showing a MediaPlayer's frames and a
 * play/pause button. Events go to the [EasyVideoCallback] set with [setCallback].
 */
class EasyVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    private var callback: EasyVideoCallback? = null
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var source: Uri? = null
    private var prepared = false
    /**
     * -1 means no pending position; onPrepared seeks only when the value is above 0, so 0 also
     * plays from the start. E.g. setInitialPosition(5000) before preparation seeks to 5000 ms on
     * prepare, then resets to -1.
     */
    private var initialPosition = -1
    private var autoPlay = true
    private var loop = false
    private val textureView = TextureView(context)
    private val playPauseButton = ImageButton(context)

    init {
        if (attrs != null) {
            // A source given in XML is only parsed here; it is loaded when the TextureView's
            // surface becomes available. The TypedArray must be recycled after reading.
            val a = context.obtainStyledAttributes(attrs, R.styleable.UjetEasyVideoPlayer, defStyleAttr, 0)
            autoPlay = a.getBoolean(R.styleable.UjetEasyVideoPlayer_ujet_evp_autoPlay, true)
            loop = a.getBoolean(R.styleable.UjetEasyVideoPlayer_ujet_evp_loop, false)
            a.getString(R.styleable.UjetEasyVideoPlayer_ujet_evp_source)?.let { source = Uri.parse(it) }
            a.recycle()
        }
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playPauseButton.setImageResource(android.R.drawable.ic_media_play)
        // isPlaying is false until the source is prepared, so a click before that calls start(),
        // which returns without effect.
        playPauseButton.setOnClickListener { if (isPlaying) pause() else start() }
        addView(playPauseButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER))
    }

    fun setCallback(callback: EasyVideoCallback?) {
        this.callback = callback
    }

    /**
     * Plays from this position (ms) once the source is prepared.
     */
    fun setInitialPosition(position: Int) {
        initialPosition = position
        // Before preparation the position only waits in initialPosition for onPrepared.
        if (prepared) {
            player?.seekTo(position)
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun getSource(): Uri? = source

    /**
     * Loads the source into a new player; playback starts when it is prepared if auto play is on.
     */
    fun setSource(source: Uri) {
        this.source = source
        // Releasing first stops and frees the previous player, and clears prepared, before the new
        // one takes its place.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        prepared = false
        // Fires before setDataSource, so an error callback can follow it at once if setting the
        // source throws.
        callback?.c(this)
        try {
            mediaPlayer.setDataSource(context, source)
            mediaPlayer.isLooping = loop
            // With no surface yet, onSurfaceTextureAvailable attaches it to this player later.
            surface?.let { mediaPlayer.setSurface(it) }
            mediaPlayer.setOnPreparedListener { onPrepared(it) }
            mediaPlayer.setOnCompletionListener {
                playPauseButton.setImageResource(android.R.drawable.ic_media_play)
                callback?.e(this)
            }
            mediaPlayer.setOnErrorListener { _, what, extra ->
                callback?.a(this, Exception("Media player error $what/$extra"))
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }
            // Returns at once; onPrepared runs later through the prepared listener.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // The player stays set but unprepared, so start, pause and seekTo do nothing for this
            // source.
            callback?.a(this, e)
        }
    }

    private fun onPrepared(mediaPlayer: MediaPlayer) {
        prepared = true
        callback?.d(this)
        // Seeking before auto play makes playback begin at the pending position.
        if (initialPosition > 0) {
            mediaPlayer.seekTo(initialPosition)
            initialPosition = -1
        }
        if (autoPlay) {
            start()
        }
    }

    val isPrepared: Boolean
        get() = prepared

    val isPlaying: Boolean
        get() = prepared && player?.isPlaying == true

    /**
     * Position of playback in ms, 0 before a source is prepared.
     */
    val currentPosition: Int
        get() = if (prepared) player?.currentPosition ?: 0 else 0

    val duration: Int
        get() = if (prepared) player?.duration ?: 0 else 0

    fun start() {
        val mediaPlayer = player ?: return
        // Returns silently with no player or before preparation; the start callback fires only
        // after the player actually starts.
        if (!prepared) return
        mediaPlayer.start()
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause)
        callback?.a(this)
    }

    fun pause() {
        val mediaPlayer = player ?: return
        // Pausing when not playing is ignored, so two pauses fire the pause callback once.
        if (!isPlaying) return
        mediaPlayer.pause()
        playPauseButton.setImageResource(android.R.drawable.ic_media_play)
        callback?.b(this)
    }

    fun seekTo(position: Int) {
        // A seek before preparation is dropped, unlike setInitialPosition, which keeps it.
        if (prepared) player?.seekTo(position)
    }

    /**
     * Releases the player; setSource loads a new one.
     */
    fun release() {
        prepared = false
        player?.let {
            // The prepared listener is cleared first so onPrepared does not run for a player this
            // view has dropped.
            it.setOnPreparedListener(null)
            it.release()
        }
        player = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // player becomes null; if the surface comes back later, onSurfaceTextureAvailable loads
        // the kept source again.
        release()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val newSurface = Surface(texture)
        surface = newSurface
        val mediaPlayer = player
        if (mediaPlayer != null) mediaPlayer.setSurface(newSurface) else source?.let { setSource(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release its SurfaceTexture; the Surface wrapper made
        // from it is released here.
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
