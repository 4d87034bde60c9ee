/*
 * Wraps a ComputableLiveData in a Runnable that hands it to one of two static helpers when run,
 * chosen by the variant. Any value other than 0 takes the second helper.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {
    // Selects which live data task is run.
    public final int variant;
    public final ComputableLiveData liveData;

    public LiveDataRunnable(ComputableLiveData computableLiveData, int i) {
        this.variant = i;
        this.liveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
