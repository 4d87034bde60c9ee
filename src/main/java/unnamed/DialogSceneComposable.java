/*
 * Lets a dialog scene be composed later: invoke casts its two arguments to Composer and Integer
 * and passes them with the stored scene to a when opcode is 0, or to b for any other opcode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.scene.DialogScene;

import kotlin.jvm.functions.Function2;

public final class DialogSceneComposable implements Function2 {
    public final int opcode;
    public final DialogScene scene;

    public DialogSceneComposable(final DialogScene scene, final int opcode) {
        this.opcode = opcode;
        this.scene = scene;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return switch (this.opcode) {
            default -> DialogScene.b(this.scene, (Composer)o, (Integer)o2);
            case 0 -> DialogScene.a(this.scene, (Composer)o, (Integer)o2);
        };
    }
}
