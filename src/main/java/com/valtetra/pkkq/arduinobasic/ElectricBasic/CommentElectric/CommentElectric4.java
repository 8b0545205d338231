package com.valtetra.pkkq.arduinobasic.ElectricBasic.CommentElectric;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ELECTRIC/CommentElectric4. */
public class CommentElectric4 extends CommentActivity {
    public CommentElectric4() {
        super("ELECTRIC", "CommentElectric4");
    }
}
