/*
 * A Serializable marker type with no fields or methods of its own.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class MedicalBean implements Serializable {
}
