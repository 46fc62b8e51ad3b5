/*
 * One picture-grid cell: url is its image, also enlarged on click; name is shown.
 */
package com.renvatia.singlead.data

data class Feature(val url: String, val name: String)
