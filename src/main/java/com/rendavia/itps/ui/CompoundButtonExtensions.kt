/*
 * Forwards checked-state changes only while the button is pressed, so changes made through
 * setChecked do not reach the listener.
 */
package com.rendavia.itps.ui

import android.widget.CompoundButton

fun CompoundButton.setUserCheckedChangeListener(listener: (button: CompoundButton, checked: Boolean) -> Unit) {
    setOnCheckedChangeListener { button, checked ->
        if (button.isPressed) {
            listener(button, checked)
        }
    }
}
