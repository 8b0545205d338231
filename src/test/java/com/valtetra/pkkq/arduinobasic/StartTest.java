/*
 * Checks the routing MainActivity does at launch. Built with no launch record and no user, it
 * finishes and starts About. Built again while still signed out, it finishes and starts
 * SignIn_Activity. Built through Users.home, it stays open and shows the account name.
 */
package com.valtetra.pkkq.arduinobasic;

import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.AboutProgram.About;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MainActivity routes a first launch, a signed-out user and a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void firstLaunchShowsAboutThenSignInThenHomeOnceSignedIn() {
        // Nothing in this test has set the "start" preference, so this build takes the
        // first-launch route.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(About.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The test expects the first build to have recorded the launch, so this second one, still
        // signed out, goes to sign-in instead of About.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(second.isFinishing());
        assertEquals(SignIn_Activity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // Users.home sets the launch preference and signs in. The display name must then appear
        // both in the R.id.name view and as the nav_user item's title.
        MainActivity home = Users.home("Minh Anh");
        assertEquals("Minh Anh", ((TextView) home.findViewById(R.id.name)).getText().toString());
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertEquals("Minh Anh", nav.getMenu().findItem(R.id.nav_user).getTitle().toString());
    }
}
