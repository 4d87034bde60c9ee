/*
 * Adapts an InstanceCreator and a Type to Gson's ObjectConstructor. construct passes both to the
 * static ConstructorConstructor.g when id is 0 and to ConstructorConstructor.i for any other id,
 * returning whatever object that call yields. The three final fields are set once, so repeated
 * construct calls reuse the same creator and type.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

// Builds an object through the given instance creator, variant chosen by id.
public final class InstanceCreatorConstructor implements ObjectConstructor {
    public final int id;
    public final InstanceCreator creator;
    public final Type type;
    public InstanceCreatorConstructor (InstanceCreator instanceCreator, Type type, int id) {
        this.id = id;
        this.creator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Object result;
        switch (this.id) {
            case 0: {
                result = ConstructorConstructor.g(this.creator, this.type);
            	break;
            }
            default: {
                result = ConstructorConstructor.i(this.creator, this.type);
            }
        }
        return result;
    }
}
