// Stand-in, not the game.
package net.minecraft.resources;

/** A namespaced id, namespace:path. */
public record ResourceLocation(String namespace, String path) {
    /** Host: reads "namespace:path"; no namespace means minecraft. */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
