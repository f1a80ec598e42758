// Stand-in for AndroidX activity: receives the parsed result of a launched contract.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
