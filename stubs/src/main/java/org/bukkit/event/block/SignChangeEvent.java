// Stand-in for the server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record SignChangeEvent(Block getBlock, Player getPlayer, String[] getLines, boolean isCancelled) {}
