/*
 * Builds one CustomeList per step from two parallel string arrays and a fixed colour cycle, and
 * hands the list to CustomeAdapter.
 */
package com.valtetra.pkkq.arduinobasic.StepByStep;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.valtetra.pkkq.arduinobasic.R;
import com.valtetra.pkkq.arduinobasic.model.CustomeList;

import java.util.ArrayList;

/**
 * Steps for learning Arduino, one row each, every step in its own colour.
 */
public class Activity_ListView extends AppCompatActivity {
    ListView listStep;
    ArrayList<CustomeList> arrayStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        listStep = (ListView) findViewById(R.id.listStep);
        String[] names = getResources().getStringArray(R.array.step_names);
        String[] discrises = getResources().getStringArray(R.array.step_discrises);
        // Dark shades, so the text stays readable on the light background.
        int[] colors = {Color.rgb(0, 131, 143), Color.rgb(198, 40, 40), Color.rgb(46, 125, 50),
                Color.rgb(106, 27, 154), Color.rgb(230, 81, 0), Color.rgb(21, 101, 192),
                Color.rgb(93, 64, 55), Color.rgb(173, 20, 87)};
        arrayStep = new ArrayList<>();
        // names sets the row count; step_discrises needs at least as many entries, or the index
        // throws.
        for (int i = 0; i < names.length; i++) {
            // Colours repeat every eight steps: the ninth step (i = 8) takes colors[0] again.
            arrayStep.add(new CustomeList(names[i], discrises[i], colors[i % colors.length]));
        }
        // The adapter takes arrayStep as its data, so the rows appear in the same order as the
        // arrays.
        listStep.setAdapter(new CustomeAdapter(this, arrayStep));
    }
}
