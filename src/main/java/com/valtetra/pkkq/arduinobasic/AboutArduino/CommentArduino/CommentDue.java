package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Due. */
public class CommentDue extends CommentActivity {
    public CommentDue() {
        super("ARDUINO", "Arduino Due");
    }
}
