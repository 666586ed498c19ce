/*
 * Fills the settings screen with every SettingsEntry fragment that the App knows about, stacked in
 * one container. Entries are added in descending priority, so an entry with priority 5 is placed
 * above one with priority 1.
 */
package com.pritario.appsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_settings, container, false)

        (requireContext().applicationContext as App).getFragmentName(SettingsEntry::class.java).run {
            // The container check avoids adding the entries twice when the child fragment manager
            // has already restored them, for example after recreation.
            if (this.isNotEmpty() && childFragmentManager.findFragmentById(R.id.fragment_settings_container) == null) {
                childFragmentManager.beginTransaction().apply {
                    // descending priority order, more important info will be on top
                    val sortedList = sortedByDescending { it.priority }
                    sortedList.forEach {
                        // adding fragments
                        add(R.id.fragment_settings_container, childFragmentManager.instantiate(it.fragmentName))
                    }
                }.commit()
            }
        }

        return v
    }
}
