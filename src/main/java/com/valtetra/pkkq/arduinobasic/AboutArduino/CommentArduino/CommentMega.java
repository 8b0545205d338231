package com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/Arduino Mega. */
public class CommentMega extends CommentActivity {
    public CommentMega() {
        super("ARDUINO", "Arduino Mega");
    }
}
