package unnamed;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;

// Runs one of two EventHub tasks, chosen by the opcode given at construction.
public final class EventHubRunnable implements Runnable {
    public final int opcode;
    public final com.adobe.marketing.mobile.internal.eventhub.EventHub hub;
    public EventHubRunnable(com.adobe.marketing.mobile.internal.eventhub.EventHub hub, int opcode) { this.opcode = opcode; this.hub = hub; }

    @Override
    public final void run() {
        // Only opcode 0 selects the first task; every other value, not just 1, runs the second.
        switch (opcode) {
            case 0: EventHub.m(hub); return;
            default: EventHub.g(hub); return;
        }
    }
}
