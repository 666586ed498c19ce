package com.pritario.weldera.api.models
