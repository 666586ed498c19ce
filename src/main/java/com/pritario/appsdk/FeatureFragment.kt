package com.pritario.appsdk

import androidx.fragment.app.Fragment

/**
 * Base class in feature fragment.
 */
abstract class FeatureFragment : Fragment()
