/*
 * Keeps log entries in a list guarded by the queue's monitor: addEntry appends, clear swaps in a
 * new list, removeOldest drops the first count entries, and getLogEntries returns the live list,
 * not a copy.
 */
package co.lorbemex.android.common.log

class LogQueue {

    private var logEntries: MutableList<UjetLogEntity> = ArrayList()

    /** The stored list itself, for callers that lock on the queue. */
    val entries: MutableList<UjetLogEntity> get() = logEntries

    @Synchronized fun addEntry(logEntity: UjetLogEntity) {
        logEntries.add(logEntity)
    }

    @Synchronized fun clear() {
        logEntries = ArrayList()
    }
    @Synchronized
    fun removeOldest(count: Int) {
        val entriesToRemove = logEntries.filterIndexed { index, _ -> index < count }.toMutableList()
        logEntries.removeAll(entriesToRemove)
    }

    @Synchronized fun getLogEntries(): List<UjetLogEntity> {
        return logEntries
    }
}
