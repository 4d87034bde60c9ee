/*
 * Holds one of five static calls until invoked, each taking a receiver object, an int and a second
 * object, chosen by mode. Mode 0 goes to AndroidSqliteDriver.c, 1 to EnumDescriptor.d, 2 to
 * HomeScreenKt.q, 3 to Http2Connection.a, and any other value to Regex.a. invoke casts receiver
 * and argObject to the types its branch needs and returns the call's result.
 */
package unnamed;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeUiState;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class ThunkDispatcher implements Function0 {
    public final int mode;
    public final int argInt;
    public final Object receiver;
    public final Object argObject;

    /**
     * The caller chooses the mode, and the receiver is typed Serializable here. invoke still casts
     * it to the branch's own type.
     */
    public ThunkDispatcher(Serializable receiver, Object argObject, int argInt, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argObject = argObject;
        this.argInt = argInt;
    }

    /**
     * Always selects mode 1, the EnumDescriptor branch, with the String as receiver.
     */
    public ThunkDispatcher(int argInt, String receiver, EnumDescriptor argObject) {
        this.mode = 1;
        this.argInt = argInt;
        this.receiver = receiver;
        this.argObject = argObject;
    }

    public ThunkDispatcher(Object receiver, int argInt, Object argObject, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argInt = argInt;
        this.argObject = argObject;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Each branch follows its target's own argument order. The int goes last here and
                // in the default branch, first in mode 1 and between the two objects in modes 2
                // and 3.
                return AndroidSqliteDriver.c((String) receiver, (AndroidSqliteDriver) argObject, argInt);
            case 1: {
                String receiver = (String) this.receiver;
                EnumDescriptor argObject = (EnumDescriptor) this.argObject;
                return EnumDescriptor.d(argInt, receiver, argObject);
            }
            case 2:
                HomeUiState.Success receiver1 = (HomeUiState.Success) receiver;
                AnalyticsManager argObject1 = (AnalyticsManager) this.argObject;
                return HomeScreenKt.q(receiver1, argInt, argObject1);
            case 3: {
                Http2Connection receiver2 = (Http2Connection) receiver;
                List argObject2 = (List) this.argObject;
                return Http2Connection.a(receiver2, argInt, argObject2);
            }
            default:
                return Regex.a((Regex) receiver, (CharSequence) this.argObject, argInt);
        }
    }
}
