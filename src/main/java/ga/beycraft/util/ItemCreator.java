/*
 * Loads an OBJ model for every registered layer, disc, frame and driver item into a shared map
 * keyed by item. loadModels walks the Forge item registry, so it must run after items are
 * registered. Each model is read from the classpath under the item's registry path, and any
 * failure stops the loading with an exception.
 */
package ga.beycraft.util;

import fensadex.renderlib.exception.ModelLoadException;
import fensadex.renderlib.library.ModelType;
import fensadex.renderlib.model.Model;

import ga.beycraft.BeyCraft;
import ga.beycraft.items.ItemBeyDisc;
import ga.beycraft.items.ItemBeyDriver;
import ga.beycraft.items.ItemBeyFrame;
import ga.beycraft.items.ItemBeyLayer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemCreator
{
    // Model of each layer, disc, frame and driver item, filled in client setup.
    public static final Map<Item, Model> models = new HashMap<>();

    public static void loadModels()
    {
        for (Item item : ForgeRegistries.ITEMS.getValues())
        {
            // The instanceof checks also match subclasses, so disc-frame discs and every GT layer
            // get models too.
            if (!(item instanceof ItemBeyLayer || item instanceof ItemBeyDisc || item instanceof ItemBeyFrame || item instanceof ItemBeyDriver))
                continue;
            // For an item whose registry path is disc, the file is
            // /assets/MOD_ID/models/obj/disc.obj, with MOD_ID filled in.
            String file = "/assets/" + BeyCraft.MOD_ID + "/models/obj/" + item.getRegistryName().func_110623_a() + ".obj";
            try (InputStream in = ItemCreator.class.getResourceAsStream(file))
            {
                models.put(item, ModelType.fromFileExtension("obj").loader.load(in));
            }
            catch (ModelLoadException | IOException e)
            {
                // The error is rethrown unchecked with the file path in it, so client setup cannot
                // go on with an item lacking its model.
                throw new IllegalStateException("Cannot load model " + file, e);
            }
        }
    }
}
