package com.valtetra.pkkq.arduinobasic.ElectricBasic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valtetra.pkkq.arduinobasic.R;

/**
 * Screen for one lesson; its text is in the layout.
 */
public class ElectricBasic8 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_basic8);
    }
}
