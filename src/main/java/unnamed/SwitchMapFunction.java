/*
 * Captures a MediatorLiveData and, for each incoming value, passes both to Transformations.e when
 * kind is 0. Otherwise it passes them to Transformations$switchMap$2.a. It returns whatever that
 * call produces.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class SwitchMapFunction implements Function1 {
    public final int kind;

    public final MediatorLiveData source;

    public SwitchMapFunction(MediatorLiveData mediatorLiveData, int i) {
        // Only 0 is treated specially; all other values share the second branch.
        this.kind = i;
        this.source = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.e(this.source, obj);
            default:
                return Transformations$switchMap$2.a(this.source, obj);
        }
    }
}
