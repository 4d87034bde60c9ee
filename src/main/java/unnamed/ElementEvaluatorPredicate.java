/*
 * Turns a jsoup Evaluator and a fixed root Element into a java.util.function.Predicate, so that
 * stream filtering can test each candidate against that root.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class ElementEvaluatorPredicate implements Predicate {
    /**
     * 0 accepts any Node through Evaluator.b. Any other value casts to Element and uses
     * Evaluator.a, so a Node that is not an Element throws ClassCastException there.
     */
    public final int variant;
    public final Evaluator evaluator;
    public final Element root;

    public ElementEvaluatorPredicate(Evaluator evaluator, Element element, int i) {
        this.variant = i;
        this.evaluator = evaluator;
        this.root = element;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return Evaluator.b(this.evaluator, this.root, (Node) obj);
            default:
                return Evaluator.a(this.evaluator, this.root, (Element) obj);
        }
    }
}
