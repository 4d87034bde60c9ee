/*
 * Encodes a value for a JSON data encoder. classId 0 expects a String and any other value expects
 * a Boolean, and each forwards the value and the encoding context to a static helper of the JSON
 * encoder builder. An IOException from the helper propagates to the caller unchanged.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueEncoderDispatcher implements ValueEncoder {

    public final int classId;

    public ValueEncoderDispatcher(int i) {
        this.classId = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.classId) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                return;
        }
    }
}
