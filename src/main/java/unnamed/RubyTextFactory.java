/*
 * Implements the ruby text step by passing the position first and the text second to a static
 * helper.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class RubyTextFactory implements SpannedSubject.RubyText {
   @Override
   public final SpannedSubject.AndSpanFlags withTextAndPosition(String rubyText, int position) {
      return SpannedSubject.j(position, rubyText);
   }
}
