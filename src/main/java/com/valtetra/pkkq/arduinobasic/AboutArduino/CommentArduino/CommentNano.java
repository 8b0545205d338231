package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Nano. */
public class CommentNano extends CommentActivity {
    public CommentNano() {
        super("ARDUINO", "Arduino Nano");
    }
}
