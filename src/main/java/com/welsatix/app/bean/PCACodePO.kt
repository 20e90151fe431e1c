/*
 * Top level of the address code tree: each node has a code, a name and its CCodePO children.
 */
package com.welsatix.app.bean

data class PCACodePO(
        val code: String,
        val name: String,
        val children: List<CCodePO>
)
