/*
 * One-argument function holding a target and two flags. The constructor picks the path from the
 * target's type: an OffsetProvider leads to the selection handle semantics helper, and a String
 * leads to the HTTP request JSON helper.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.apollographql.apollo.api.http.DefaultHttpRequestComposer;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.jvm.functions.Function1;

public final class SelectionHandleFunction implements Function1 {
  public final int selector;
  public final Object target;
  public final boolean enabledFlag;
  public final boolean visibleFlag;

  /**
   * Sets selector 0, so invoke treats p1 as a SemanticsPropertyReceiver.
   */
  public SelectionHandleFunction(OffsetProvider target, boolean visibleFlag, boolean enabledFlag) {
    this.selector = 0;
    this.target = target;
    this.visibleFlag = visibleFlag;
    this.enabledFlag = enabledFlag;
  }

  /**
   * Sets selector 1, so invoke casts target to String and p1 to JsonWriter.
   */
  public SelectionHandleFunction(String target, boolean visibleFlag, boolean enabledFlag) {
    this.selector = 1;
    this.visibleFlag = visibleFlag;
    this.enabledFlag = enabledFlag;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    // Both branches pass visibleFlag before enabledFlag, matching the order of the constructors'
    // parameters.
    return switch (selector) {
      case 0 -> AndroidSelectionHandles_androidKt.h((OffsetProvider) target, visibleFlag, enabledFlag, (SemanticsPropertyReceiver) p1);
      default -> DefaultHttpRequestComposer.Companion.a(visibleFlag, enabledFlag, (String) target, (JsonWriter) p1);
    };
  }
}
