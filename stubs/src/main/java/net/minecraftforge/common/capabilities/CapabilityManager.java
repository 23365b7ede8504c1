// Stand-in for Forge (not the real game): registers capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

public enum CapabilityManager {
    INSTANCE;

    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
    private final Map<Path, List<Field>> injectFields = new HashMap<>();

    // Forge scans the mod files for @CapabilityInject fields; here the class-path directory of the caller's class
    // is scanned, once. A type registered again keeps its first capability.
    @SuppressWarnings("unchecked")
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // Nulls are not checked, and a repeated type does not fail; Forge's register rejects null
        // arguments and throws IllegalArgumentException for a type registered twice.
        Capability<T> cap = (Capability<T>) capabilities.computeIfAbsent(type, t -> new Capability<>(storage, factory));
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        try {
            for (Field f : injectFields(caller)) {
                if (f.getAnnotation(CapabilityInject.class).value() == type) {
                    f.setAccessible(true);
                    f.set(null, cap);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<Field> injectFields(Class<?> caller) throws Exception {
        Path root = Paths.get(caller.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Field> found = injectFields.get(root);
        if (found != null) return found;
        found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                for (Field f : Class.forName(name.substring(0, name.length() - 6), false, caller.getClassLoader()).getDeclaredFields())
                    if (f.isAnnotationPresent(CapabilityInject.class)) found.add(f);
            }
        }
        injectFields.put(root, found);
        return found;
    }
}
