// Stand-in for React Native's CatalystInstance: there is no JS engine, so loading a script records
// it (getLoadedScripts), and invokeFromJs calls a native module's @ReactMethod the way JS would.
package com.facebook.react.bridge;

import android.content.res.AssetManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CatalystInstance {
    private final List<String> loadedScripts = new ArrayList<>();
    private final List<NativeModule> modules = new ArrayList<>();

    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        loadedScripts.add(fileName);
    }

    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        loadedScripts.add(assetURL);
    }

    /** The scripts loaded so far, in order (file paths, or assets:// URLs). */
    public List<String> getLoadedScripts() {
        return Collections.unmodifiableList(loadedScripts);
    }

    public void addNativeModules(List<NativeModule> nativeModules) {
        modules.addAll(nativeModules);
    }

    public NativeModule getNativeModule(String moduleName) {
        for (NativeModule module : modules) {
            if (module.getName().equals(moduleName)) return module;
        }
        return null;
    }

    /**
     * Calls the @ReactMethod named [methodName] of the module JS knows as [moduleName], with the
     * arguments JS would pass: a Map arrives as a ReadableMap, a List as a ReadableArray, a number
     * as the parameter's number type, a Callback as it is. Returns what the method returns (the
     * answer of a synchronous method).
     */
    public Object invokeFromJs(String moduleName, String methodName, Object... args) throws Throwable {
        NativeModule module = getNativeModule(moduleName);
        if (module == null) throw new IllegalArgumentException("No native module " + moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                    && method.getParameterTypes().length == args.length) {
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = fromJs(args[i], method.getParameterTypes()[i]);
                }
                try {
                    return method.invoke(module, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName);
    }

    @SuppressWarnings("unchecked")
    private static Object fromJs(Object value, Class<?> type) {
        if (value instanceof Map) return JavaOnlyMap.from((Map<String, ?>) value);
        if (value instanceof List) return JavaOnlyArray.from((List<?>) value);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return value;
    }
}
