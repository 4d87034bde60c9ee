/*
 * Adapts a track selection dialog's button to DialogInterface.OnClickListener for both the
 * com.getstoryteller and androidx.media3 versions of TrackSelectionDialogBuilder. The builder and
 * view are stored with loose types and cast only when the button is clicked. id 0 casts them to
 * the com.getstoryteller types and any other id to the androidx.media3 types. The static b of that
 * builder class then receives them together with the dialog and which.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.getstoryteller.media3.ui.TrackSelectionDialogBuilder;
import com.getstoryteller.media3.ui.TrackSelectionView;

// Applies a track selection dialog's choice for one of the two media3 builds, chosen by id.
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final int id;
    /**
     * Held as Object so one field can carry either builder class. An id that does not match the
     * stored builder's class fails with ClassCastException at click time, not at construction.
     */
    public final Object dialogBuilder;
    public final LinearLayout selectionView;
    public TrackSelectionClickListener (Object dialogBuilder, LinearLayout linearLayout, int id) {
        super();
        this.id = id;
        this.dialogBuilder = dialogBuilder;
        this.selectionView = linearLayout;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.id) {
            case 0: {
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder)this.dialogBuilder, (TrackSelectionView)this.selectionView, dialogInterface, which);
            	break;
            }
            default: {
                androidx.media3.ui.TrackSelectionDialogBuilder.b((androidx.media3.ui.TrackSelectionDialogBuilder)this.dialogBuilder, (androidx.media3.ui.TrackSelectionView)this.selectionView, dialogInterface, which);
            }
        }
    }
}
