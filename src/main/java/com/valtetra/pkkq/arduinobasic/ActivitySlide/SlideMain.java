/*
 * Shows the board names from the board_names string array in a plain list and opens the tapped
 * board's own screen. Only the row position chooses the screen, so the order of the array and the
 * order of the switch cases must match.
 */
package com.valtetra.pkkq.arduinobasic.ActivitySlide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoDue;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoLeonardo;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoMega;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoNano;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoProMicro;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoProMini;
import com.valtetra.pkkq.arduinobasic.R;

/**
 * List of the six boards. Tapping a row opens that board's screen.
 */
public class SlideMain extends AppCompatActivity {
    ListView listBoard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_main);
        listBoard = (ListView) findViewById(R.id.listBoard);
        // simple_list_item_1 gives each row a single line, the board name itself.
        listBoard.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.board_names)));
        listBoard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Class<?> board;
                // Positions 0 to 4 each name a board; default catches position 5 and any later
                // row, so a seventh name in the array would also open the Pro Mini screen.
                switch (position) {
                    case 0: board = ArduinoDue.class; break;
                    case 1: board = ArduinoLeonardo.class; break;
                    case 2: board = ArduinoMega.class; break;
                    case 3: board = ArduinoNano.class; break;
                    case 4: board = ArduinoProMicro.class; break;
                    default: board = ArduinoProMini.class; break;
                }
                // No extras are sent: the started class alone decides which board is shown.
                startActivity(new Intent(SlideMain.this, board));
            }
        });
    }
}
