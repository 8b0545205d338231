package com.valtetra.pkkq.arduinobasic.ElectricBasic.CommentElectric;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ELECTRIC/CommentElectric5. */
public class CommentElectric5 extends CommentActivity {
    public CommentElectric5() {
        super("ELECTRIC", "CommentElectric5");
    }
}
