/*
 * Compose stand-in (Jetpack Compose is not served): State<T>, read from a LiveData (observeAsState).
 */
package b0;

import androidx.lifecycle.LiveData;

public final class e2_2<T> {
    private final LiveData<T> liveData;

    public e2_2(LiveData<T> liveData) {
        this.liveData = liveData;
    }

    public T getValue() {
        return liveData.getValue();
    }
}
