/*
 * Declares two screen callbacks, one for each paged list method, and each receives a BaseModel
 * list of UpperPortReportRecordBean.
 */
package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ReportRecordView:BaseView {
    fun implantedManualUploadListWithPage(trainData:BaseModel<List<UpperPortReportRecordBean>>)
    fun implantedVerifyUploadListWithPage(trainData:BaseModel<List<UpperPortReportRecordBean>>)
}
