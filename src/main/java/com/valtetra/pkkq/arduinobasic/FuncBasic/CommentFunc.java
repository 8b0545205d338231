package com.valtetra.pkkq.arduinobasic.FuncBasic;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ARDUINO/CommentFunc. */
public class CommentFunc extends CommentActivity {
    public CommentFunc() {
        super("ARDUINO", "CommentFunc");
    }
}
