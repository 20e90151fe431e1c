/*
 * Serializable container for three optional sub-beans (examination, outpatient and purchase), each
 * null until its setter runs. Java serialization of a DataBean succeeds only if every non-null
 * sub-bean is itself Serializable; otherwise it throws NotSerializableException.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
    private ExaminationBean examinationBean;
    private OutpatientBean outpatientBean;
    private PurchaseBean purchaseBean;

    public OutpatientBean getOutpatientBean() {
        return outpatientBean;
    }

    public void setOutpatientBean(OutpatientBean outpatientBean) {
        this.outpatientBean = outpatientBean;
    }

    public PurchaseBean getPurchaseBean() {
        return purchaseBean;
    }

    public void setPurchaseBean(PurchaseBean purchaseBean) {
        this.purchaseBean = purchaseBean;
    }

    public ExaminationBean getExaminationBean() {
        return examinationBean;
    }

    public void setExaminationBean(ExaminationBean examinationBean) {
        this.examinationBean = examinationBean;
    }
}
