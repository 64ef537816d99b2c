package net.minecraft;

/**
 * Stand-in for Minecraft's ThrownItemEntity (with ProjectileEntity's members): an owner, a carried
 * stack, and a flight that each tick hands the nearest entity or block hit along its step to
 * method_7488 before moving on.
 */
public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private class_1799 stack;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.owner = owner;
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_7495() {
        return stack != null ? stack : new class_1799(method_16942());
    }

    /** The owner while it is still in the world. */
    public class_1297 method_24921() {
        return owner != null && !owner.isRemoved() ? owner : null;
    }

    protected double method_7490() {
        return 0.03;
    }

    /** Launch velocity along the shooter's rotation, plus the roll on the pitch, times the speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Divergence and the shooter's own motion are ignored here; the game adds a random spread
        // and the shooter's velocity.
        method_18799(class_243.method_1030(pitch + roll, yaw).method_1021(speed));
    }

    @Override
    public void method_5773() {
        field_6012++;
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 hit = field_5960 ? null : method_37908().raycastBlocks(from, to);
        class_1297 shooter = method_24921();
        class_3966 entityHit = class_1675.method_18077(method_37908(), this, from, hit != null ? hit.method_17784() : to,
                method_5829().method_18804(method_18798()).method_1014(1.0),
                e -> e instanceof class_1309 && e.method_5805() && e != shooter);
        if (entityHit != null) hit = entityHit;
        if (hit != null) method_7488(hit);
        if (isRemoved()) return;
        class_243 v = method_18798();
        method_33574(method_19538().method_1019(v));
        method_18799(v.method_1021(0.99).method_1031(0, hasNoGravity() ? 0 : -method_7490(), 0));
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }
}
