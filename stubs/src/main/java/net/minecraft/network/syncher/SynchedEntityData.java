// Stand-in, not the game.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static int nextId;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        // One counter is shared by all classes here, while the game counts ids per entity class
        // and its parents, up to 254.
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    /** define: once per accessor. */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id());
        }
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        T value = (T) values.get(key);
        if (value == null) {
            throw new IllegalStateException("Undefined data item " + key.id());
        }
        return value;
    }

    /** set: only a defined accessor. */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (values.replace(key, value) == null) {
            throw new IllegalStateException("Undefined data item " + key.id());
        }
    }
}
