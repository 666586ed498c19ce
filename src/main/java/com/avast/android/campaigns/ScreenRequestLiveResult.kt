/*
 * Wraps a LiveData that delivers a Fragment for a screen request.
 */
package com.avast.android.campaigns

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

data class ScreenRequestLiveResult(val liveData: LiveData<Fragment>)
