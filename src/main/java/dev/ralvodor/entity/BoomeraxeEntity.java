/*
 * Server-side thrown axe that flies out with light gravity and then turns back to its thrower. It
 * turns back after 14 ticks or on its first block hit. On the way back it ignores terrain and
 * flies at a fixed speed toward the owner's eyes. Within 1.8 blocks it hands the item stack to a
 * player owner, preferring the slot given through setReturnSlot. Each living entity other than the
 * owner is damaged at most once per phase, tracked by entity id. If the owner is gone or dead
 * during the return, or 300 ticks pass, the stack is dropped and the entity removed.
 */
package dev.ralvodor.entity;

import dev.ralvodor.ModEntities;
import dev.ralvodor.ModItems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BoomeraxeEntity extends class_3857 {

    /**
     * The return starts once life exceeds this, so on the 15th server tick.
     */
    private static final int OUTBOUND_TICKS = 14;
    /**
     * Hard lifetime cap for both phases, checked after the return steering.
     */
    private static final int MAX_LIFE_TICKS = 300;
    private static final float THROW_DAMAGE = 8.0f;
    private static final double RETURN_SPEED = 1.6;

    private boolean returning;
    private int life;
    /**
     * -1 means no slot, which fails the bounds check in returnToOwner and leads to a normal
     * inventory insert.
     */
    private int returnSlot = -1;
    /**
     * Set.add returns false for an id already present, so the same target cannot be damaged twice
     * in one phase.
     */
    private final Set<Integer> hitThisPhase = new HashSet<>();

    public BoomeraxeEntity(class_1299<? extends BoomeraxeEntity> type, class_1937 world) {
        super(type, world);
    }

    public BoomeraxeEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.BOOMERAXE, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.BOOMERAXE;
    }

    public void setReturnSlot(int slot) {
        this.returnSlot = slot;
    }

    @Override
    protected double method_7490() {
        // No gravity while returning, so the path toward the owner stays straight.
        return this.returning ? 0.0 : 0.02;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Life counting, steering and removal run only on the server.
        if (this.method_37908().field_9236) {
            return;
        }

        this.life++;

        if (!this.returning && this.life > OUTBOUND_TICKS) {
            startReturn();
        }

        if (this.returning) {
            class_1297 owner = this.method_24921();
            if (owner == null || !owner.method_5805()) {
                dropAndDiscard();
                return;
            }

            // For example, owner eyes 10 blocks away give length 10, which is normalized and
            // scaled to 1.6 blocks per tick, so the axe arrives in about six ticks.
            class_243 back = owner.method_33571().method_1020(this.method_19538());
            // The catch radius is wider than one 1.6-block step, and the check runs before
            // steering.
            if (back.method_1033() < 1.8) {
                returnToOwner(owner);
                return;
            }
            // Velocity is replaced every tick, so the path follows a moving owner.
            this.method_18799(back.method_1029().method_1021(RETURN_SPEED));
        }

        if (this.life > MAX_LIFE_TICKS) {
            dropAndDiscard();
        }
    }

    private void startReturn() {
        this.returning = true;
        // The returning axe passes through blocks on its way back.
        this.field_5960 = true;
        // Targets hit on the way out can be hit once more on the return.
        this.hitThisPhase.clear();
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15151, class_3419.field_15248, 0.7f, 1.4f);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (this.method_37908().field_9236) {
            return;
        }
        // The id is recorded only after the owner check passes.
        if (hit.method_17782() instanceof class_1309 living && living != this.method_24921()
                && this.hitThisPhase.add(living.method_5628())) {
            living.method_5643(this.method_48923().method_48811(this, this.method_24921()), THROW_DAMAGE);
            this.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(),
                    class_3417.field_14840, class_3419.field_15248, 1.0f, 0.9f);
        }
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        // Block hits during the return are ignored, and an outbound block hit starts the return
        // early.
        if (this.method_37908().field_9236 || this.returning) {
            return;
        }
        startReturn();
    }

    private void returnToOwner(class_1297 owner) {
        // A non-player owner gets the stack dropped at the axe's position instead.
        class_1799 stack = this.method_7495();
        if (owner instanceof class_1657 player && !stack.method_7960()) {
            // The stack goes to returnSlot only if that index is in range and the slot is empty.
            // Otherwise it goes into the inventory, or is dropped if the inventory is full.
            if (this.returnSlot >= 0 && this.returnSlot < player.method_31548().method_5439()
                    && player.method_31548().method_5438(this.returnSlot).method_7960()) {
                player.method_31548().method_5447(this.returnSlot, stack);
            } else if (!player.method_31548().method_7394(stack)) {
                player.method_7328(stack, false);
            }
            this.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15197, class_3419.field_15248, 0.8f, 1.0f);
        } else if (!stack.method_7960()) {
            this.method_5775(stack);
        }
        // The entity is removed in every branch, so the item never exists both here and with the
        // owner.
        this.method_31472();
    }

    private void dropAndDiscard() {
        // Shared end for a lost owner or an expired lifetime.
        class_1799 stack = this.method_7495();
        if (!stack.method_7960()) {
            this.method_5775(stack);
        }
        this.method_31472();
    }
}
