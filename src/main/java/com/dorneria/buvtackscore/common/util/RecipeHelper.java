/*
 * Registers crafting recipes with the Forge GameRegistry for common shapes such as tools, armor,
 * storage blocks, slabs, stairs, walls, rods and plates. Each method builds an ItemStack output
 * and passes either pattern rows with character-to-ingredient pairs to addRecipe, or an ingredient
 * list to addShapelessRecipe for the reverse conversions. Every pattern row is three characters
 * wide, so a shape is fixed to one grid position, and methods register one recipe per column,
 * corner or mirror image where the shape should work in several places. The grouped methods only
 * call the single-item methods in sequence and keep no state.
 */
package com.dorneria.buvtackscore.common.util;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeHelper {
    
    /*  Pickaxe:
        MMM
         B 
         B */
    public static void addPickaxeRecipe(Item pickaxe, Item material, Item stick) {
        // The pattern fills the full grid width, so this single placement needs no shifted
        // variants.
        GameRegistry.addRecipe(new ItemStack(pickaxe), "MMM", " B ", " B ", 'M', material, 'B', stick);
    }
    
    /*  Sword:
        M  
        M  
        B  */
    public static void addSwordRecipe(Item sword, Item material, Item stick) {
        // One recipe per grid column; the two grid cells beside the column in each row must be
        // empty.
        GameRegistry.addRecipe(new ItemStack(sword), "M  ", "M  ", "B  ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(sword), " M ", " M ", " B ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(sword), "  M", "  M", "  B", 'M', material, 'B', stick);
    }
    
    /*  Axe:
        MM 
        MB 
         B */
    public static void addAxeRecipe(Item axe, Item material, Item stick) {
        // Left and right placements of the axe head facing left, with the handle under the head's
        // right cell.
        GameRegistry.addRecipe(new ItemStack(axe), "MM ", "MB ", " B ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(axe), " MM", " MB", "  B", 'M', material, 'B', stick);
        // Mirrored head facing right, again in the left and right positions, giving four recipes
        // in total.
        GameRegistry.addRecipe(new ItemStack(axe), "MM ", "BM ", "B  ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(axe), " MM", " BM", " B ", 'M', material, 'B', stick);
    }
    
    /*  Shovel:
        M  
        B  
        B  */
    public static void addShovelRecipe(Item shovel, Item material, Item stick) {
        // Same one-column shape as the sword, with a single material over two sticks.
        GameRegistry.addRecipe(new ItemStack(shovel), "M  ", "B  ", "B  ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(shovel), " M ", " B ", " B ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(shovel), "  M", "  B", "  B", 'M', material, 'B', stick);
    }
    
    /*  Hoe:
        MM 
         B 
         B */
    public static void addHoeRecipe(Item hoe, Item material, Item stick) {
        // Like the axe, two positions times two mirror images, but the handle sits under only one
        // head cell.
        GameRegistry.addRecipe(new ItemStack(hoe), "MM ", " B ", " B ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(hoe), " MM", "  B", "  B", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(hoe), "MM ", "B  ", "B  ", 'M', material, 'B', stick);
        GameRegistry.addRecipe(new ItemStack(hoe), " MM", " B ", " B ", 'M', material, 'B', stick);
    }
    
    /**
     * Registers all five tools from one material and stick, delegating to each single-tool method
     * in turn.
     */
    public static void addToolsetRecipe(Item pickaxe, Item sword, Item axe, Item shovel, Item hoe, Item material, Item stick) {
        addPickaxeRecipe(pickaxe, material, stick);
        addSwordRecipe(sword, material, stick);
        addAxeRecipe(axe, material, stick);
        addShovelRecipe(shovel, material, stick);
        addHoeRecipe(hoe, material, stick);
    }
    
    /*  Helmet:
        MMM
        M M
        */
    public static void addHelmetRecipe(Item helmet, Item material) {
        // Two recipes so the helmet can be shaped in the top two rows or the bottom two rows.
        GameRegistry.addRecipe(new ItemStack(helmet), "MMM", "M M", "   ", 'M', material);
        GameRegistry.addRecipe(new ItemStack(helmet), "   ", "MMM", "M M", 'M', material);
    }
    
    /*  Chestplate:
        M M
        MMM
        MMM */
    public static void addChestplateRecipe(Item chestplate, Item material) {
        // Uses every grid cell except the top middle, so no position variants are possible.
        GameRegistry.addRecipe(new ItemStack(chestplate), "M M", "MMM", "MMM", 'M', material);
    }
    
    /*  Leggings:
        MMM
        M M
        M M */
    public static void addLeggingsRecipe(Item leggings, Item material) {
        GameRegistry.addRecipe(new ItemStack(leggings), "MMM", "M M", "M M", 'M', material);
    }
    
    /*  Boots:
        M M
        M M
            */
    public static void addBootsRecipe(Item boots, Item material) {
        GameRegistry.addRecipe(new ItemStack(boots), "M M", "M M", "   ", 'M', material);
        GameRegistry.addRecipe(new ItemStack(boots), "   ", "M M", "M M", 'M', material);
    }
    
    /**
     * Armor pieces take no stick, so only the material is passed on.
     */
    public static void addArmorRecipe(Item helmet, Item chestplate, Item leggings, Item boots, Item material) {
        addHelmetRecipe(helmet, material);
        addChestplateRecipe(chestplate, material);
        addLeggingsRecipe(leggings, material);
        addBootsRecipe(boots, material);
    }
    
    /**
     * Armor is registered before tools; the two groups share only the material argument.
     */
    public static void addToolsAndArmorRecipe(Item helmet, Item chestplate, Item leggings, Item boots, Item pickaxe, Item sword, Item axe, Item shovel, Item hoe, Item material, Item stick) {
        addArmorRecipe(helmet, chestplate, leggings, boots, material);
        addToolsetRecipe(pickaxe, sword, axe, shovel, hoe, material, stick);
    }
    
    /*  Ingot Block:
        III
        III
        III
    Or, shapeless one ingot Block -> 9 Ingots.
    */
    public static void addIngotBlockRecipe(Block block, Item ingot) {
        // Nine ingots fill the grid to make one block.
        GameRegistry.addRecipe(new ItemStack(block), "###", "###", "###", '#', ingot);
        // Reverse conversion: one block in any slot yields a stack of 9 ingots, so the round trip
        // conserves ingots.
        GameRegistry.addShapelessRecipe(new ItemStack(ingot, 9), block);
    }
    
    /*  1/4 Ingot Block, in any corner:
        II 
        II 
        _ _
    Or, shapeless one block -> 4 Ingots.
    */
    public static void addSmallBlockRecipe(Block block, Item ingot) {
        // Four recipes, one per 2x2 corner; the centre column and row must stay empty in each.
        GameRegistry.addRecipe(new ItemStack(block), "II ", "II ", "   ", 'I', ingot);
        GameRegistry.addRecipe(new ItemStack(block), " II", " II", "   ", 'I', ingot);
        GameRegistry.addRecipe(new ItemStack(block), "   ", "II ", "II ", 'I', ingot);
        GameRegistry.addRecipe(new ItemStack(block), "   ", " II", " II", 'I', ingot);
        // One block breaks back into 4 ingots, matching the four ingots it costs.
        GameRegistry.addShapelessRecipe(new ItemStack(ingot, 4), block);
    }
    
    /*  Slab:
        MMM
        _ _
        _ _
        
        _ _
        MMM
        _ _
        
        _ _
        _ _
        MMM
        
        Inverse (optional), two stacked slabs -> one block, in any column:
        
        S  
        S  
        _ _
    */
    public static void addSlabRecipe(Block slab, Block material, boolean addInverse) {
        // Three material blocks in a row give 6 slabs; one recipe per row position.
        GameRegistry.addRecipe(new ItemStack(slab, 6), "MMM", "   ", "   ", 'M', material);
        GameRegistry.addRecipe(new ItemStack(slab, 6), "   ", "MMM", "   ", 'M', material);
        GameRegistry.addRecipe(new ItemStack(slab, 6), "   ", "   ", "MMM", 'M', material);
        
        // When enabled, two vertically stacked slabs give one material block, in each column, top
        // or bottom pair, six recipes in all.
        if (addInverse) {
            GameRegistry.addRecipe(new ItemStack(material), "   ", "S  ", "S  ", 'S', slab);
            GameRegistry.addRecipe(new ItemStack(material), "   ", " S ", " S ", 'S', slab);
            GameRegistry.addRecipe(new ItemStack(material), "   ", "  S", "  S", 'S', slab);
            GameRegistry.addRecipe(new ItemStack(material), "S  ", "S  ", "   ", 'S', slab);
            GameRegistry.addRecipe(new ItemStack(material), " S ", " S ", "   ", 'S', slab);
            GameRegistry.addRecipe(new ItemStack(material), "  S", "  S", "   ", 'S', slab);
        }
    }
    
    /*  Stairs:
        M__
        MM_
        MMM
        
        __M
        _MM
        MMM   */
    public static void addStairsRecipe(Block stairs, Block material, int amount) {
        // Output count is chosen by the caller; the second recipe is the mirror image so stairs
        // can face either way.
        GameRegistry.addRecipe(new ItemStack(stairs, amount), "M  ", "MM ", "MMM", 'M', material);
        GameRegistry.addRecipe(new ItemStack(stairs, amount), "  M", " MM", "MMM", 'M', material);
    }
    
    /*  Wall:
        MMM
        MMM
        _ _
        
        _ _
        MMM
        MMM
    */
    public static void addWallRecipe(Block wall, Block material, int amount) {
        // Six material blocks in the top two rows or the bottom two rows give the caller's chosen
        // amount.
        GameRegistry.addRecipe(new ItemStack(wall, amount), "MMM", "MMM", "   ", 'M', material);
        GameRegistry.addRecipe(new ItemStack(wall, amount), "   ", "MMM", "MMM", 'M', material);
    }
    
    /*  Surrounded:
        OOO
        OCO
        OOO
    */
    public static void addSurroundRecipe(Item outline, Item core, Item result, int amount) {
        // Eight outline items around one core item; the output count comes from the caller.
        GameRegistry.addRecipe(new ItemStack(result, amount), "OOO", "OCO", "OOO", 'O', outline, 'C', core);
    }
    
    /*  Semi-Surrounded:
        _O_
        OCO
        _O_
    */
    public static void addSemiSurroundedRecipe(Item outline, Item core, Item result, int amount) {
        // Four outline items on the edges of the core, with all four corners empty.
        GameRegistry.addRecipe(new ItemStack(result, amount), " O ", "OCO", " O ", 'O', outline, 'C', core);
    }
    
    public static void addNuggetIngotRecipe(Item ingot, Item nugget) {
        // Nine nuggets make one ingot; unlike the other shapes this has no comment block but
        // follows the same three-by-three fill.
        GameRegistry.addRecipe(new ItemStack(ingot), "NNN", "NNN", "NNN", 'N', nugget);
        // One ingot in any slot splits back into 9 nuggets.
        GameRegistry.addShapelessRecipe(new ItemStack(nugget, 9), ingot);
    }
    
    /*  Rod, two stacked materials in any column:
        S  
        S  
        _ _
    */
    public static void addRodRecipe(Item rod, int amount, Item material) {
        // Same six placements as the slab inverse: two items stacked vertically in any column,
        // upper or lower pair.
        GameRegistry.addRecipe(new ItemStack(rod, amount), "   ", "S  ", "S  ", 'S', material);
        GameRegistry.addRecipe(new ItemStack(rod, amount), "   ", " S ", " S ", 'S', material);
        GameRegistry.addRecipe(new ItemStack(rod, amount), "   ", "  S", "  S", 'S', material);
        GameRegistry.addRecipe(new ItemStack(rod, amount), "S  ", "S  ", "   ", 'S', material);
        GameRegistry.addRecipe(new ItemStack(rod, amount), " S ", " S ", "   ", 'S', material);
        GameRegistry.addRecipe(new ItemStack(rod, amount), "  S", "  S", "   ", 'S', material);
    }
    
    /*  Plate, in any corner:
        II 
        II 
        _ _
    */
    public static void addPlateRecipe(Item plate, Item material) {
        // Same four corner placements as the small block, producing one plate with no reverse
        // recipe.
        GameRegistry.addRecipe(new ItemStack(plate), "II ", "II ", "   ", 'I', material);
        GameRegistry.addRecipe(new ItemStack(plate), " II", " II", "   ", 'I', material);
        GameRegistry.addRecipe(new ItemStack(plate), "   ", "II ", "II ", 'I', material);
        GameRegistry.addRecipe(new ItemStack(plate), "   ", " II", " II", 'I', material);
    }
}
