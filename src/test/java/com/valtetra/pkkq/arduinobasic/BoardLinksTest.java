package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.AboutArduino.*;
import com.valtetra.pkkq.arduinobasic.ActivitySlide.SlideMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The links of the six board pages respond to taps. */
@RunWith(RobolectricTestRunner.class)
public class BoardLinksTest {
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void everyBoardsLinksRespondToTaps() {
        MainActivity home = Users.home("Duc Tri");
        String[] names = {"Arduino Due", "Arduino Leonardo", "Arduino Mega", "Arduino Nano", "Arduino Pro Micro", "Arduino Pro Mini"};
        Class<?>[] boards = {ArduinoDue.class, ArduinoLeonardo.class, ArduinoMega.class, ArduinoNano.class,
                ArduinoProMicro.class, ArduinoProMini.class};
        int[][] links = {{R.id.TVlinkDue1, R.id.TVlinkDue2, R.id.TVlinkDue3},
                {R.id.TVlinkLenonardo1, R.id.TVlinkLenonardo2, R.id.TVlinkLenonardo3, R.id.TVlinkLenonardo4},
                {R.id.TVlinkMega1, R.id.TVlinkMega2, R.id.TVlinkMega3, R.id.TVlinkMega4, R.id.TVlinkMega5},
                {R.id.TVlink1, R.id.TVlink2, R.id.TVlink3, R.id.TVlink5},
                {R.id.TVlinkProMicro1, R.id.TVlinkProMicro2, R.id.TVlinkProMicro3},
                {R.id.TVlinkPro1, R.id.TVlinkPro2}};
        for (int i = 0; i < boards.length; i++) {
            home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_AboutArduino));
            Activity slide = Robolectric.buildActivity(SlideMain.class, shadowOf(home).getNextStartedActivity()).setup().get();
            ListView list = slide.findViewById(R.id.listBoard);
            shadowOf(list).performItemClick(shadowOf(list).findIndexOfItemContainingText(names[i]));
            Intent next = shadowOf(slide).getNextStartedActivity();
            assertEquals(boards[i].getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity board = Robolectric.buildActivity((Class<Activity>) boards[i], next).setup().get();
            Users.idle();
            for (int id : links[i]) {
                TextView link = board.findViewById(id);
                String at = names[i] + " " + board.getResources().getResourceEntryName(id);
                assertTrue(at, link.getMovementMethod() instanceof LinkMovementMethod);
                Spanned text = (Spanned) link.getText();
                assertTrue(at, text.getSpans(0, text.length(), URLSpan.class).length > 0);
            }
        }
    }
}
