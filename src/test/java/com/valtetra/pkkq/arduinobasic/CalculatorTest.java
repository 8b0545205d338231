/*
 * Drives CalculatorResistor through its colour buttons and checks the value text, the tolerance
 * bounds text and the band colours painted by CustomeView. open reaches the calculator as a user
 * does, from the home screen's fab1. The tests also cover switching between the four-band and
 * five-band layouts and the link to the resistor lesson.
 */
package com.valtetra.pkkq.arduinobasic;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.CalculateResistor.CalculatorResistor;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic4;
import com.valtetra.pkkq.arduinobasic.view.CustomeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The resistor calculator, opened from the home screen's fab1. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private static final int BROWN = Color.parseColor("#8B4513");
    private static final int BLACK = 0xFF000000;

    /**
     * Each test starts with no user signed in, whatever an earlier test left behind.
     */
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static CalculatorResistor open(MainActivity home) {
        home.findViewById(R.id.fab1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails at once if fab1 starts some other screen; the same intent is then used to build
        // the calculator.
        assertEquals(CalculatorResistor.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalculatorResistor.class, intent).setup().get();
    }

    private static void tap(CalculatorResistor calc, int... ids) {
        for (int id : ids) {
            calc.findViewById(id).performClick();
        }
    }

    private static String text(CalculatorResistor calc, int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    /**
     * Checks only as many bands as colours are given, in the order mPaint to mPaint5, so four-band
     * checks ignore the fifth paint.
     */
    private static void assertBands(CustomeView view, int... colours) {
        int[] painted = {view.mPaint.getColor(), view.mPaint2.getColor(), view.mPaint3.getColor(),
                view.mPaint4.getColor(), view.mPaint5.getColor()};
        for (int i = 0; i < colours.length; i++) {
            assertEquals("band " + (i + 1), colours[i], painted[i]);
        }
    }

    @Test
    public void fourBandsThenFiveBandsThenBack() {
        CalculatorResistor calc = open(Users.home("Lan Calc"));
        tap(calc, R.id.btnBrow1, R.id.btnBlack2, R.id.btnRed3, R.id.btnGold4);
        // Brown 1, black 0 and red ×100 give 10 × 100 = 1000 Ω, shown as 1.0kΩ; gold ±5% gives
        // bounds of 950 Ω to 1050 Ω.
        assertEquals("1.0k\u03A9", text(calc, R.id.textResistor));
        assertEquals("(950.00\u03A9 \u00F7 1.05k\u03A9)", text(calc, R.id.saiso));
        assertBands((CustomeView) calc.findViewById(R.id.graphic), BROWN, BLACK, 0xFFFF0000, Color.parseColor("#8B7500"));

        tap(calc, R.id.resistor);
        assertEquals(View.VISIBLE, calc.findViewById(R.id.res5).getVisibility());
        assertEquals(View.INVISIBLE, calc.findViewById(R.id.res4).getVisibility());
        tap(calc, R.id.btnBrow15band, R.id.btnBlack25band, R.id.btnBlack35band, R.id.btnBrow45band, R.id.btnBrow5band);
        // Brown, black, black give the digits 100, and brown ×10 makes 1000 Ω; brown ±1% gives
        // bounds of 990 Ω to 1010 Ω.
        assertEquals("1.00k\u03A9", text(calc, R.id.textResistor5band));
        assertEquals("(990.00\u03A9 \u00F7 1.01k\u03A9)", text(calc, R.id.saiso5band));
        assertBands((CustomeView) calc.findViewById(R.id.graphic5band), BROWN, BLACK, BLACK, BROWN, BROWN);

        tap(calc, R.id.resistor5band);
        assertEquals(View.VISIBLE, calc.findViewById(R.id.res4).getVisibility());
        assertEquals(View.INVISIBLE, calc.findViewById(R.id.res5).getVisibility());
        // The digits picked in one layout keep their value in the other.
        tap(calc, R.id.btnRed3);
        assertEquals("1.0k\u03A9", text(calc, R.id.textResistor));
        tap(calc, R.id.resistor, R.id.btnRed45band);
        // The three five-band digits 1, 0, 0 are still set, so red ×100 gives 100 × 100 = 10 000
        // Ω, shown as 10.00kΩ.
        assertEquals("10.00k\u03A9", text(calc, R.id.textResistor5band));
    }

    @Test
    public void whatIsResistorOpensTheResistorLesson() {
        CalculatorResistor calc = open(Users.home("Huy Calc"));
        tap(calc, R.id.whatisres);
        Intent intent = shadowOf(calc).getNextStartedActivity();
        assertEquals(ElectricBasic4.class.getName(), intent.getComponent().getClassName());
        ElectricBasic4 lesson = Robolectric.buildActivity(ElectricBasic4.class, intent).setup().get();
        Users.idle();
        // The lesson must still be open after pending work has run.
        assertFalse(lesson.isFinishing());
    }

    /** Each unit range of the value, and tolerance bounds that keep or cross a unit, shown each in its own unit. */
    @Test
    public void valueAndBoundsTakeTheirOwnUnits() {
        CalculatorResistor calc = open(Users.home("Mai Calc"));
        // Each row follows value = two digits × multiplier and bounds = value ∓ tolerance: 10 ×
        // 0.01 = 0.1 Ω (100.0mΩ, ±5%); 10 × 10 = 100 Ω; 10 × 1000 = 10 kΩ ±10%; 10 × 100 000 = 1
        // MΩ ±0.1%, whose upper bound of 1.001 MΩ shows as 1.00MΩ; 99 × 10^9 = 99 GΩ ±0.05%.
        Object[][] cases = {
                // first, second, multiplier, tolerance -> value, bounds
                {R.id.btnBrow1, R.id.btnBlack2, R.id.btnSilver3, R.id.btnGold4, "100.0m\u03A9", "(95.00m\u03A9 \u00F7 105.00m\u03A9)"},
                {R.id.btnBrow1, R.id.btnBlack2, R.id.btnBrow3, R.id.btnGold4, "100.0\u03A9", "(95.00\u03A9 \u00F7 105.00\u03A9)"},
                {R.id.btnBrow1, R.id.btnBlack2, R.id.btnOra3, R.id.btnSilver4, "10.0k\u03A9", "(9.00k\u03A9 \u00F7 11.00k\u03A9)"},
                {R.id.btnBrow1, R.id.btnBlack2, R.id.btnGreen3, R.id.btnViolet4, "1.0M\u03A9", "(999.00k\u03A9 \u00F7 1.00M\u03A9)"},
                {R.id.btnWhite1, R.id.btnWhite2, R.id.btnWhite3, R.id.btnGray4, "99.0G\u03A9", "(98.95G\u03A9 \u00F7 99.05G\u03A9)"},
        };
        for (Object[] c : cases) {
            tap(calc, (Integer) c[0], (Integer) c[1], (Integer) c[2], (Integer) c[3]);
            assertEquals(c[4], text(calc, R.id.textResistor));
            // The value string is the failure message, naming the case whose bounds differ.
            assertEquals((String) c[4], c[5], text(calc, R.id.saiso));
        }
    }
}
