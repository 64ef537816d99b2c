package dev.ralvodor.entity;

import dev.ralvodor.ModEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

/**
 * A small seeking missile. It homes on its target, and on hitting a living entity it resets
 * that entity's hurt cooldown and deals a small amount of damage.
 */
public class GravitonMissileEntity extends class_3857 {

    /** How hard each missile hits. */
    public static final float DAMAGE = 1.6666666f;

    private static final int MAX_LIFE_TICKS = 100;
    /** Cruise speed. */
    private static final double SPEED = 0.85;

    private class_1309 target;
    private int life;

    public GravitonMissileEntity(class_1299<? extends GravitonMissileEntity> type, class_1937 world) {
        super(type, world);
    }

    public GravitonMissileEntity(class_1937 world, class_1309 owner, class_1309 target) {
        super(ModEntities.GRAVITON_MISSILE, owner, world);
        // target may be null. The missile then keeps its launch heading.
        this.target = target;
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_27063;
    }

    @Override
    protected double method_7490() {
        return 0.0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            return;
        }
        // The lifetime is checked before seeking, so a missile that cannot reach its target still
        // ends after 100 ticks.
        if (++this.life > MAX_LIFE_TICKS) {
            this.method_31472();
            return;
        }

        // Seek the target: blend the current heading with one toward the target at cruise speed.
        if (this.target != null && this.target.method_5805()) {
            class_243 desired = this.target.method_5829().method_1005().method_1020(this.method_19538()).method_1029().method_1021(SPEED);
            // This keeps 0.55 of the old velocity and adds 0.45 of the desired one, so the turn is
            // gradual. On a straight line speed settles at SPEED: v = 0.55v + 0.45·0.85 gives v =
            // 0.85.
            this.method_18799(this.method_18798().method_1021(0.55).method_1019(desired.method_1021(0.45)));
        }

        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_23190, this.method_23317(), this.method_23318(), this.method_23321(),
                    2, 0.05, 0.05, 0.05, 0.0);
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        if (!(hit.method_17782() instanceof class_1309 living) || living == this.method_24921()) {
            return;
        }
        // This is cleared before damage, so each missile counts even when several land close
        // together. Three hits total about 5.0.
        living.field_6008 = 0;
        living.method_5643(this.method_48923().method_48815(this, this.method_24921()), DAMAGE);
        this.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(),
                class_3417.field_14895, class_3419.field_15248, 0.7f, 1.5f);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        // Any impact ends the missile, including an entity hit already handled above.
        this.method_37908().method_8421(this, (byte) 3);
        this.method_31472();
    }
}
