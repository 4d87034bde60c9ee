/*
 * Lets one of two static ComponentActivity callbacks be posted as a Runnable for a given activity.
 * The kind fixed at construction chooses which callback runs; kind 0 selects h and every other
 * value selects k.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ComponentActivityRunnable implements Runnable {
    // Selects which activity callback is run.
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityRunnable(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.h(this.activity);
                return;
            default:
                ComponentActivity.k(this.activity);
                return;
        }
    }
}
