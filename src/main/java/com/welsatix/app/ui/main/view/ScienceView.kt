/*
 * Marks a screen contract that adds nothing beyond what BaseView declares.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.http.base.mvp.BaseView

interface ScienceView : BaseView
