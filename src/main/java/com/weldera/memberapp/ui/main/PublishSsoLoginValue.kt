/*
 * Pushes the given value into the SSO login subject, which a BehaviorSubject replays to new
 * subscribers.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal suspend fun publishSsoLoginValue(ssoLogin: BehaviorSubject<Boolean>, value: Boolean) {
            ssoLogin.onNext(value)
        }
