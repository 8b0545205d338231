package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Promini. */
public class CommentPromini extends CommentActivity {
    public CommentPromini() {
        super("ARDUINO", "Arduino Promini");
    }
}
