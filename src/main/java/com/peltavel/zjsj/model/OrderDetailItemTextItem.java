/*
 * Labelled text row with a colour string for display.
 */
package com.peltavel.zjsj.model;

public class OrderDetailItemTextItem {
    public String label;
    public String text;
    public String color;

}
