// Stand-in, not the game.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code meant for one side only; the stand-in strips nothing. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
