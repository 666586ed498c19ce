@file:JvmName("YodleeTokenWebViewActivityKt")

package com.weldera.memberapp.ui.txm

const val UTF8 = "UTF-8"
const val CALLBACK_SCHEME = "fastlinkcallback"
const val CALLBACK_URL = CALLBACK_SCHEME + "://default"
const val CALLBACK = "callback=" + CALLBACK_URL
const val STATUS = "status"
const val YODLEEJS_INTERFACE: String = "YodleeJS"
