/*
 * Holds an id, an invoice name, an invoice type, a title type, a tax number and a default-title
 * flag. Only id has a setter, and the flag defaults to false.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    private String id;
    private String invoiceName;
    private String invoiceType;
    private String invoiceTitleType;
    private String taxNum;
    private boolean isDefaultTitle;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getInvoiceName() { return invoiceName; }
    public String getInvoiceType() { return invoiceType; }
    public String getInvoiceTitleType() { return invoiceTitleType; }
    public String getTaxNum() { return taxNum; }
    public boolean isDefaultTitle() { return isDefaultTitle; }
}
