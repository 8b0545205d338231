// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory database of FirebaseFirestore,
// which set() creates or overwrites and under which sub-collections can be named.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this.collectionPath + "/" + id + "/" + collectionPath);
    }

    public Task<Void> set(Map<String, Object> data) {
        write(data);
        return Tasks.forResult(null);
    }

    void write(Map<String, Object> data) {
        synchronized (FirebaseFirestore.STORE) {
            LinkedHashMap<String, Map<String, Object>> docs = FirebaseFirestore.STORE.get(collectionPath);
            if (docs == null) {
                docs = new LinkedHashMap<>();
                FirebaseFirestore.STORE.put(collectionPath, docs);
            }
            // Re-putting an existing id keeps its place, so a collection stays in order of first creation.
            docs.put(id, new LinkedHashMap<>(data));
        }
    }
}
