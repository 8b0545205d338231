/*
 * Mutable holder pairing a name and a description string with an int color; the constructor sets
 * all three, and each field has a getter and setter that store values unchecked, nulls included.
 */
package com.valtetra.pkkq.arduinobasic.model;

public class CustomeList {
    private String mName;
    private String mDiscrise;
    private int color;

    public CustomeList(String mName, String mDiscrise, int color) {
        this.mName = mName;
        this.mDiscrise = mDiscrise;
        this.color = color;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmDiscrise() {
        return mDiscrise;
    }

    public void setmDiscrise(String mDiscrise) {
        this.mDiscrise = mDiscrise;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
