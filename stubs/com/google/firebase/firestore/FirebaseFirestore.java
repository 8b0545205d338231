// Stand-in for Cloud Firestore's FirebaseFirestore: an in-memory database held in static memory for the life of the
// process. Documents live in collections keyed by their path ("ARDUINO", "ARDUINO/Arduino Due/like", ...), each
// collection keeping its documents in the order they were first created.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection path -> (document id -> document data), both in order of first creation. */
    static final Map<String, LinkedHashMap<String, Map<String, Object>>> STORE = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
