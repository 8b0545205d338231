// Stand-in for highlightjs-android's Language: the language a HighlightJsView's source is in.
package com.pddstudio.highlightjs.models;

public enum Language {
    AUTO_DETECT
}
