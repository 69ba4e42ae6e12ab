// Stand-in for Minecraft's Container: its slots, and the server tick hook.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>(); // inventorySlots

    protected Slot func_75146_a(Slot slotIn) { // addSlotToContainer
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        return slotIn;
    }

    /**
     * Does nothing here; Minecraft's version sends changed slots to the container's listeners.
     */
    public void func_75142_b() {} // detectAndSendChanges
}
