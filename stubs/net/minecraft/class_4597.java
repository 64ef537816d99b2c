package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's VertexConsumerProvider. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** The host's buffers: every vertex is recorded with its layer, transformed position, colour and light. */
    final class Recorder implements class_4597 {
        public record Vertex(class_1921 layer, Vector3f pos, float[] color, int light) {}

        public final List<Vertex> vertices = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            // All layers feed one shared list, unlike the game's providers, which keep a separate
            // buffer for each layer.
            return new class_4588() {
                @Override
                public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
                    vertices.add(new Vertex(layer, matrix.transformPosition(new Vector3f(x, y, z)), new float[4], 0));
                    return this;
                }

                @Override
                public class_4588 method_22915(float red, float green, float blue, float alpha) {
                    float[] color = vertices.get(vertices.size() - 1).color();
                    color[0] = red;
                    color[1] = green;
                    color[2] = blue;
                    color[3] = alpha;
                    return this;
                }

                @Override
                public class_4588 method_60803(int light) {
                    Vertex last = vertices.remove(vertices.size() - 1);
                    vertices.add(new Vertex(layer, last.pos(), last.color(), light));
                    return this;
                }
            };
        }
    }
}
