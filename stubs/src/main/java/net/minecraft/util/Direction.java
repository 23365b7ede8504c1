// Stand-in for Minecraft 1.16.5 (not the real game): the six directions.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(1, -1), UP(0, -1), NORTH(3, 2), SOUTH(2, 0), WEST(5, 1), EAST(4, 3);

    private final int opposite, horizontalIndex;

    Direction(int opposite, int horizontalIndex) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
    }

    // south 0, west 90, north 180, east 270
    public float func_185119_l() { return (horizontalIndex & 3) * 90; }

    public Direction func_176734_d() { return values()[opposite]; }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }
}
