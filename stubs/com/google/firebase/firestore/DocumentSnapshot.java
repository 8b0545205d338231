// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document of the in-memory database of
// FirebaseFirestore, as it was when read.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = new LinkedHashMap<>(data);
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }
}
