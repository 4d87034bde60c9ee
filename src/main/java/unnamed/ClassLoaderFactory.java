/*
 * Offers a static way to build a DelegateLastClassLoader for a dex path and parent, plus an empty
 * noOp method.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noOp() {
    }
}
