package dev.ralvodor.entity;

import dev.ralvodor.ModEntities;
import dev.ralvodor.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * The Grappling Hook's projectile. When it hits a block it anchors there and pulls its owner
 * toward the anchor; when it hits a living target it pulls that target toward the owner.
 * Capped so it can't fly forever if it never connects.
 */
public class GrapplingHookEntity extends class_3857 {

    private static final int MAX_LIFE_TICKS = 60;

    /** How long an anchored hook stays before it is removed. */
    private static final int MAX_ANCHORED_TICKS = 30;

    /** Pull multiplier and cap for the owner's velocity when the hook anchors to terrain. */
    private static final double PULL_PER_BLOCK = 0.26;
    private static final double MAX_PULL = 3.0;

    private int life;
    private boolean anchored;
    private int anchoredTicks;

    public GrapplingHookEntity(class_1299<? extends GrapplingHookEntity> type, class_1937 world) {
        super(type, world);
    }

    public GrapplingHookEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.GRAPPLING_HOOK, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.GRAPPLING_HOOK;
    }

    @Override
    protected double method_7490() {
        return 0.015;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            return;
        }

        // Once anchored, life stops counting. Removal then depends only on anchoredTicks and the
        // owner checks below.
        if (this.anchored) {
            // Pin the hook at the anchor; remove it once it times out, the owner is gone,
            // or the owner has arrived close to it.
            this.method_18799(class_243.field_1353);
            class_1297 owner = this.method_24921();
            this.anchoredTicks++;
            if (this.anchoredTicks > MAX_ANCHORED_TICKS
                    || owner == null || !owner.method_5805()
                    || owner.method_5858(this) < 6.25) {
                this.method_31472();
            }
            return;
        }

        this.life++;
        if (this.life > MAX_LIFE_TICKS) {
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        this.anchored = true;
        this.method_5875(true);
        // Stop the hook at the hit point.
        this.method_18799(class_243.field_1353);
        this.method_33574(hit.method_17784());

        // Only a player owner is pulled. Any other owner leaves the hook anchored with no
        // pull.
        if (this.method_24921() instanceof class_3222 owner) {
            class_243 delta = hit.method_17784().method_1020(owner.method_19538());
            double distance = delta.method_1033();
            // Within one block of the anchor no pull or sound is applied.
            if (distance > 1) {
                // Pull the owner along the line to the anchor, with some upward lift.
                double pull = class_3532.method_15350(distance * PULL_PER_BLOCK, 0.8, MAX_PULL);
                double lift = class_3532.method_15350(0.25 + distance * 0.04, 0.3, 0.9);
                owner.method_18799(delta.method_1029().method_1021(pull).method_1031(0.0, lift, 0.0));
                owner.field_6037 = true;
                owner.field_6017 = 0.0f;
                this.method_37908().method_43128(null, owner.method_23317(), owner.method_23318(), owner.method_23321(),
                        class_3417.field_15093, class_3419.field_15248, 1.0f, 0.7f);
            }
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        // Only a player owner drags a target, and the owner itself is never hit.
        if (!(this.method_24921() instanceof class_3222 owner)
                || !(hit.method_17782() instanceof class_1309 living) || living == owner) {
            return;
        }
        // The target is drawn toward a point half a block above the owner's position.
        class_243 ownerPos = owner.method_19538().method_1031(0.0, 0.5, 0.0);
        class_243 delta = ownerPos.method_1020(living.method_19538());
        double distance = delta.method_1033();
        if (distance > 1.5) {
            // Capped pull toward the owner with a small upward component.
            double pull = class_3532.method_15350(distance * 0.22, 0.6, 2.0);
            living.method_18799(delta.method_1029().method_1021(pull).method_1031(0.0, 0.35, 0.0));
            living.field_6037 = true;
        }
        living.method_5643(this.method_48923().method_48811(this, owner), 2.0f);
        this.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(),
                class_3417.field_15093, class_3419.field_15248, 1.0f, 1.2f);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // An anchored hook is kept. Otherwise any hit removes it.
        if (!this.method_37908().field_9236 && !this.anchored) {
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }
}
