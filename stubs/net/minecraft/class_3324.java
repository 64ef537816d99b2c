package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's PlayerManager: the joined players. */
public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public List<class_3222> players() {
        return players;
    }
}
