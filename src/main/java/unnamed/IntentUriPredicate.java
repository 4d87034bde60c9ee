/*
 * Predicate for intent sanitizer rules that checks the tested object against a stored string,
 * using a matcher picked by the selector at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Intent sanitizer filter, chosen by {@code selector}.
 */
public final class IntentUriPredicate implements Predicate {
  public final int selector;
  public final String value;

  public IntentUriPredicate(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final boolean test(Object obj) {
    // Selector 1 is an exact, case-sensitive String match that returns false for null. The others
    // cast obj to Uri or ComponentName and throw ClassCastException for any other type.
    return switch (selector) {
      case 0 -> IntentSanitizer.Builder.g(value, (Uri) obj);
      case 1 -> value.equals((String) obj);
      case 2 -> IntentSanitizer.Builder.c(value, (ComponentName) obj);
      case 3 -> IntentSanitizer.Builder.n(value, (Uri) obj);
      case 4 -> IntentSanitizer.Builder.d(value, (Uri) obj);
      default -> IntentSanitizer.Builder.h(value, (Uri) obj);
    };
  }
}
