package com.weldera.memberapp.shortcut

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.pushnotification.RouterActivity

/**
 * The screens a member can pin to the home screen. Each shortcut opens its deep link
 * (weldera://<path>?source=Shortcut) through RouterActivity, as any other link into the app.
 */
enum class ShortcutId(private val path: String, @StringRes private val labelResId: Int) {
    Credit("credit", R.string.shortcut_credit);

    /** The deep link the shortcut sends; its action names the shortcut in analytics. */
    val intent: Intent
        get() = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(ShortcutIdKt.SHORT_DEEPLINK, path)))

    /** Pins the shortcut when [pinned] (the launcher asks the member), else adds it to the app's dynamic shortcuts. */
    fun createShortcut(context: Context, pinned: Boolean) {
        val info = ShortcutInfoCompat.Builder(context, name)
            .setShortLabel(context.getString(labelResId))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
            .setIntent(intent.setClass(context, RouterActivity::class.java))
            .build()
        if (pinned) {
            ShortcutManagerCompat.requestPinShortcut(context, info, null)
        } else {
            ShortcutManagerCompat.pushDynamicShortcut(context, info)
        }
    }
}
