package com.welsatix.app.bean

/**
 * Bottom level of the address tree (a city or a region); the picker shows its name.
 */
data class AddressInfoPO(
        val code: String,
        val name: String
) {
    override fun toString() = name
}
