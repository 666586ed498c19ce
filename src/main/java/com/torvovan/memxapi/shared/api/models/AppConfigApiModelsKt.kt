package com.torvovan.memxapi.shared.api.models
