/*
 * Builds four entity types and registers each under the "ralvodor" namespace as a static final
 * field that is set when the class first loads. Each type comes from its entity class's
 * constructor reference and class_1311.field_17715, and all four use the same builder chain. The
 * only difference between them is the pair of numbers BOOMERAXE passes to method_17687.
 * registerAll has an empty body, so calling it does nothing beyond making sure the class has
 * loaded.
 */
package dev.ralvodor;

import dev.ralvodor.entity.BoomeraxeEntity;
import dev.ralvodor.entity.GrapplingHookEntity;
import dev.ralvodor.entity.GravitonMissileEntity;
import dev.ralvodor.entity.KunaiEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEntities {
    private ModEntities() {}

    /**
     * GRAPPLING_HOOK, GRAVITON_MISSILE and KUNAI pass 0.25f twice to method_17687, and all four
     * types pass 4 to method_27299 and 10 to method_27300.
     */
    public static final class_1299<GrapplingHookEntity> GRAPPLING_HOOK = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("ralvodor", "grappling_hook"),
            class_1299.class_1300.<GrapplingHookEntity>method_5903(GrapplingHookEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f).method_27299(4).method_27300(10)
                    .build());

    /**
     * BOOMERAXE passes 0.4f twice to method_17687, the only type whose settings differ from the
     * rest.
     */
    public static final class_1299<BoomeraxeEntity> BOOMERAXE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("ralvodor", "boomeraxe"),
            class_1299.class_1300.<BoomeraxeEntity>method_5903(BoomeraxeEntity::new, class_1311.field_17715)
                    .method_17687(0.4f, 0.4f).method_27299(4).method_27300(10)
                    .build());

    public static final class_1299<GravitonMissileEntity> GRAVITON_MISSILE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("ralvodor", "graviton_missile"),
            class_1299.class_1300.<GravitonMissileEntity>method_5903(GravitonMissileEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f).method_27299(4).method_27300(10)
                    .build());

    public static final class_1299<KunaiEntity> KUNAI = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("ralvodor", "kunai"),
            class_1299.class_1300.<KunaiEntity>method_5903(KunaiEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f).method_27299(4).method_27300(10)
                    .build());

    /** Calling this loads the class, which runs the static registrations above. */
    public static void registerAll() {
    }
}
