/*
 * Wraps one ScrollState as a no-argument function. Kinds 0 and 1 read through NewsArticleScreenKt
 * (readHeaderScroll and readContentScroll), 2 calls ScrollState.c, and any other kind calls
 * ScrollState.a; each returns what the called method returns.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScrollStateLambda implements Function0 {
	public final ScrollState state;
	public final int kind;
	/**
	 * Kind is fixed here, so one instance always takes the same branch.
	 */
	public ScrollStateLambda(ScrollState scrollState, int i) {
		this.kind = i;
		this.state = scrollState;
	}

	@Override
	public final Object invoke() {
		Object result;
		switch (kind) {
			case 0:
				result = NewsArticleScreenKt.readHeaderScroll(this.state);
				return result;
            case 1:
                result = NewsArticleScreenKt.readContentScroll(this.state);
                return result;
            case 2:
                result = ScrollState.c(this.state);
                return result;
            default:
                result = ScrollState.a(this.state);
                return result;
        }
    }
}
