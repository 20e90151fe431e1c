/*
 * Empty serializable type with no fields or methods, so instances carry no data.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class SettlementHistoryBean implements Serializable {
}
