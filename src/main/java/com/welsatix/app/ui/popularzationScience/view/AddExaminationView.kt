/*
 * Declares no callbacks of its own and only inherits what BaseView declares.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.http.base.mvp.BaseView

interface AddExaminationView : BaseView {
}
