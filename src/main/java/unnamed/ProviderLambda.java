/*
 * Implements a Firebase Provider that computes its value on demand from two stored objects whose
 * types depend on kind. Kind 0 expects a ComponentRuntime and a Component, kind 1 a Context and a
 * String name, any other kind a FirebaseApp and a Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderLambda implements Provider {
	public final Object input;
	public final Object owner;
	public final int kind;
	/**
	 * The constructor takes owner before input, while the fields list input first; each branch of
	 * get casts owner to its first argument type and input to its second.
	 */
	public ProviderLambda(Object owner, Object input, int i) {
		this.kind = i;
		this.owner = owner;
		this.input = input;
	}

	@Override
	public final Object get() {
		Object result;
		switch (kind) {
			case 0:
				ComponentRuntime componentRuntime = (ComponentRuntime)this.owner;
				Component component = (Component)this.input;
				result = ComponentRuntime.a(componentRuntime, component);
				return result;
			case 1:
				Context context = (Context)this.owner;
				String name = (String)this.input;
				result = DefaultHeartBeatController.b(context, name);
				return result;
            default:
				FirebaseApp firebaseApp = (FirebaseApp)this.owner;
				Context appContext = (Context)this.input;
				result = FirebaseApp.b(firebaseApp, appContext);
				return result;
        }
    }
}
