package com.valtetra.pkkq.arduinobasic.AboutProgram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.valtetra.pkkq.arduinobasic.MainActivity;
import com.valtetra.pkkq.arduinobasic.R;

/**
 * Screen describing what the app offers. On a first launch MainActivity has already finished, so
 * btnStart opens MainActivity again (CLEAR_TOP, as nav_home does) and closes this screen.
 */
public class About extends AppCompatActivity {
    Button btnStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        btnStart = (Button) findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(About.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
