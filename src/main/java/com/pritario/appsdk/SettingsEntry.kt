package com.pritario.appsdk

/**
 * fragment that will be added to SettingsFragment
 */
abstract class SettingsEntry : FeatureFragment()
