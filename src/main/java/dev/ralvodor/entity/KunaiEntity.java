/*
 * Server-side thrown blade with light gravity that deals 4 damage, attributed to its owner, to the
 * living entity it strikes. Any collision, with a block or an entity, sends entity status 3 and
 * removes it. If it hits nothing it is discarded after 60 ticks.
 */
package dev.ralvodor.entity;

import dev.ralvodor.ModEntities;
import dev.ralvodor.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class KunaiEntity extends class_3857 {

    private static final float DAMAGE = 4.0f;
    private static final int MAX_LIFE_TICKS = 60;

    private int life;

    public KunaiEntity(class_1299<? extends KunaiEntity> type, class_1937 world) {
        super(type, world);
    }

    public KunaiEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.KUNAI, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.KUNAI;
    }

    @Override
    protected double method_7490() {
        return 0.02;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The lifetime counts only on the server, where removal takes effect.
        if (this.method_37908().field_9236) {
            return;
        }
        this.life++;
        // For example, a kunai still flying on its 61st server tick is removed without dropping
        // anything.
        if (this.life > MAX_LIFE_TICKS) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        // Non-living entities take no damage but still end the kunai through the collision
        // handler.
        if (hit.method_17782() instanceof class_1309 living) {
            // Unlike the boomeraxe, this does no owner or repeat check, since any hit ends the
            // kunai.
            living.method_5643(this.method_48923().method_48811(this, this.method_24921()), DAMAGE);
            this.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(),
                    class_3417.field_14840, class_3419.field_15248, 0.8f, 1.3f);
        }
    }

    @Override
    protected void method_7488(class_239 hit) {
        // The super call dispatches to the hit handlers first, so damage lands before removal.
        super.method_7488(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        // Status 3 is sent before discard so clients get it while the entity still exists.
        this.method_37908().method_8421(this, (byte) 3);
        this.method_31472();
    }
}
