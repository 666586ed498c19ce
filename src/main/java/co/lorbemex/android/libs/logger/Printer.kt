package co.lorbemex.android.libs.logger

/**
 * Marks a log printer that Logger can hand its lines to.
 */
interface Printer
