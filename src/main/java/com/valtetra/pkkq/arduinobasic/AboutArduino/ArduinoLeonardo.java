/*
 * Runs the Leonardo screen in a fixed order in onCreate: set the layout, start the ad, make the
 * links tappable, build the like payload from the signed-in user, then fire an asynchronous check
 * for the user's own like and call CheckLike to show the current count. CheckLike and the like
 * button share one pattern: first a write (the shared ARDUINO/CheckLike document, or the user's
 * document under the Leonardo like collection), then, only if it succeeds, a full read of that
 * like collection whose size becomes the like item's title. The fields bLiked, CountLike and item
 * are shared between onCreate and these callbacks.
 */
package com.valtetra.pkkq.arduinobasic.AboutArduino;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino.CommentLeonardo;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for the Leonardo board. It shows the board page with tappable links and an ad, and keeps
 * a like counter in Firestore under ARDUINO/Arduino Leonardo/like, with one document per user
 * id.
 */
public class ArduinoLeonardo extends AppCompatActivity {

    /**
     * Assigned in adView from the layout, so adView must follow setContentView.
     */
    private AdView mAdView;
    /**
     * The two fields sent by every write here: "name" as the display name in text form and "liked"
     * as true. It is built once in onCreate and reused unchanged by CheckLike and the like button.
     */
    public final Map<String, Object> datalike = new HashMap<>();
    /**
     * Turns true when the opening query finds a document whose id is the user's id, or when the
     * like flow's read returns any document; it never goes back to false.
     */
    private boolean bLiked;
    /**
     * Like entry of the bottom menu; CheckLike's callback sets its title to the count.
     */
    private MenuItem item;
    FirebaseFirestore db;
    /**
     * Holds the count from CheckLike's last successful read; an empty like collection leaves it at
     * 0, because it is only assigned inside the loop.
     */
    public int CountLike;
    FirebaseUser user;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A signed-in user is required, as user is dereferenced below for its display name and id;
        // a null here throws.
        user = FirebaseAuth.getInstance().getCurrentUser();

        // Must come first, since adView and getlink look up views in this layout.
        setContentView(R.layout.activity_arduino_leonardo);
        adView();

        getlink();

        // Concatenating with an empty string stores the text "null" when the user has no display
        // name.
        datalike.put("name", "" + user.getDisplayName());
        datalike.put("liked", true);
        final BottomNavigationView navigationView = findViewById(R.id.navigationArduinoLeonardo);
        // Saved in a field so asynchronous callbacks can still set its title after onCreate
        // returns.
        item = navigationView.getMenu().findItem(R.id.like);

        db = FirebaseFirestore.getInstance();
        // This query is asynchronous. bLiked is only set when it completes, and CheckLike below
        // starts without waiting for it. Matching compares document ids with the user's id.
        db.collection("ARDUINO")
                .document("Arduino Leonardo")
                .collection("like")
                .whereEqualTo("liked", true)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (DocumentSnapshot document : task.getResult()) {
                                if (Objects.equals(user.getUid(), document.getId())) {
                                    bLiked = true;
                                }
                            }
                        }
                    }
                });
        // Placed after db and item are assigned, which CheckLike and its callback both need.
        CheckLike();

        navigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // A true return marks the tapped entry as selected; share and comments
                        // return true, and like breaks out to return false.
                        switch (item.getItemId()) {
                            case R.id.share:
                                // Replaces the static share intent held by FuncBasic on each tap
                                // and offers it through a chooser.
                                FuncBasic.ShareIntent = new Intent(Intent.ACTION_SEND);
                                FuncBasic.ShareIntent.setType("text/plain");
                                FuncBasic.ShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareNamApp));
                                FuncBasic.ShareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText));
                                startActivity(Intent.createChooser(FuncBasic.ShareIntent, "Share"));
                                return true;
                            case R.id.like:
                                // The document id is the user's id, so liking again as the same
                                // user overwrites the same document and the count does not grow.
                                db.collection("ARDUINO")
                                        .document("Arduino Leonardo")
                                        .collection("like")
                                        .document(user.getUid())
                                        .set(datalike)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            // Reached only after the write succeeds; a failed
                                            // write leaves the title unchanged and shows no toast.
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                db.collection("ARDUINO")
                                                        .document("Arduino Leonardo")
                                                        .collection("like")
                                                        .get()
                                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                                if (task.isSuccessful()) {
                                                                    // Every document in the collection is counted,
                                                                    // whatever its liked field holds: with five
                                                                    // documents the title ends as 5 followed by the like
                                                                    // string. The item used here is the tapped entry
                                                                    // passed to the handler, which shadows the field.
                                                                    int count = 0;
                                                                    for (DocumentSnapshot document : task.getResult()) {
                                                                        count += 1;
                                                                        item.setTitle(count + getString(R.string.like));
                                                                        // Any document at all sets the flag, not just the
                                                                        // user's own.
                                                                        bLiked = true;
                                                                    }
                                                                } else {
                                                                    Toast.makeText(ArduinoLeonardo.this, "Error: " + task.getException(),
                                                                            Toast.LENGTH_SHORT).show();
                                                                }
                                                                // The flag can already be true from the opening
                                                                // query, so after a failed read both the error toast
                                                                // and the liked toast can show.
                                                                if (bLiked) {
                                                                    Toast.makeText(ArduinoLeonardo.this, R.string.liked,
                                                                            Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });
                                            }
                                        });

                                // Exits the switch to the return false below.
                                break;
                            case R.id.cmt:
                                // Opens the Leonardo comment screen; the intent carries no extras.
                                Intent intentCmt = new Intent(ArduinoLeonardo.this, CommentLeonardo.class);
                                ArduinoLeonardo.this.startActivity(intentCmt);
                                return true;
                        }
                        return false;
                    }
                });
    }



    /**
     * Overwrites the single ARDUINO/CheckLike document with datalike, which every board screen
     * writes, and once that write succeeds reads all documents under ARDUINO/Arduino
     * Leonardo/like. Each loop pass stores the running count in CountLike and the title, so the
     * last pass leaves the total; for an empty collection neither is touched. A failed write means
     * no read and no message.
     */
    public void CheckLike() {
        db.collection("ARDUINO").document("CheckLike")
                .set(datalike)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        db.collection("ARDUINO")
                                .document("Arduino Leonardo")
                                .collection("like")
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            int count = 0;
                                            for (DocumentSnapshot document : task.getResult()) {
                                                count += 1;
                                                CountLike = count;
                                                item.setTitle(CountLike + getString(R.string.like));
                                            }
                                        } else {
                                            // Only a failed read ends up here; the write's failure
                                            // is silent.
                                            Toast.makeText(ArduinoLeonardo.this, "Error", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                });

    }

    /**
     * Lets taps on links inside the four link text views be handled; it needs the layout set
     * first, since findViewById returns null before setContentView.
     */
    @SuppressLint("SetTextI18n")
    public void getlink() {
        TextView LinkV1 = findViewById(R.id.TVlinkLenonardo1);
        TextView LinkV2 = findViewById(R.id.TVlinkLenonardo2);
        TextView LinkV3 = findViewById(R.id.TVlinkLenonardo3);
        TextView LinkV4 = findViewById(R.id.TVlinkLenonardo4);
        LinkV1.setMovementMethod(LinkMovementMethod.getInstance());
        LinkV2.setMovementMethod(LinkMovementMethod.getInstance());
        LinkV3.setMovementMethod(LinkMovementMethod.getInstance());
        LinkV4.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests a banner with a default request; all listener callbacks are empty, so ad loading,
     * failure, opening and closing have no effect on the screen.
     */
    public void adView() {
        mAdView = findViewById(R.id.adViewresleo);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
}
