// Stand-in for the ad library's provider entry.
package com.ifmvo.togetherad.core.entity

data class AdProviderEntity(val providerType: String, val classPath: String)
