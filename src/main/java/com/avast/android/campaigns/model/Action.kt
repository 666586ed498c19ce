/*
 * Holds a parcelable click action copied from the data pojo and turns it into an Android Intent.
 * The companion mapper copies the pojo fields, reduces the background color to its argb int and
 * converts extras through Extra's own mapper. createIntent then sets the action, data, component,
 * categories, extras and package on one Intent, in that order.
 */
package com.avast.android.campaigns.model

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.avast.android.campaigns.internal.util.IntentUtils
import com.avast.android.campaigns.model.notifications.Extra
import kotlinx.parcelize.Parcelize
import com.avast.android.campaigns.data.pojo.Action as PojoAction

@Parcelize
data class Action(
    val id: String,
    val title: String?,
    val uri: String?,
    val clazz: String?,
    val titleExpanded: String?,
    val backgroundColor: Int?,
    val iconUrl: String?,
    val categories: List<String>?,
    val extras: List<Extra>?,
    val currentApp: Boolean
) : Parcelable {

    companion object {
        fun PojoAction.toModel(): Action = Action(
            id = id,
            title = title,
            uri = uri,
            clazz = clazz,
            titleExpanded = titleExpanded,
            backgroundColor = backgroundColor?.argb,
            iconUrl = iconUrl,
            categories = categories,
            extras = extras?.let { with(Extra) { it.toModel() } },
            currentApp = currentApp
        )
    }

    fun createIntent(context: Context): Intent {
        return Intent().apply {
            if (id.isNotEmpty()) {
                action = id.trim()
            }

            // The uri becomes data only when the trimmed id is ACTION_VIEW, and an "internal"
            // scheme also gets a verify extra from IntentUtils.
            if (!uri.isNullOrEmpty() && Intent.ACTION_VIEW == action) {
                data = Uri.parse(uri.trim())
                if (data?.scheme == "internal") {
                    IntentUtils.putVerifyExtra(this, context)
                }
            }
            // clazz is expected as "package/class"
            if (!clazz.isNullOrEmpty()) {
                val splitIndex = clazz.indexOf('/')
                // No slash, or a slash at index 0, leaves the component unset, while
                // "com.app/com.app.Main" gives package com.app and class com.app.Main.
                if (splitIndex > 0) {
                    val pkg = clazz.substring(0, splitIndex)
                    val clazzNew = clazz.substring(splitIndex + 1)
                    component = ComponentName(pkg, clazzNew)
                }
            }

            this@Action.categories?.forEach {
                addCategory(it.trim())
            }

            this@Action.extras?.forEach {
                it.appendToIntentExtra(this)
            }

            // Limits resolution of the intent to this app's own package.
            if (currentApp) {
                `package` = context.packageName.trim()
            }
        }
    }

}
