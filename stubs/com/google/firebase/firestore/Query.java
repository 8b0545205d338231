// Stand-in for Cloud Firestore's Query: reads the documents of one collection of the in-memory database of
// FirebaseFirestore, keeping those whose fields equal the values given to whereEqualTo.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final String path;
    private final List<String> fields;
    private final List<Object> values;

    Query(String path) {
        this(path, new ArrayList<String>(), new ArrayList<Object>());
    }

    private Query(String path, List<String> fields, List<Object> values) {
        this.path = path;
        this.fields = fields;
        this.values = values;
    }

    public Query whereEqualTo(String field, Object value) {
        List<String> f = new ArrayList<>(fields);
        List<Object> v = new ArrayList<>(values);
        f.add(field);
        v.add(value);
        return new Query(path, f, v);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (FirebaseFirestore.STORE) {
            LinkedHashMap<String, Map<String, Object>> docs = FirebaseFirestore.STORE.get(path);
            if (docs != null) {
                // Documents come back in the collection's order of first creation, whereas Cloud
                // Firestore orders query results by document id when no ordering is requested.
                for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                    if (matches(e.getValue())) {
                        found.add(new DocumentSnapshot(e.getKey(), e.getValue()));
                    }
                }
            }
        }
        // The returned Task is already complete, unlike Cloud Firestore, whose get() completes
        // later, once the read finishes.
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < fields.size(); i++) {
            if (!data.containsKey(fields.get(i)) || !Objects.equals(data.get(fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
