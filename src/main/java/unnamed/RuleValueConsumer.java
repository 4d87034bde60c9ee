/*
 * Bridges JUnit's MemberValueConsumer to a stored consumer from the test parameter injector. Each
 * rule value is cast to a MethodRule when kind is 0 and to a TestRule otherwise, then passed on
 * together with its member.
 */
package unnamed;

import org.junit.rules.MethodRule;
import org.junit.rules.TestRule;
import org.junit.runners.model.FrameworkMember;
import org.junit.runners.model.MemberValueConsumer;

public final class RuleValueConsumer implements MemberValueConsumer {
    // 0 accepts method rules, otherwise test rules.
    public final int kind;
    public final com.google.testing.junit.testparameterinjector.g consumer;

    public RuleValueConsumer(com.google.testing.junit.testparameterinjector.g consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(FrameworkMember frameworkMember, Object value) {
        // A value of the wrong rule type for the chosen kind throws ClassCastException before the
        // consumer sees it.
        switch (this.kind) {
            case 0:
                this.consumer.accept(frameworkMember, (MethodRule) value);
                return;
            default:
                this.consumer.accept(frameworkMember, (TestRule) value);
                return;
        }
    }
}
