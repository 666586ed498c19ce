package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent
import java.net.URL

/**
 * Stand-in for Twitter's TweetComposer (no registry serves it): the builder the ID news share
 * screen calls makes a plain share intent carrying the post's text and link, for the device's
 * own apps to take.
 */
class TweetComposer private constructor() {

    class Builder(private val context: Context) {
        private var text: String? = null
        private var url: URL? = null

        fun text(text: String?): Builder = apply { this.text = text }

        fun url(url: URL?): Builder = apply { this.url = url }

        fun createIntent(): Intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, url?.toString()).joinToString(" "))
    }
}
