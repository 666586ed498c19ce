/*
 * Attaches a checked-change listener that only passes on changes made while the button is pressed,
 * throttled to 300 ms.
 */
package com.weldera.memberapp.ui.extension

import android.annotation.SuppressLint
import android.widget.CompoundButton
import com.jakewharton.rxbinding4.widget.checkedChanges
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun CompoundButton.setUserCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
    // throttleFirst passes a change and drops the rest for 300 ms, so toggles at 0, 100 and 350 ms
    // report 0 and 350 only.
    checkedChanges()
        .throttleFirst(300.toLong(), TimeUnit.MILLISECONDS)
        .subscribe({
            // Only report changes made by the user, not programmatic ones
            if (isPressed)
                listener.onCheckedChanged(this, it)
        }, {
        })
}
