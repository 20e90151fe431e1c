/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ExaminationBean implements Serializable {
}
