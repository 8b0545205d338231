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
import com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino.CommentNano;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Detail screen for one board. The bottom navigation has a like counter, a comment screen and a
 * share action. Likes are stored under ARDUINO/Arduino Nano/like, one document per user id.
 */
public class ArduinoNano extends AppCompatActivity {
    /**
     * Set by the startup query or by a like refresh. It is only read to decide whether the liked
     * toast appears.
     */
    private boolean bLiked;
    /**
     * Last count computed by CheckLike. It keeps its previous value when the like collection is
     * empty.
     */
    public int CountLike;
    private AdView mAdView;
    /**
     * The like menu item whose title shows the count. It is assigned in onCreate before any query
     * callback can use it.
     */
    private MenuItem item;
    //khai bao bien cho sevice
    FirebaseFirestore db;
    FirebaseUser user;
    /**
     * Body written for a like: the user's display name and liked=true. It is filled in onCreate
     * before CheckLike or a like tap writes it.
     */
    public final Map<String, Object> datalike = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes a signed-in user. getCurrentUser returns null otherwise, and the display name
        // and id reads below would throw.
        user = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_arduino_nano);
        adView();
        //lay link
        TextView link1, link2, link3,link5;
        link1 = (TextView) findViewById(R.id.TVlink1);
        link2 = (TextView) findViewById(R.id.TVlink2);
        link3 = (TextView) findViewById(R.id.TVlink3);
        link5 = (TextView) findViewById(R.id.TVlink5);
        // Without a movement method, links in these texts are shown but do not respond to taps.
        link1.setMovementMethod(LinkMovementMethod.getInstance());
        link2.setMovementMethod(LinkMovementMethod.getInstance());
        link3.setMovementMethod(LinkMovementMethod.getInstance());
        link5.setMovementMethod(LinkMovementMethod.getInstance());
        // A null display name becomes the text "null" here.
        datalike.put("name",""+user.getDisplayName());
        datalike.put("liked",true);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigationArduinoNano);
        item = navigation.getMenu().findItem(R.id.like);
        db = FirebaseFirestore.getInstance();
        // Marks the user as having liked when a document id equals their user id. It runs
        // asynchronously, in no fixed order with CheckLike.
        db.collection("ARDUINO").document("Arduino Nano").collection("like")
                .whereEqualTo("liked",true)     //Đối tượngFirebase lấy dữ liệu ô tên liked = true
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {    //lấy xong thì thự hiện tác vụ
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {  //tạo tác vụ
                        if (task.isSuccessful()) {  //task thành công
                            for (DocumentSnapshot document : task.getResult()) {   //kiểm tra bằng for
                                if(Objects.equals(user.getUid(), document.getId()))//so sanh giá trị
                                    bLiked=true;
                            }
                        }

                    }
                });

        // Must run after item and datalike are set, since its callbacks use both.
        CheckLike();
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.like:
                        // The document id is the user's id, so repeat likes overwrite one
                        // document and do not raise the count.
                        db.collection("ARDUINO").document("Arduino Nano").collection("like")
                                .document(user.getUid())      //lấy id của người đang login
                                .set(datalike)  //set tăng lúc nhần like
                                .addOnSuccessListener(new OnSuccessListener<Void>() {   //success
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        // Re-read only after the write succeeded, so the count
                                        // includes the new like. There is no whereEqualTo here, so
                                        // every document is counted, unlike the startup query.
                                        db.collection("ARDUINO").document("Arduino Nano").collection("like") //tạo lại tác vụ get
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {    //lấy xong dữ liệu
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task2) {        //tạo tác vụ lấy dj rồi thì tác vụ
                                                        if (task2.isSuccessful()) {
                                                            int Temp=0;
                                                            for (DocumentSnapshot document : task2.getResult()) {
                                                                Temp+=1;            //kiểm tra về đó thành cộng liên tục      << -  cần phải để ở đây
                                                                // Here item is the tapped menu item parameter, not
                                                                // the field; in this case both are the like item.
                                                                // The title is the count followed directly by the
                                                                // like string, e.g. 3 documents give 3 then that
                                                                // string.
                                                                item.setTitle(Temp + getString(R.string.like));
                                                                // Becomes true whenever the collection holds at
                                                                // least one document, so the toast below follows any
                                                                // successful refresh with documents.
                                                                bLiked=true; // cẩn thận đoạn này
                                                            }
                                                        } else {
                                                            Toast.makeText(ArduinoNano.this, "Error: " + task2.getException(), Toast.LENGTH_SHORT).show();
                                                        }

                                                        if(bLiked==true)
                                                            Toast.makeText(ArduinoNano.this, R.string.liked, Toast.LENGTH_SHORT).show();

                                                    }

                                                });
                                    }

                                });


                        // Leads to return false, so the like tab is not shown as selected.
                        break;
                    case R.id.cmt:
                        startActivity(new Intent(ArduinoNano.this, CommentNano.class));
                        return true;
                    case R.id.share:
                        // The static share intent is rebuilt on every tap before it is used.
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
     * Writes datalike to ARDUINO/CheckLike, the same document the other board screens write. It
     * then counts this board's like documents into CountLike and the title. If the write fails,
     * nothing is counted or shown.
     */
    public void CheckLike()
    {
        db.collection("ARDUINO").document("CheckLike").set(datalike)
                .addOnSuccessListener(new OnSuccessListener<Void>() {   //success
                    @Override
                    public void onSuccess(Void aVoid) {
                        db.collection("ARDUINO").document("Arduino Nano").collection("like") //tạo lại tác vụ get
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {    //lấy xong dữ liệu
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {        //tạo tác vụ lấy dj rồi thì tác vụ
                                    if (task.isSuccessful()) {
                                        int Temp = 0;
                                        for (DocumentSnapshot document : task.getResult()) {
                                            Temp += 1;              //kiểm tra về đó thành cộng liên tục     << -  cần phải để ở đây
                                            CountLike = Temp;
                                            // Set on every pass so the final title holds the full
                                            // count. With no documents, the title keeps its layout
                                            // text.
                                            item.setTitle(CountLike + getString(R.string.like));
                                        }
                                    } else {
                                        Toast.makeText(ArduinoNano.this, "Error" , Toast.LENGTH_SHORT).show();
                                    }
                                    }

                                });
                    }

                });
    }
    /**
     * Loads the banner in adViewresnano. All listener callbacks are empty, so a failed load shows
     * nothing.
     */
    public void adView() {  //khai bao banner
        mAdView = (AdView) findViewById(R.id.adViewresnano);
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
