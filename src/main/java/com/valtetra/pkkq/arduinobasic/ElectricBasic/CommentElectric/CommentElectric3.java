package com.valtetra.pkkq.arduinobasic.ElectricBasic.CommentElectric;

import com.valtetra.pkkq.arduinobasic.CommentActivity;

/** Comments of the page stored under ELECTRIC/CommentElectric3. */
public class CommentElectric3 extends CommentActivity {
    public CommentElectric3() {
        super("ELECTRIC", "CommentElectric3");
    }
}
