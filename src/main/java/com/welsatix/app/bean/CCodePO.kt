/*
 * Middle level of an address code tree, holding AddressInfoPO children under a code and name.
 */
package com.welsatix.app.bean

data class CCodePO(
        val code: String,
        val name: String,
        val children: List<AddressInfoPO>
)
