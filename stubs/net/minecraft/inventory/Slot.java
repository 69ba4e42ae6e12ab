// Stand-in for Minecraft's Slot: its index and position in the container.
package net.minecraft.inventory;

public class Slot {
    public final int field_75223_e; // xPos
    public final int field_75221_f; // yPos
    public int field_75222_d; // slotNumber
    private final int slotIndex;

    public Slot(int index, int xPosition, int yPosition) {
        this.slotIndex = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }
}
