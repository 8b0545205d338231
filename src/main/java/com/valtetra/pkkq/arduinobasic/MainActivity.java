/*
 * Acts as the app's home screen and its gate. On launch it reads a first-run flag from the "start"
 * preferences and the current Firebase user: a first-time user goes to About, a signed-out user
 * goes to SignIn_Activity, and otherwise it builds the toolbar, the floating action menu and the
 * navigation drawer. Drawer selections flow into onNavigationItemSelected, which starts the
 * matching lesson or tool screen and then closes the drawer. The logout and disconnect entries
 * have their own click listeners, which clear the Firebase session through SignOut or revokeAccess
 * and return to sign-in. A static back_pressed timestamp requires two back presses within one
 * second to leave.
 */
package com.valtetra.pkkq.arduinobasic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.valtetra.pkkq.arduinobasic.AboutProgram.About;
import com.valtetra.pkkq.arduinobasic.ActivitySlide.SlideMain;
import com.valtetra.pkkq.arduinobasic.CalculateResistor.CalculatorResistor;
import com.valtetra.pkkq.arduinobasic.Donate.Donate;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic1;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic10;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic2;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic3;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic4;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic5;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic6;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic7;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic8;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic9;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.StepByStep.Activity_ListView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
/**
 * Stays null until revokeAccess builds it.
 */
public GoogleSignInClient mGoogleSignInClient;
/**
 * Static, so it holds the display name last read by any instance and stays set after this activity
 * finishes.
 */
public static String Name;
/**
 * Holds the "start" preferences file, whose "first" flag becomes true after the first launch.
 */
SharedPreferences sp;
FloatingActionMenu fab;
FloatingActionButton fab1;
FloatingActionButton fab2;
FloatingActionButton fab3;
private boolean AnHien;
private MenuItem item;
public Menu menu;
TextView textName;
FirebaseUser user ;
private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the user check because both branches below consult the same "first" flag, so
        // About is shown on the first launch only, whether or not a user is signed in.
        sp  = getSharedPreferences("start", Context.MODE_PRIVATE);
        user =FirebaseAuth.getInstance().getCurrentUser();
        if(user==null){
            // getBoolean defaults to false, so a missing key means this is the first launch.
            boolean firstStart= sp.getBoolean("first",false);
            if(!firstStart){
                // apply() writes to disk asynchronously, but the in-memory value is already true,
                // so later reads in this process see it at once.
                SharedPreferences.Editor editor= sp.edit();
                editor.putBoolean("first",true);
                editor.apply();
                Intent intent = new Intent(MainActivity.this,About.class);
                startActivity(intent);
                finish();
            }else {
                // This is not the first launch and there is no Firebase user, so the user must
                // sign in before seeing this screen.
                Intent intent = new Intent(this, SignIn_Activity.class);
                startActivity(intent);
                finish();
            }
        }
    	setContentView(R.layout.activity_main);
        // Initializes the Mobile Ads SDK with the app ID kept in string resources.
        MobileAds.initialize(this, getString(R.string.idADVapp));
            if(user!=null) {
            boolean firstStart= sp.getBoolean("first",false);
            if(!firstStart){
                SharedPreferences.Editor editor= sp.edit();
                editor.putBoolean("first",true);
                editor.apply();
                Intent intent = new Intent(MainActivity.this,About.class);
                startActivity(intent);
                finish();
            }else {
                // Name is reused below as the title of the drawer's user entry.
                Name = user.getDisplayName();
                textName = (TextView) findViewById(R.id.name);
                textName.setText(Name);
                Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
                // Each button in the floating action menu opens one screen: fab1 opens the
                // resistor calculator, fab2 opens Donate and fab3 opens About.
                fab = (FloatingActionMenu) findViewById(R.id.fab);
                fab1 = (FloatingActionButton) findViewById(R.id.fab1);
                fab2 = (FloatingActionButton) findViewById(R.id.fab2);
                fab3 = (FloatingActionButton) findViewById(R.id.fab3);
                fab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MainActivity.this, CalculatorResistor.class);
                        startActivity(intent);
                    }
                });
                fab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MainActivity.this, Donate.class);
                        startActivity(intent);
                    }
                });
                fab3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MainActivity.this, About.class);
                        startActivity(intent);
                    }
                });

                // The toggle ties the drawer to the toolbar's navigation icon. syncState runs
                // after the toggle is registered so the icon matches the drawer's current open or
                // closed state.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.addDrawerListener(toggle);
                toggle.syncState();
                NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
                // Items are looked up by ID so that their titles can be changed at runtime.
                Menu menu = navigationView.getMenu();
                MenuItem tools = menu.findItem(R.id.nav_user);
                MenuItem tools2 = menu.findItem(R.id.nav_home);
                MenuItem tools3 = menu.findItem(R.id.nav_logout);
                MenuItem tools4 = menu.findItem(R.id.nav_dt);
                MenuItem tools5 = menu.findItem(R.id.nav_about);
                MenuItem tools6 = menu.findItem(R.id.nav_arduino);
                final MenuItem tools7 = menu.findItem(R.id.nav_disconnect);
                // The user entry shows the signed-in display name instead of a fixed title.
                tools.setTitle(Name);
                String title2 = getString(R.string.home);
                // Each span runs from 0 to the title's length, so the whole title is tinted
                // rgb(244, 65, 20). The same pattern repeats for the home, logout, about, arduino
                // and dt entries.
                SpannableString s2 = new SpannableString(title2);
                s2.setSpan(new ForegroundColorSpan(Color.rgb(244, 65, 20)), 0, title2.length(), 0);
                tools2.setTitle(s2);
                String title3 = getString(R.string.logout);
                SpannableString s3 = new SpannableString(title3);
                s3.setSpan(new ForegroundColorSpan(Color.rgb(244, 65, 20)), 0, title3.length(), 0);
                tools3.setTitle(s3);
                String title5 = getString(R.string.about);
                SpannableString s5 = new SpannableString(title5);
                s5.setSpan(new ForegroundColorSpan(Color.rgb(244, 65, 20)), 0, title5.length(), 0);
                tools5.setTitle(s5);
                String title6 = getString(R.string.arduino);
                SpannableString s6 = new SpannableString(title6);
                s6.setSpan(new ForegroundColorSpan(Color.rgb(244, 65, 20)), 0, title6.length(), 0);
                tools6.setTitle(s6);
                String title4 = getString(R.string.dt);
                SpannableString s4 = new SpannableString(title4);
                s4.setSpan(new ForegroundColorSpan(Color.rgb(244, 65, 20)), 0, title4.length(), 0);
                tools4.setTitle(s4);
                // Routes ordinary item selections to onNavigationItemSelected.
                navigationView.setNavigationItemSelectedListener(this);
                // Returning false does not consume the click. After revokeAccess starts, the item
                // still reaches onNavigationItemSelected, which closes the drawer.
                tools7.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        revokeAccess();
                        return false;
                    }
                });
                // SignOut finishes this activity synchronously; returning false still lets the
                // selection listener run.
                tools3.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        SignOut();
                        return false;
                    }
                });
            }
        }
    }
    /**
     * Clears only the Firebase session, unlike revokeAccess, which also revokes the Google grant.
     * It then replaces this screen with the sign-in screen.
     */
    private void SignOut(){
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(this, SignIn_Activity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Static, so the timestamp survives across MainActivity instances. It starts at 0, so the
     * first press always shows the toast.
     */
    private static long back_pressed;
    @Override
    public void onBackPressed() {
        // For example, a press at 5000 ms fails 0 + 1000 > 5000 and shows the toast. A second
        // press at 5600 ms passes 5000 + 1000 > 5600 and leaves.
        if (back_pressed + 1000 > System.currentTimeMillis())
            super.onBackPressed();
        else Toast.makeText(getBaseContext(), "Nhấn thêm để thoát", Toast.LENGTH_SHORT).show();
        // Updated on every press, so each press that shows the toast starts a new one-second
        // window.
        back_pressed = System.currentTimeMillis();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action; every other item falls through to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Restarts MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
        // instance in the task.
        if(id == R.id.nav_home){
            Intent intent1=new Intent(MainActivity.this,MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }else if (id == R.id.nav_AboutArduino) {
            startActivity(new Intent(MainActivity.this,SlideMain.class));
        } else if (id == R.id.nav_hamcoban) {
            startActivity(new Intent(MainActivity.this,FuncBasic.class));
        } else if (id == R.id.nav_nguon1chieu) {
            startActivity(new Intent(MainActivity.this,ElectricBasic1.class));
        } else if (id == R.id.nav_dientutruong) {
            startActivity(new Intent(MainActivity.this,ElectricBasic2.class));
        } else if (id == R.id.nav_dongxoaychieu) {
            startActivity(new Intent(MainActivity.this,ElectricBasic3.class));
        } else if (id == R.id.nav_dientro) {
            startActivity(new Intent(MainActivity.this,ElectricBasic4.class));
        } else if (id == R.id.nav_tudien) {
            startActivity(new Intent(MainActivity.this,ElectricBasic5.class));
        } else if (id == R.id.nav_cuoncam) {
            startActivity(new Intent(MainActivity.this,ElectricBasic6.class));
        } else if (id == R.id.nav_bandan) {
            startActivity(new Intent(MainActivity.this,ElectricBasic7.class));
        } else if (id == R.id.nav_tranbjt) {
            startActivity(new Intent(MainActivity.this,ElectricBasic8.class));
        } else if (id == R.id.nav_fet) {
            startActivity(new Intent(MainActivity.this,ElectricBasic9.class));
        } else if (id == R.id.nav_thyristor) {
            startActivity(new Intent(MainActivity.this,ElectricBasic10.class));
        } else if (id == R.id.nav_step) {
            startActivity(new Intent(MainActivity.this,Activity_ListView.class));
        } else if (id == R.id.nav_share) {
            // The share intent is stored in FuncBasic's static ShareIntent field before use.
            // createChooser wraps it so the system shows an app picker every time.
            FuncBasic.ShareIntent = new Intent(Intent.ACTION_SEND);
            FuncBasic.ShareIntent.setType("text/plain");
            FuncBasic.ShareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.ShareNamApp));
            FuncBasic.ShareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText));
            startActivity(Intent.createChooser(FuncBasic.ShareIntent, "Chia sẻ cho bạn bè"));

        } else if (id == R.id.nav_read) {
            startActivity(new Intent(MainActivity.this,About.class));
        }
        // Runs for every ID, including ones no branch matched, so the drawer always closes.
        // Returning true shows the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Builds a client with the same options as SignIn_Activity, an ID token for
     * default_web_client_id plus email, so the revoke applies to that sign-in setup.
     */
    private void revokeAccess() {
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build());
        // The listener runs whether the revoke succeeds or fails, so the Firebase sign-out and the
        // return to sign-in happen either way. Binding the listener to this activity drops the
        // callback if the activity stops first.
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(MainActivity.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        FirebaseAuth.getInstance().signOut();
                        Intent intent = new Intent(MainActivity.this, SignIn_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
