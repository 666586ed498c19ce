/*
 * Extends AlertDataV2 with four mutable display fields (style, icon, color, url) and maps several
 * constructor parameters onto base fields with other names: ctaAction becomes userProfile, ctaText
 * becomes cta, ctaMethod becomes ctaTarget and ctaType becomes ctaDisplayText. Every parameter
 * defaults to null, so an empty instance can be built first and filled in field by field.
 */
package com.pritario.feature.identity.viewmodel

import com.pritario.feature.identity.networking.api.models.AlertDataV2
import com.pritario.feature.identity.networking.api.models.AlertDetailToggle
import com.pritario.feature.identity.networking.api.models.AlertParamV2

class AlertDataV2Parsed(
    text: String? = null,
    label: String? = null,
    value: String? = null,
    displayImage: String? = null,
    displayName: String? = null,
    tag: String? = null,
    ctaText: String? = null,
    ctaMethod: String? = null,
    ctaType: String? = null,
    params: List<AlertParamV2>? = null,
    toggle: AlertDetailToggle? = null,
    ctaAction: String? = null,
    input: String? = null,
    link: String? = null,
    style: String? = null,
    icon: String? = null,
    color: Int? = null,
    url: String? = null,
) : AlertDataV2(
    text = text,
    label = label,
    value = value,
    displayImage = displayImage,
    displayName = displayName,
    tag = tag,
    userProfile = ctaAction,
    input = input,
    link = link,
    cta = ctaText,
    ctaTarget = ctaMethod,
    ctaDisplayText = ctaType,
    params = params,
    toggle = toggle,
) {
    /**
     * These are vars because the table parser creates an empty instance and assigns them
     * afterwards.
     */
    var style: String? = style
    var icon: String? = icon
    var color: Int? = color
    var url: String? = url
}
