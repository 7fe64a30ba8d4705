// Stand-in for the media player's immutable map.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());

    private final Map<Object, Object> map;

    public FrozenMap(Map<Object, Object> map) {
        // Accepts nulls, unlike Guava's ImmutableMap.
        this.map = Collections.unmodifiableMap(new HashMap<>(map));
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
