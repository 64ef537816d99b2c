package dev.ralvodor.client;

import dev.ralvodor.entity.GrapplingHookEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_953;

import org.joml.Matrix4f;

/**
 * Draws the grapple's cord from the hook to its owner as braided ribbons.
 */
public class GrapplingHookEntityRenderer extends class_953<GrapplingHookEntity> {

	/**
	 * Each ribbon is split into this many quads; the loop alternates tones per segment, so an even
	 * count starts dark at the hook and ends light at the holder.
	 */
	private static final int SEGMENTS = 16;
	private static final float HALF_WIDTH = 0.03F;

	public GrapplingHookEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public void method_3936(GrapplingHookEntity entity, float yaw, float tickDelta, class_4587 matrices,
			class_4597 vertexConsumers, int light) {
		// The base renderer still draws the hook itself; only the cord is added here.
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
		class_1297 owner = entity.method_24921();
		// Without an owner there is no far end, so only the hook is drawn.
		if (owner == null) return;
		class_243 hookPos = entity.method_30950(tickDelta);
		class_243 holderPos = owner.method_30951(tickDelta);
		// Offsets are relative to the hook, since the matrix stack is already positioned at the
		// hook when rendering.
		float dx = (float) (holderPos.field_1352 - hookPos.field_1352);
		float dy = (float) (holderPos.field_1351 - hookPos.field_1351);
		float dz = (float) (holderPos.field_1350 - hookPos.field_1350);

		matrices.method_22903();
		class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23587());
		Matrix4f matrix = matrices.method_23760().method_23761();
		// Two ribbons at right angles: one horizontal, one vertical.
		renderRopeRibbon(buffer, matrix, dx, dy, dz, light, false);
		renderRopeRibbon(buffer, matrix, dx, dy, dz, light, true);
		matrices.method_22909();
	}

	/** One ribbon of alternating woven strands along hook-to-holder. */
	private static void renderRopeRibbon(class_4588 buffer, Matrix4f matrix,
			float dx, float dy, float dz, int light, boolean vertical) {
		float nx, ny, nz;
		if (vertical) {
			// Vertical ribbon: offset straight up and down.
			nx = 0F;
			ny = HALF_WIDTH;
			nz = 0F;
		} else {
			// Horizontal perpendicular to the pull direction.
			float flatLength = class_3532.method_15355(dx * dx + dz * dz);
			// A near-vertical cord has no usable horizontal direction, so the ribbon falls back to
			// the X axis instead of dividing by almost zero.
			if (flatLength < 0.0001F) {
				nx = HALF_WIDTH;
				nz = 0F;
			} else {
				// Rotating (dx, dz) by 90 degrees gives a horizontal sideways vector; for a cord
				// along +X (dx=1, dz=0) this is (0, 0.03).
				nx = -dz / flatLength * HALF_WIDTH;
				nz = dx / flatLength * HALF_WIDTH;
			}
			ny = 0F;
		}

		for (int i = 0; i < SEGMENTS; i++) {
			float f0 = (float) i / SEGMENTS;
			float f1 = (float) (i + 1) / SEGMENTS;
			// Alternate between two braid tones along the cord.
			boolean dark = i % 2 == 0;
			float r = dark ? 0.34F : 0.49F;
			float g = dark ? 0.26F : 0.37F;
			float b = dark ? 0.17F : 0.24F;
			// Segment endpoints lie on the straight line; with SEGMENTS = 16, segment 3 spans
			// fractions 0.1875 to 0.25.
			float x0 = dx * f0, y0 = dy * f0, z0 = dz * f0;
			float x1 = dx * f1, y1 = dy * f1, z1 = dz * f1;
			// One quad of the ribbon in triangle-strip order. The first and last vertex of each
			// ribbon are doubled, so the triangles joining it to whatever shares the strip are flat.
			if (i == 0) buffer.method_22918(matrix, x0 - nx, y0 - ny, z0 - nz).method_22915(r, g, b, 1F).method_60803(light);
			buffer.method_22918(matrix, x0 - nx, y0 - ny, z0 - nz).method_22915(r, g, b, 1F).method_60803(light);
			buffer.method_22918(matrix, x0 + nx, y0 + ny, z0 + nz).method_22915(r, g, b, 1F).method_60803(light);
			buffer.method_22918(matrix, x1 - nx, y1 - ny, z1 - nz).method_22915(r, g, b, 1F).method_60803(light);
			buffer.method_22918(matrix, x1 + nx, y1 + ny, z1 + nz).method_22915(r, g, b, 1F).method_60803(light);
			if (i == SEGMENTS - 1) buffer.method_22918(matrix, x1 + nx, y1 + ny, z1 + nz).method_22915(r, g, b, 1F).method_60803(light);
		}
	}
}
