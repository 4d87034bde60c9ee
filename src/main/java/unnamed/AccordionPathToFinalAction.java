/*
 * Wraps one accordion item and its callback as a no-argument action. Calling invoke hands the
 * stored item and callback to one of four top-level helpers, picked by the selector fixed at
 * construction.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several accordion item callbacks, chosen by {@code selector}.
 */
public final class AccordionPathToFinalAction implements Function0 {
  /**
   * Fixed at construction. Values 0, 1 and 2 each pick their own helper, and any other value,
   * negative included, falls to deliverItemToCallback.
   */
  public final int selector;
  public final Function1 function;
  public final AccordionPathToFinalItemData data;

  public AccordionPathToFinalAction(int selector, AccordionPathToFinalItemData data, Function1 function) {
    this.selector = selector;
    this.function = function;
    this.data = data;
  }

  @Override
  public final Object invoke() {
    // Every branch passes the same two fields, so only the helper differs, and that helper's
    // return value becomes the result of invoke.
    return switch (selector) {
      case 0 -> AccordionListPathToFinalKt.passItemToCallback(this.function, this.data);
      case 1 -> AccordionListPathToFinalKt.sendItemToCallback(this.function, this.data);
      case 2 -> AccordionListPathToFinalKt.forwardItemToCallback(this.function, this.data);
      default -> AccordionListPathToFinalKt.deliverItemToCallback(this.function, this.data);
    };
  }
}
