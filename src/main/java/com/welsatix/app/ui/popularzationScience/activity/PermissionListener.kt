/*
 * Implements the Acp permission listener, taking no action on either a grant or a denial.
 */
package com.welsatix.app.ui.popularzationScience.activity

import com.mylhyl.acp.AcpListener

class PermissionListener : AcpListener {

    override fun onGranted() {
    }

    override fun onDenied(permissions: MutableList<String>) {
    }
}
