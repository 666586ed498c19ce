/*
 * Gives each scan state a fixed integer code and maps codes back to states.
 */
package com.rendavia.idvault.service.scanning

enum class ScanningState(val value: Int) {
    IDLE(0),
    PROGRESS(1),
    SCAN_COMPLETE(2),
    UPLOAD_INIT(3);

    companion object {
        /**
         * Throws NoSuchElementException for an unknown code.
         */
        fun fromInt(value: Int) = ScanningState.entries.first { it.value == value }
    }
}
