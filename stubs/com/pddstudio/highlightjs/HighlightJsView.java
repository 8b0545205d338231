// Stand-in for highlightjs-android's HighlightJsView: shows the source it is given as plain monospaced text in the
// colours of its theme, with line numbers when asked (no syntax colouring).
package com.pddstudio.highlightjs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pddstudio.highlightjs.models.Language;
import com.pddstudio.highlightjs.models.Theme;

import java.util.Locale;

/**
 * Extends TextView and shows plain text, whereas the library's view is a WebView that renders the
 * source as highlighted HTML.
 */
public class HighlightJsView extends TextView {

    public interface OnThemeChangedListener {
        void onThemeChanged(@NonNull Theme theme);
    }

    private OnThemeChangedListener onThemeChangedListener;
    private boolean showLineNumbers;
    private String source = "";

    public HighlightJsView(Context context) {
        this(context, null);
    }

    public HighlightJsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setTheme(Theme.ARDUINO_LIGHT);
    }

    public void setOnThemeChangedListener(OnThemeChangedListener listener) {
        onThemeChangedListener = listener;
    }

    public void setTheme(Theme theme) {
        setBackgroundColor(theme.background);
        setTextColor(theme.text);
        if (onThemeChangedListener != null) {
            onThemeChangedListener.onThemeChanged(theme);
        }
    }

    public void setHighlightLanguage(Language language) {
    }

    public void setShowLineNumbers(boolean showLineNumbers) {
        this.showLineNumbers = showLineNumbers;
        show();
    }

    public void setSource(String source) {
        this.source = source == null ? "" : source;
        show();
    }

    private void show() {
        if (!showLineNumbers) {
            setText(source);
            return;
        }
        String[] lines = source.split("\n");
        String format = "%" + String.valueOf(lines.length).length() + "d  %s";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(String.format(Locale.ROOT, format, i + 1, lines[i]));
        }
        setText(text);
    }
}
