/*
 * Defers one of seventeen static calls until call() runs, and passes the two stored objects as
 * that call's two arguments. The constructor fixes kind and both arguments, so an instance always
 * makes the same call. What first and second must hold depends entirely on kind. A mismatch shows
 * up as ClassCastException only when call() executes, not at construction. Any checked exception
 * from the target propagates out of call().
 */
package unnamed;

public final class CallableDispatcher implements java.util.concurrent.Callable
{
	/**
	 * Typed as Object so one class can carry argument pairs of unrelated types: for kind 13 both
	 * are Strings, for kind 2 the second is a byte array, and for kind 3 it is a Uri.
	 */
	public final Object first, second;
	// selects which call call() forwards to
	public final int kind;

	public CallableDispatcher(Object firstArg, Object secondArg, int k)
	{
		kind = k;
		first = firstArg;
		second = secondArg;
	}

	@Override public final Object call() throws Exception
	{
		switch (kind) {
			// Kinds 0 through 15 are matched exactly; every other int, including negatives and
			// values of 16 or more, falls to the default branch.
			case 0: return com.google.common.util.concurrent.Callables.c((com.google.common.base.Supplier)first, (java.util.concurrent.Callable)second);
			case 1: return com.google.firebase.remoteconfig.internal.ConfigCacheClient.b((com.google.firebase.remoteconfig.internal.ConfigCacheClient)first, (com.google.firebase.remoteconfig.internal.ConfigContainer)second);
			case 2: return com.getstoryteller.media3.datasource.DataSourceBitmapLoader.a((com.getstoryteller.media3.datasource.DataSourceBitmapLoader)first, (byte[])second);
			case 3: return com.getstoryteller.media3.datasource.DataSourceBitmapLoader.b((com.getstoryteller.media3.datasource.DataSourceBitmapLoader)first, (android.net.Uri)second);
			case 4: return androidx.media3.datasource.DataSourceBitmapLoader.a((androidx.media3.datasource.DataSourceBitmapLoader)first, (byte[])second);
			case 5: return androidx.media3.datasource.DataSourceBitmapLoader.c((androidx.media3.datasource.DataSourceBitmapLoader)first, (android.net.Uri)second);
			case 6: return com.adobe.marketing.mobile.internal.eventhub.EventHub.q((com.adobe.marketing.mobile.internal.eventhub.EventHub)first, (com.adobe.marketing.mobile.WrapperType)second);
			case 7: return com.google.firebase.messaging.FcmBroadcastProcessor.b((android.content.Context)first, (android.content.Intent)second);
			case 8: return com.google.firebase.remoteconfig.FirebaseRemoteConfig.c((com.google.firebase.remoteconfig.FirebaseRemoteConfig)first, (com.google.firebase.remoteconfig.CustomSignals)second);
			case 9: return com.google.firebase.remoteconfig.FirebaseRemoteConfig.a((com.google.firebase.remoteconfig.FirebaseRemoteConfig)first, (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings)second);
			case 10: return com.facebook.internal.LockOnGetVariable.a((com.facebook.internal.LockOnGetVariable)first, (java.util.concurrent.Callable)second);
			case 11: return com.airbnb.lottie.LottieAnimationView.a((com.airbnb.lottie.LottieAnimationView)first, (String)second);
			case 12: return com.airbnb.lottie.LottieCompositionFactory.n((okio.Source)first, (String)second);
			case 13: return com.airbnb.lottie.LottieCompositionFactory.f((String)first, (String)second);
			case 14: return com.airbnb.lottie.LottieCompositionFactory.h((com.airbnb.lottie.parser.moshi.JsonReader)first, (String)second);
			case 15: return com.airbnb.lottie.LottieCompositionFactory.l((java.io.InputStream)first, (String)second);
			// Reached for any unlisted kind, so here first must be a JSONObject and second a
			// String.
			default: return com.airbnb.lottie.LottieCompositionFactory.t((org.json.JSONObject)first, (String)second);
		}
	}
}
