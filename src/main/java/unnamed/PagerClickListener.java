/*
 * Lets one View.OnClickListener class stand for four click handlers on the stored pager object,
 * each a static method taking that pager and the clicked view.
 */
package unnamed;

public final class PagerClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.torsano.ui.pager.w1 pager;

    public PagerClickListener(com.torsano.ui.pager.w1 pager, int i) {
        this.kind = i;
        this.pager = pager;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0, 1 and 2 call a, b and c; any other value calls d.
        switch (this.kind) {
            case 0:
                com.torsano.ui.pager.w1.a(this.pager, view);
                return;
            case 1:
                com.torsano.ui.pager.w1.b(this.pager, view);
                return;
            case 2:
                com.torsano.ui.pager.w1.c(this.pager, view);
                return;
            default:
                com.torsano.ui.pager.w1.d(this.pager, view);
                return;
        }
    }
}
