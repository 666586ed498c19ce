package com.weldera.memberapp.ui.socialmediamonitoring

import android.content.Context
import android.graphics.drawable.Drawable
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.SmmNetwork

/**
 * Networks without a mapped icon return null, so callers must handle a missing drawable.
 */
fun SmmNetwork.getIcon(context: Context): Drawable? =
    when (this) {
        SmmNetwork.FACEBOOK -> context.getDrawable(R.drawable.ic_smm_facebook)
        SmmNetwork.INSTAGRAM -> context.getDrawable(R.drawable.ic_smm_instagram)
        SmmNetwork.LINKEDIN -> context.getDrawable(R.drawable.ic_smm_linkedin)
        SmmNetwork.TWITTER -> context.getDrawable(R.drawable.ic_smm_twitter)
        SmmNetwork.YOUTUBE -> context.getDrawable(R.drawable.ic_smm_youtube)
        else -> null
    }

/**
 * Unmapped networks return null, which makes the result a nullable String.
 */
fun SmmNetwork.getDisplayName(context: Context) =
    when (this) {
        SmmNetwork.FACEBOOK -> context.getString(R.string.facebook)
        SmmNetwork.INSTAGRAM -> context.getString(R.string.instagram)
        SmmNetwork.LINKEDIN -> context.getString(R.string.linkedin)
        SmmNetwork.TWITTER -> context.getString(R.string.twitter)
        SmmNetwork.YOUTUBE -> context.getString(R.string.youtube)
        else -> null
    }
