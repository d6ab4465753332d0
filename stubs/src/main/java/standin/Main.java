// Stand-in, not the game.
package standin;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example: loads a mod jar on a side and prints what it registered (and on the client side draws each
 * registered entity once), then runs game-like commands on a server level where a player stands at 0 0 0.
 */
public final class Main {
    private static int tick;
    private static int printed;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: <mod jar> server|client [use <egg item id> <x> <y> <z>] [tick <n>] [damage <entity type id> <amount>]...");
            System.exit(2);
        }
        Dist side = args[1].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        Loader.load(Path.of(args[0]), side);
        System.out.println("loaded " + args[0] + " on the " + side + " side");
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            AttributeSupplier attributes = Host.ATTRIBUTES.get(type);
            System.out.printf("entity type %s: %s x %s, %s%s%n", id, type.getWidth(), type.getHeight(), type.getCategory(),
                    attributes == null ? "" : ", attributes " + attributes.getValues());
        }
        Host.PLACEMENTS.forEach((type, placement) -> System.out.printf("spawn placement %s: %s, %s, %s%n", type, placement.type(),
                placement.heightmap(), placement.operation()));
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            System.out.println("item " + id + (item instanceof ForgeSpawnEggItem egg
                    ? String.format(": spawn egg of %s, colours #%06x and #%06x", egg.getType(), egg.getColor(0), egg.getColor(1)) : ""));
        }
        ForgeRegistries.SOUND_EVENTS.getKeys().forEach(id -> System.out.println("sound event " + id));
        if (side == Dist.CLIENT) {
            Level client = new Level(true, 0L);
            for (EntityType<?> type : Host.RENDERERS.keySet()) {
                System.out.println("drew " + type + ": " + Host.draw(type.m_20615_(client)));
            }
        }

        ServerLevel level = new ServerLevel(1L);
        Player player = new Player(level);
        level.m_7967_(player);
        for (int i = 2; i < args.length; i++) {
            switch (args[i]) {
                case "use" -> ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(args[++i])))
                        .use(level, Double.parseDouble(args[++i]), Double.parseDouble(args[++i]), Double.parseDouble(args[++i]));
                case "tick" -> {
                    for (int n = Integer.parseInt(args[++i]); n > 0; n--) {
                        tick++;
                        level.tick();
                        print(level);
                    }
                }
                case "damage" -> {
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(args[++i]));
                    float amount = Float.parseFloat(args[++i]);
                    for (Entity entity : List.copyOf(level.getEntities())) {
                        if (entity.getType() == type && entity instanceof LivingEntity living) {
                            living.m_6469_(player.m_269291_().playerAttack(player), amount);
                        }
                    }
                }
                default -> throw new IllegalArgumentException("unknown command " + args[i]);
            }
            print(level);
        }
    }

    /** Prints what the level recorded since the last call. */
    private static void print(Level level) {
        List<String> record = level.getRecord();
        for (; printed < record.size(); printed++) {
            System.out.println("[tick " + tick + "] " + record.get(printed));
        }
    }
}
