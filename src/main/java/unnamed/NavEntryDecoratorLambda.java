/*
 * Binds a single NavEntry into a composable function that later receives only the Composer and
 * changed mask, then dispatches by kind to one decorator's static: 0 for the back-stack-aware
 * lifecycle decorator, 1 for the saveable state holder, 2 for scene setup, and any other value for
 * the view model store decorator. All four branches pass the same entry and unpack the arguments
 * identically, so they differ only in the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;
import androidx.navigation3.scene.SceneSetupNavEntryDecorator;

import kotlin.jvm.functions.Function2;

public final class NavEntryDecoratorLambda implements Function2 {
	/**
	 * Captured once at construction; every invocation of the same instance reuses this entry.
	 */
	public final NavEntry entry;
	public final int kind;
	public NavEntryDecoratorLambda(NavEntry navEntry, int i) {
		this.kind = i;
		this.entry = navEntry;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Object result;
		switch (kind) {
			case 0:
				NavEntry lifecycleEntry = this.entry;
				Composer lifecycleComposer = (Composer)composerArg;
				// changedArg must be a boxed Integer; null fails on unboxing and other types fail
				// on the cast, in every branch.
				int lifecycleChanged = (Integer)changedArg;
                result = BackStackAwareLifecycleNavEntryDecoratorKt.c(lifecycleEntry, lifecycleComposer, lifecycleChanged);
                return result;
            case 1:
				NavEntry saveableEntry = this.entry;
				Composer saveableComposer = (Composer)composerArg;
				int saveableChanged = (Integer)changedArg;
                result = SaveableStateHolderNavEntryDecorator.b(saveableEntry, saveableComposer, saveableChanged);
                return result;
            case 2:
				NavEntry sceneEntry = this.entry;
				Composer sceneComposer = (Composer)composerArg;
				int sceneChanged = (Integer)changedArg;
                result = SceneSetupNavEntryDecorator.b(sceneEntry, sceneComposer, sceneChanged);
                return result;
            default:
				NavEntry viewModelEntry = this.entry;
				Composer viewModelComposer = (Composer)composerArg;
				int viewModelChanged = (Integer)changedArg;
                result = ViewModelStoreNavEntryDecorator.b(viewModelEntry, viewModelComposer, viewModelChanged);
                return result;
        }
    }
}
