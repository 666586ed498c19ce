/*
 * String key constant, compiled into a class named by JvmName for Java callers.
 */
@file:JvmName("YodleeEditWebViewActivityKt")

package com.weldera.memberapp.ui.txm

const val EXTRA_YODLEE_ACCOUNT_ID = "yodlee_account_id"
