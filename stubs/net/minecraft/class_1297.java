/*
 * Models a bare entity that moves itself each tick with simple block collision, while tick-delta
 * interpolation is left out, so the lerped and camera methods give current values.
 */
package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's Entity: position, velocity, rotation and box, and plain movement each
 * tick that stops on solid blocks, with gravity, drag and fall distance.
 */
public class class_1297 {
    private static int lastId;

    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = ++lastId;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private class_238 box;
    private boolean removed;
    private boolean onGround;
    private boolean noGravity;
    /** Host-side state: rotation in degrees, sneaking, water, the vehicle ridden, fire and freezing. */
    public float yaw, pitch;
    public boolean sneaking, inWater;
    public class_1297 vehicle;
    public int fireTicks, frozenTicks;
    public boolean field_5960;
    public boolean field_6037;
    public int field_6012;
    public float field_6017;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_33574(class_243.field_1353);
    }

    public class_1937 method_37908() {
        return world;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    /** Host side: a player who loads another world keeps the UUID of their profile. */
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    /**
     * Ignores tickDelta, unlike Minecraft, which interpolates between the last and current
     * position.
     */
    public class_243 method_30950(float tickDelta) {
        return pos;
    }

    public class_243 method_30951(float tickDelta) {
        return pos.method_1031(0, method_5751(), 0);
    }

    public void method_33574(class_243 pos) {
        this.pos = pos;
        this.box = method_18377(method_18376()).method_30757(pos);
    }

    public void method_5814(double x, double y, double z) {
        method_33574(new class_243(x, y, z));
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_238 method_5829() {
        return box;
    }

    public class_4050 method_18376() {
        return class_4050.field_18076;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.dimensions();
    }

    public float method_17682() {
        return type.dimensions().height();
    }

    public float method_5751() {
        return type.dimensions().eyeHeight();
    }

    public double method_23320() {
        return pos.field_1351 + method_5751();
    }

    public class_243 method_33571() {
        return pos.method_1031(0, method_5751(), 0);
    }

    public class_243 method_5836(float tickDelta) {
        return method_33571();
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public float method_43078() {
        return yaw;
    }

    public class_243 method_5828(float tickDelta) {
        return class_243.method_1030(pitch, yaw);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5799() {
        return inWater;
    }

    public boolean method_7325() {
        return false;
    }

    public int method_32312() {
        return frozenTicks;
    }

    public void method_32317(int ticks) {
        frozenTicks = ticks;
    }

    public final void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public double method_5707(class_243 point) {
        return pos.method_1020(point).method_1027();
    }

    public double method_5858(class_1297 other) {
        return method_5707(other.pos);
    }

    public class_8109 method_48923() {
        return class_8109.INSTANCE;
    }

    /** Only living entities take damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Spawns an item entity even for an empty stack, unlike Minecraft, which returns null then.
     */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, stack);
        world.method_8649(item);
        return item;
    }

    /** The look ray from the eye: the first solid block face it meets, or a miss at its end. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean fluids) {
        class_243 from = method_5836(tickDelta);
        class_243 to = from.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        // The fluids flag is not used here, unlike Minecraft, where it lets the ray stop on
        // fluids.
        class_3965 hit = world.raycastBlocks(from, to);
        return hit != null ? hit : new class_3965(to, class_2350.field_11036, true);
    }

    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
        // Moves every entity here, whereas Minecraft's base entity tick does not move it and
        // leaves that to each kind.
        move();
    }

    /** Moves by the velocity axis by axis, stopping on solid blocks, then applies gravity and drag. */
    protected void move() {
        class_243 v = velocity;
        double dy = collide(1, v.field_1351);
        method_5814(pos.field_1352, pos.field_1351 + dy, pos.field_1350);
        double dx = collide(0, v.field_1352);
        method_5814(pos.field_1352 + dx, pos.field_1351, pos.field_1350);
        double dz = collide(2, v.field_1350);
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350 + dz);
        boolean landed = v.field_1351 < 0 && dy != v.field_1351;
        onGround = landed;
        if (landed) {
            // Fall damage here is the fall distance less 3, unrounded: a 5.5-block fall deals 2.5,
            // where Minecraft rounds up to 3.
            if (field_6017 > 3) method_5643(method_48923().method_48827(), field_6017 - 3);
            field_6017 = 0;
        } else if (dy < 0) {
            field_6017 -= dy;
        }
        // Drag of 0.98 applies to all three axes here, while Minecraft slows horizontal motion by
        // ground or air friction.
        velocity = new class_243(dx != v.field_1352 ? 0 : v.field_1352, dy != v.field_1351 ? 0 : v.field_1351,
                dz != v.field_1350 ? 0 : v.field_1350)
                .method_1031(0, noGravity ? 0 : -0.08, 0).method_1021(0.98);
    }

    /** How far the box can go along the axis before it meets a solid block. */
    private double collide(int axis, double d) {
        if (d == 0) return 0;
        class_243 step = new class_243(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0);
        for (class_2338 block : world.solidBlocksIn(box.method_18804(step))) {
            double lo = block.get(axis), hi = lo + 1;
            if (d > 0 && box.max(axis) <= lo + 1.0E-7) d = Math.min(d, lo - box.max(axis));
            else if (d < 0 && box.min(axis) >= hi - 1.0E-7) d = Math.max(d, hi - box.min(axis));
        }
        return d;
    }

    @Override
    public String toString() {
        class_2960 typeId = class_7923.field_41177.getId(type);
        return getClass().getSimpleName() + (typeId != null ? "[" + typeId + "]" : "") + "#" + id + " at " + pos;
    }
}
