package com.pritario.oxygenclient

import com.lanretro.oxygen.MachineWrapper

/**
 * Writes values into the DataStore through a MachineWrapper.
 */
public class OxygenDataStoreEditor(
    private val machineWrapper: MachineWrapper,
) {
    /**
     * Set a boolean value into the DataStore.
     */
    public fun putBoolean(path: String, name: String, value: Boolean) {
        // Each put overload passes its typed value to the matching writeValueIfDifferent overload,
        // so the written type follows the parameter type.
        machineWrapper.writeValueIfDifferent(path, name, value)
    }

    /**
     * Set an integer value into the DataStore.
     */
    public fun putInteger(path: String, name: String, value: Int) {
        machineWrapper.writeValueIfDifferent(path, name, value)
    }

    /**
     * Set a long value into the DataStore.
     */
    public fun putLong(path: String, name: String, value: Long) {
        machineWrapper.writeValueIfDifferent(path, name, value)
    }

    /**
     * Set a string value into the DataStore.
     */
    public fun putString(path: String, name: String, value: String) {
        machineWrapper.writeValueIfDifferent(path, name, value)
    }

    /**
     * Delete a value.
     */
    public fun deleteValue(path: String, name: String) {
        machineWrapper.deleteValue(path, name)
    }

    /**
     * Delete a node.
     */
    public fun deleteNode(path: String) {
        // Takes only a path, unlike deleteValue, which also needs a value name.
        machineWrapper.deleteNode(path)
    }
}
