/*
 * Name under which the email update web view exposes its JavaScript bridge.
 */
@file:JvmName("UpdatePrimaryEmailWebViewActivityKt")

package com.weldera.memberapp.ui.txm

internal const val JS_CALLBACK = "MemberappNortonEmailUpdateObserver"
