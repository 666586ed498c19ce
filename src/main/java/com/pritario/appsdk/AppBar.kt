package com.pritario.appsdk

/**
 * Implemented by a host activity that shows the app bar of the fragments it hosts (see
 * [appBar]).
 */
interface AppBar
