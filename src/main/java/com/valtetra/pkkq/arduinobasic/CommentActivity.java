/*
 * Lets the signed-in user read and add comments for one page; each subclass only passes the
 * Firestore collection and document that name the page. onCreate binds the comments list to a
 * SimpleAdapter, loads it once and wires the send button. A successful send clears the editor and
 * reloads. Only loadComments fills the shared comments list, replacing its rows with a fresh read
 * of the whole sub-collection.
 */
package com.valtetra.pkkq.arduinobasic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comment screen of one page, for the signed-in user. The comments live in the "comment"
 * collection under the page's own document (the one its likes use), each with the writer's
 * display name ("name") and the text ("text"), listed oldest first.
 */
public abstract class CommentActivity extends AppCompatActivity {

    /**
     * With document, this is set once by the subclass constructor; the two form the path
     * collection/document/comment that both the write and the read use.
     */
    private final String collection;
    private final String document;
    FirebaseFirestore db;
    FirebaseUser user;
    private EditText editComment;
    /**
     * Backing rows for the list view, keyed "name" and "text" to match the adapter's from-keys;
     * the adapter keeps this same list, so it is changed in place and never replaced.
     */
    private final List<Map<String, String>> comments = new ArrayList<>();
    private SimpleAdapter adapter;

    protected CommentActivity(String collection, String document) {
        this.collection = collection;
        this.document = document;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation, so a later sign-in change is not seen until the screen is
        // created again.
        user = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_comment);
        db = FirebaseFirestore.getInstance();

        ListView listComment = (ListView) findViewById(R.id.listComment);
        // Maps "name" to the first line and "text" to the second line of simple_list_item_2.
        adapter = new SimpleAdapter(this, comments, android.R.layout.simple_list_item_2,
                new String[]{"name", "text"}, new int[]{android.R.id.text1, android.R.id.text2});
        listComment.setAdapter(adapter);
        editComment = (EditText) findViewById(R.id.editComment);
        Button btnSend = (Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editComment.getText().toString().trim();
                // Because of the trim, a comment of only spaces counts as empty: nothing is
                // written and a toast is shown.
                if (text.isEmpty()) {
                    Toast.makeText(CommentActivity.this, R.string.comment_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> datacomment = new HashMap<>();
                // Concatenating with an empty string stores a String even when the display name is
                // null, as the text "null".
                datacomment.put("name", "" + user.getDisplayName());
                datacomment.put("text", text);
                db.collection(collection).document(document).collection("comment").add(datacomment)
                        .addOnCompleteListener(new OnCompleteListener<DocumentReference>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentReference> task) {
                                // On success the whole list is read again instead of the new row
                                // being appended locally; on failure the text stays in the editor.
                                if (task.isSuccessful()) {
                                    editComment.setText("");
                                    loadComments();
                                } else {
                                    Toast.makeText(CommentActivity.this, "Error: " + task.getException(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        loadComments();
    }

    /** Reads the page's comment collection again and shows it, oldest first. */
    private void loadComments() {
        db.collection(collection).document(document).collection("comment").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Cleared only on success, so a failed read keeps the rows already
                            // shown; clearing first stops each reload from repeating every row.
                            comments.clear();
                            for (DocumentSnapshot doc : task.getResult()) {
                                Map<String, String> row = new HashMap<>();
                                row.put("name", doc.getString("name"));
                                row.put("text", doc.getString("text"));
                                comments.add(row);
                            }
                            // Needed because the list changed behind the adapter's back; without
                            // it the view keeps showing the old rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CommentActivity.this, "Error: " + task.getException(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
