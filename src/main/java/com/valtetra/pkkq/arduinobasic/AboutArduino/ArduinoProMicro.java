package com.valtetra.pkkq.arduinobasic.AboutArduino;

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
import com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino.CommentPromicro;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Detail screen for the Pro Micro board. Likes are stored under ARDUINO/Arduino Promicro/like,
 * keyed by user id, with like, comment and share actions in the bottom navigation.
 */
public class ArduinoProMicro extends AppCompatActivity {
    /**
     * True once the startup query finds the user's name or a like refresh sees any document. It
     * only controls the liked toast.
     */
    private boolean bLiked;
    /**
     * Last count from CheckLike. It is unchanged when the collection returns no documents.
     */
    public int CountLike;
    private AdView mAdView;
    /**
     * Like menu item; its title carries the count. It is assigned before the queries that update
     * it are started.
     */
    private MenuItem item;
    FirebaseFirestore db;
    FirebaseUser user;
    /**
     * Like body holding the display name and liked=true. It must be filled before CheckLike writes
     * it.
     */
    public final Map<String, Object> datalike = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a signed-in user. With none, getCurrentUser returns null and the getDisplayName
        // and getUid calls below throw.
        user = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_arduino_pro_micro);
        adView();
        getlink();

        // A null display name is stored as the text "null".
        datalike.put("name",""+user.getDisplayName());
        datalike.put("liked",true);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigationArduinoPromicro);
        item = navigation.getMenu().findItem(R.id.like);
        db = FirebaseFirestore.getInstance();
        // Asynchronous check whether a liked document has the user's id as its id. Its
        // order relative to CheckLike is not fixed.
        db.collection("ARDUINO").document("Arduino Promicro" ).collection("like")
                .whereEqualTo("liked",true)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (DocumentSnapshot document : task.getResult()) {
                                if(Objects.equals(user.getUid(), document.getId()))//so sanh giá trị
                                    bLiked=true;
                            }
                        }

                    }
                });

        // Placed after item and datalike are assigned, because its callbacks read both.
        CheckLike();
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.like:
                        // Keyed by user id, so liking again overwrites the same document and
                        // the count stays the same.
                        db.collection("ARDUINO" ).document("Arduino Promicro" ).collection("like")
                                .document(user.getUid())
                                .set(datalike)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        // Runs only after the write succeeds. It counts all
                                        // documents in the collection without filtering on liked.
                                        db.collection("ARDUINO" ).document("Arduino Promicro" ).collection("like") //tạo lại tác vụ get
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task2) {        //tạo tác vụ lấy dj rồi thì tác vụ
                                                        if (task2.isSuccessful()) {
                                                            int Temp=0;
                                                            for (DocumentSnapshot document : task2.getResult()) {
                                                                Temp+=1;
                                                                // This item is the method parameter, which shadows
                                                                // the field; for the like case they are the same
                                                                // menu item. Example: 4 documents set the title to 4
                                                                // followed by the like string with no separator.
                                                                item.setTitle(Temp + getString(R.string.like));
                                                                // Any returned document sets this, so the toast
                                                                // below shows whenever the collection is non-empty.
                                                                bLiked=true;
                                                            }
                                                        } else {
                                                            Toast.makeText(ArduinoProMicro.this, "Error: " + task2.getException(), Toast.LENGTH_SHORT).show();
                                                        }

                                                        if(bLiked==true)
                                                            Toast.makeText(ArduinoProMicro.this, R.string.liked, Toast.LENGTH_SHORT).show();

                                                    }

                                                });
                                    }

                                });
                        // Leads to return false, leaving the like tab unselected.
                        break;
                    case R.id.cmt:
                        Intent intent = new Intent(ArduinoProMicro.this, CommentPromicro.class);
                        startActivity(intent);
                        return true;
                    case R.id.share:
                        // The static share intent is overwritten on each tap before startActivity
                        // uses it.
                        FuncBasic.ShareIntent = new Intent(Intent.ACTION_SEND);
                        FuncBasic.ShareIntent.setType("text/plain");
                        FuncBasic.ShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareNamApp));
                        FuncBasic.ShareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText));
                        startActivity(Intent.createChooser(FuncBasic.ShareIntent, "Share"));
                        return true;
                }
                return false;
            }
        });
    }
    /**
     * First writes datalike to the ARDUINO/CheckLike document, which all board screens share. Only
     * on success does it count this board's likes into CountLike and the item title.
     */
    public void CheckLike()
    {
        db.collection("ARDUINO").document("CheckLike").set(datalike)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        db.collection("ARDUINO" ).document("Arduino Promicro" ).collection("like") //tạo lại tác vụ get
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            int Temp = 0;
                                            for (DocumentSnapshot document : task.getResult()) {
                                                Temp += 1;              //kiểm tra về đó thành cộng liên tục     << -  cần phải để ở đây
                                                CountLike = Temp;
                                                // Updated on every pass, so the last value is the
                                                // total. An empty collection leaves the layout title
                                                // in place.
                                                item.setTitle(CountLike + getString(R.string.like));
                                            }
                                        } else {
                                            Toast.makeText(ArduinoProMicro.this, "Error" , Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                });
                    }

                });
    }
    /**
     * Makes the three link texts respond to taps. It must run after setContentView, or
     * findViewById finds no views.
     */
    public void getlink() {
        TextView link1, link2,link3;
        link1 = (TextView) findViewById(R.id.TVlinkProMicro1);
        link2 = (TextView) findViewById(R.id.TVlinkProMicro2);
        link3 = (TextView) findViewById(R.id.TVlinkProMicro3);

        link1.setMovementMethod(LinkMovementMethod.getInstance());
        link2.setMovementMethod(LinkMovementMethod.getInstance());
        link3.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Loads the banner in adViewresmicro. Its listener callbacks do nothing, so load failures are
     * not reported.
     */
    public void adView() {
        mAdView = (AdView) findViewById(R.id.adViewresmicro);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
        });

    }
}
