/*
 * Binds a VideosViewModel and two callbacks into a two-argument handler that receives a String and
 * a boxed Boolean. Kind 0 routes to the AllVideosScreenKt handleVideoClick and any other kind to
 * the VideosListScreenKt one; both take viewModel, onSelect, onRefresh, then the text and flag.
 */
package unnamed;

import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideosScreenLambda implements Function2 {
	public final VideosViewModel viewModel;
	public final Function1 onSelect;
	public final Function1 onRefresh;
	public final int kind;
	public VideosScreenLambda(VideosViewModel videosViewModel, Function1 onSelect, Function1 onRefresh, int i) {
		this.kind = i;
		this.viewModel = videosViewModel;
		this.onSelect = onSelect;
		this.onRefresh = onRefresh;
	}

	@Override
	public final Object invoke(Object textArg, Object flagArg) {
		switch (kind) {
			case 0:
				String text = (String)textArg;
				// A null flagArg throws NullPointerException on unboxing, and a non-String textArg
				// fails the cast, before any handler runs.
				boolean flag = (Boolean)flagArg;
                return AllVideosScreenKt.handleVideoClick(this.viewModel, this.onSelect, this.onRefresh, text, flag);
			default:
				String listText = (String)textArg;
				boolean listFlag = (Boolean)flagArg;
                return VideosListScreenKt.handleVideoClick(this.viewModel, this.onSelect, this.onRefresh, listText, listFlag);
        }
    }
}
