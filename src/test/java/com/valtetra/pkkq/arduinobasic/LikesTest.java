/*
 * Checks the like button on three kinds of page: the function reference, a board page reached
 * through the boards list, and an electric lesson. The helper likes reads Firestore directly to
 * count documents under collection/document/like whose liked field is true. The tests compare that
 * count, and the bottom bar's like title, with the count read before any click. User names carry
 * System.nanoTime(), so each run starts as a new account whatever the store already holds.
 */
package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoNano;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic4;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The like tab of the function reference, a board and a lesson. */
@RunWith(RobolectricTestRunner.class)
public class LikesTest {
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Each page has its own bottom-bar id, so the caller passes it; the like item keeps the same
     * id, R.id.like, in every bar.
     */
    private static String likeTitle(Activity page, int navigation) {
        return ((BottomNavigationView) page.findViewById(navigation)).getMenu().findItem(R.id.like).getTitle().toString();
    }

    /** The ids of the liked documents under collection/document/like. */
    private static List<String> likes(String collection, String document) {
        List<String> ids = new ArrayList<>();
        // getResult is read directly from the query task, and each document id is collected. The
        // tests expect that id to be the account id of the user who liked.
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection(collection).document(document)
                .collection("like").whereEqualTo("liked", true).get().getResult()) {
            ids.add(doc.getId());
        }
        return ids;
    }

    @Test
    public void aLikeIsStoredOncePerUserAndTheCountShown() {
        // The nanoTime suffix makes this account absent from earlier likes, so before is read from
        // the store rather than assumed to be zero.
        String name = "Hoai An " + System.nanoTime();
        MainActivity home = Users.home(name);
        // Each row gives the drawer item, the board row text (null when the item opens the page
        // itself), the expected class, the bottom-bar id, then the Firestore collection and
        // document.
        Object[][] pages = {
                {R.id.nav_hamcoban, null, FuncBasic.class, R.id.navigationFunc, "ARDUINO", "CommentFunc"},
                {R.id.nav_AboutArduino, "Arduino Nano", ArduinoNano.class, R.id.navigationArduinoNano, "ARDUINO", "Arduino Nano"},
                {R.id.nav_dientro, null, ElectricBasic4.class, R.id.navigationElectric4, "ELECTRIC", "CommentElectric4"}};
        for (Object[] p : pages) {
            int before = likes((String) p[4], (String) p[5]).size();
            // The expected title is the new count followed by the like string; for example, before
            // = 3 expects "4" followed by R.string.like.
            String count = (before + 1) + home.getString(R.string.like);
            // Two visits by the same user must both show before + 1, so a second click on a fresh
            // page must not add a second like.
            for (int visit = 0; visit < 2; visit++) {
                Activity page = Users.page(home, (Integer) p[0], (String) p[1], (Class<?>) p[2]);
                // Reset before the click, so the liked toast asserted below comes from this visit.
                ShadowToast.reset();
                page.findViewById(R.id.like).performClick();
                Users.idle();
                assertEquals(p[5] + " visit " + visit, count, likeTitle(page, (Integer) p[3]));
                assertEquals(home.getString(R.string.liked), ShadowToast.getTextOfLatestToast());
                List<String> liked = likes((String) p[4], (String) p[5]);
                assertEquals(before + 1, liked.size());
                assertTrue(liked.contains(name));
            }
        }
    }

    @Test
    public void usersSharingANameEachAddALike() {
        String name = "Minh " + System.nanoTime();
        int before = likes("ELECTRIC", "CommentElectric4").size();
        // Both accounts share the display name but have the ids "name #1" and "name #2". After
        // user u the title must read before + u, so likes are counted per account id and not per
        // display name.
        for (int user = 1; user <= 2; user++) {
            MainActivity home = Users.home(name + " #" + user, name);
            Activity page = Users.page(home, R.id.nav_dientro, null, ElectricBasic4.class);
            page.findViewById(R.id.like).performClick();
            Users.idle();
            assertEquals((before + user) + home.getString(R.string.like), likeTitle(page, R.id.navigationElectric4));
        }
    }
}
