/*
 * Keeps an in-memory trail of actions joined by "->", trimmed from the front so it stays under
 * 2000 characters.
 */
package com.weldera.memberapp

object Actions {
    private const val MAX_SIZE = 2000
    private const val DASH = "->"

    private var screens: StringBuilder = StringBuilder(MAX_SIZE)

    fun save(action: String){

        if (screens.isEmpty()){
            screens.append(action)
        } else {

            //To take the dash ahead of current screen
            val size = action.length + DASH.length

            if (screens.length + size < MAX_SIZE) {
                screens.append(DASH).append(action)

            } else {
                // Removes from the front exactly as many characters as are about to be appended.
                // For example, at length 1996, saving "Settings" (10 with the dash) deletes 10
                // characters and appends 10, so the length stays 1996 and the oldest entry may be
                // cut partway.
                screens.delete(0, action.length + DASH.length)
                screens.append(DASH).append(action)

            }
        }

    }

    fun getList() = screens.toString()
}
