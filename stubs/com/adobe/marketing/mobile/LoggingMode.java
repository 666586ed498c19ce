// Stand-in for the Adobe Mobile SDK (com.adobe.marketing.mobile, not served by any registry): only
// the members the analytics collector calls. Nothing leaves the device: tracked actions, states and
// lifecycle calls are kept in MobileCore (readable in tests) while the privacy status is OPT_IN.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
