/*
 * Hosts the home screen. On first creation it waits until the App's featureCreatedLiveData has a
 * value, then places the activity's homeContentFragment into fragment_container as a child
 * fragment. When recreated with saved state, it loads nothing.
 */
package com.pritario.appsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

class HomeContainerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_container_layout, container, false)
        if (savedInstanceState == null) {
            val app = requireContext().applicationContext as App
            // The observer removes itself after its first change, so the home content is added
            // only once.
            if (app.featureCreatedLiveData.value == null) { // hasn't been finalized yet, observe it
                app.featureCreatedLiveData.observe(this, object : Observer<List<String>?> {
                    override fun onChanged(t: List<String>?) {
                        loadHome()
                        app.featureCreatedLiveData.removeObserver(this)
                    }
                })
            } else {
                loadHome()
            }
        }
        return view
    }

    private fun loadHome() {
        val context = requireActivity()
        // The host activity must be a NavGraphMainActivity, or this cast throws.
        val fragmentName = (context as NavGraphMainActivity).homeContentFragment
        val newFragment = childFragmentManager.instantiate(fragmentName)
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, newFragment).commit()
    }

}
