// Stand-in for highlightjs-android's Theme: the colour scheme a HighlightJsView shows its source in.
package com.pddstudio.highlightjs.models;

public enum Theme {
    ARDUINO_LIGHT(0xFFFFFFFF, 0xFF434F54);

    public final int background;
    public final int text;

    Theme(int background, int text) {
        this.background = background;
        this.text = text;
    }
}
