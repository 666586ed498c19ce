/*
 * Two partner constants; without @SerialName, any serialized form uses these exact mixed-case
 * names.
 */
package com.torvovan.memxapi.shared.api.models

enum class SmmPartner {
    ZeroFOX, EvteVo
}
