package com.welsatix.app;

/**
 *  A utility class that Data Binding uses to trigger the initialization of Data Binding Components.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
