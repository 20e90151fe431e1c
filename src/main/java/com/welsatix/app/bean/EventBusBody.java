/*
 * Message object with three public, mutable String fields, all null until assigned.
 */
package com.welsatix.app.bean;

public class EventBusBody {
    public String id;
    public String name;
    public String fromActivity;
}
