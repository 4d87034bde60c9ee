/*
 * Wraps an EventHub, a Class and a Function1 in a Runnable so the work can be posted to an
 * executor and run later. run passes all three to EventHub.c or EventHub.s. The constructor used
 * decides which one: there is no kind parameter.
 */
package unnamed;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;

import kotlin.jvm.functions.Function1;

public final class EventHubTask implements Runnable {
    public final int kind;

    public final EventHub hub;

    public final Class eventType;

    public final Function1 listener;

    /**
     * Taking the Class first sets kind 1, so run calls EventHub.s.
     */
    public EventHubTask(Class cls, EventHub eventHub, Function1 function1) {
        this.kind = 1;
        this.eventType = cls;
        this.hub = eventHub;
        this.listener = function1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Class cls = this.eventType;
                EventHub eventHub = this.hub;
                Function1 function1 = this.listener;
                // Both branches pass the hub first, then the class, then the function, regardless
                // of constructor order.
                EventHub.c(eventHub, cls, function1);
                return;
            default:
                EventHub eventHub2 = this.hub;
                Class cls2 = this.eventType;
                Function1 function12 = this.listener;
                EventHub.s(eventHub2, cls2, function12);
        }
    }

    /**
     * Taking the EventHub first sets kind 0, so run calls EventHub.c.
     */
    public EventHubTask(EventHub eventHub, Class cls, Function1 function1) {
        this.kind = 0;
        this.hub = eventHub;
        this.eventType = cls;
        this.listener = function1;
    }
}
