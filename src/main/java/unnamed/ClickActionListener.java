/*
 * Routes a view click to one of three static handlers, each of which receives a stored owner, a
 * stored argument and the clicked view. The variant, fixed at construction, decides which handler
 * runs and which casts apply.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torsano.domain.entities.quiz.QuizAnswer;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click handler the event is forwarded to.
    public final int variant;
    public final Object owner;
    public final Object argument;

    /**
     * owner and argument are untyped, so their runtime types must match the variant. A mismatch
     * shows up only as a ClassCastException when the view is clicked.
     */
    public ClickActionListener(Object owner, Object argument, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                Snackbar.a((Snackbar) this.owner, (View.OnClickListener) this.argument, view);
                return;
            case 1:
                com.torsano.ui.pager.pages.quizui.e.a((com.torsano.ui.pager.pages.quizui.e) this.owner, (QuizAnswer) this.argument, view);
                return;
            default:
                com.torsano.ui.pager.pages.pollui.g.a((com.torsano.ui.pager.pages.pollui.g) this.owner, (com.torsano.domain.entities.polls.e) this.argument, view);
                return;
        }
    }
}
