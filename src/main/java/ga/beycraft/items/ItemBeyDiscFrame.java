/*
 * Disc variant that opens the disc-frame container and gives each stack a new
 * ItemBeyDiscFrameProvider, while also holding a fixed frame rotation value set at construction.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.ItemBeyDiscFrameProvider;

// A disc holding a frame, which BeyRender turns by getFrameRotation().
public class ItemBeyDiscFrame extends ItemBeyDisc {
    private final float frameRotation;

    public ItemBeyDiscFrame(float frameRotation) {
        super(() -> BeyCraftRegistry.DISC_FRAME_CONTAINER, ItemBeyDiscFrameProvider::new);
        this.frameRotation = frameRotation;
    }

    public float getFrameRotation() {
        return frameRotation;
    }
}
