package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Leonardo. */
public class CommentLeonardo extends CommentActivity {
    public CommentLeonardo() {
        super("ARDUINO", "Arduino Leonardo");
    }
}
