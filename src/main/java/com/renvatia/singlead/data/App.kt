/*
 * One VIP-list row: ItemVipBinding loads icon as the row's image and shows name.
 */
package com.renvatia.singlead.data

data class App(val icon: String, val name: String, val url: String)
