/*
 * A Consumer bound to one FragmentActivity. For variant 0 it passes an incoming Configuration to
 * FragmentActivity.o, and otherwise it passes an Intent to FragmentActivity.q.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int variant;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.variant = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                FragmentActivity.o(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.q(this.activity, (Intent) obj);
                return;
        }
    }
}
