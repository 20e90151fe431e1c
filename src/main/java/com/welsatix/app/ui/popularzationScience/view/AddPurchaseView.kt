/*
 * Declares no callbacks of its own; everything comes from BaseView.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.http.base.mvp.BaseView

interface AddPurchaseView : BaseView {
}
