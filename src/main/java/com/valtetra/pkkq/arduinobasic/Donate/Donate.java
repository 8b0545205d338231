package com.valtetra.pkkq.arduinobasic.Donate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valtetra.pkkq.arduinobasic.R;

/**
 * Donate screen: text only, no payment is made or checked.
 */
public class Donate extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);
    }
}
