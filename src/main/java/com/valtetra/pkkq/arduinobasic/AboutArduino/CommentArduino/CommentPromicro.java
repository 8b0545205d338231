package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Promicro. */
public class CommentPromicro extends CommentActivity {
    public CommentPromicro() {
        super("ARDUINO", "Arduino Promicro");
    }
}
