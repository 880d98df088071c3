// Stand-in for the server API.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit's enum has many more colours and formats.
     */
    RED('c'), AQUA('b'), DARK_AQUA('3');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
