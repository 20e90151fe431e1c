/*
 * Invoice screen contract: searchInvoice receives a BaseModel-wrapped invoice list, and the
 * default, add, delete, set and set-for-order calls each carry only a message.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface InvoiceView : BaseView{
    fun searchInvoice(invoiceBean: BaseModel<List<InvoiceBean>>)
    fun defaultInvoice(message: String)
    fun addInvoice(message: String)
    fun deleteInvoice(message: String)
    fun setInvoice(message: String)
    fun setInvoiceForOrder(message: String)
}
