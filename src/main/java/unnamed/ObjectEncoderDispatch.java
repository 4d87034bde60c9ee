/*
 * A Firebase ObjectEncoder with no state beyond its variant. It passes each value and its context
 * to JsonDataEncoderBuilder.b for variant 0, or to ProtobufEncoder.Builder.a otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderDispatch implements ObjectEncoder {
    public final int variant;

    public ObjectEncoderDispatch(int i) {
        this.variant = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // The context is cast before the switch so that both branches share it. A second argument
        // of the wrong type therefore fails here whatever the variant is.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        switch (this.variant) {
            case 0:
                JsonDataEncoderBuilder.b(obj, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, objectEncoderContext);
                return;
        }
    }
}
